/*
 * Ad listener that forwards callback c to the HomeActivity's onInterstitialClosed; the other
 * overridden callbacks, onAdFailedToLoad included, only call the AdListener base versions.
 */
package com.albelio.anime.appusa.background93;

import com.google.android.gms.ads.AdListener;

class HomeAdListener
extends AdListener {
    HomeAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public void b() {
        super.b();
    }

    public void c() {
        this.activity.onInterstitialClosed();
    }

    public void d() {
        super.d();
    }

    final HomeActivity activity;
}
