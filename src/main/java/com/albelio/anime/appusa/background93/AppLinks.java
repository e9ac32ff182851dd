/*
 * Keeps link strings that other screens share: SettingsActivity reads appPlayStoreUrl for sharing
 * and reviews and developerUrl for more apps. It also holds a connectivity check that
 * SecondActivity runs before loading its AdView.
 */
package com.albelio.anime.appusa.background93;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppLinks {
    public static String appPlayStoreUrl = "https://play.google.com/store/apps/details?id=com.albelio.anime.appusa.background93";
    public static String privacyPolicyUrl = "http://policy.example/p/privacy-policy.html";
    public static String facebookUrl = "https://www.facebook.com/ExampleDeveloperPage";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

    /**
     * Returns true if any network entry of type WIFI or MOBILE (matched case-insensitively)
     * reports connected. Other types count as offline, and an empty array gives false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        NetworkInfo[] netInfo = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        for (NetworkInfo networkInfo : netInfo) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                isWifiConn = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                isMobileConn = true;
            }
        }
        return isWifiConn || isMobileConn;
    }
}
