package com.albelio.anime.appusa.background93;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.util.ReflectionHelpers;

/** Robolectric's networks (mobile and Wi-Fi) have no type name: this names them, as a device does, and connects or cuts them. */
final class TestNetwork {
    static void setConnected(Context context, boolean connected) {
        for (NetworkInfo info : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // mTypeName is private in NetworkInfo, so reflection sets it. Every network that is
            // not Wi-Fi is named MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            // Every network gets the same state, so they are all on or all off together.
            shadowOf(info).setConnectionStatus(connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        }
    }
}
