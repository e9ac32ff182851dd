package com.albelio.anime.appusa.background93;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The launcher: shows the splash layout, then OpenFirstActivityRunnable opens the menu after a short
 * delay.
 */
public class SplashActivity extends android.support.v7.app.u {
    /**
     * The launch test idles 3 seconds, so this delay must stay below that.
     */
    private static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Posted on the main looper, so the menu is started on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new OpenFirstActivityRunnable(this), SPLASH_DELAY_MS);
    }
}
