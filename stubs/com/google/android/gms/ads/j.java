// Stand-in for the Google Mobile Ads SDK's interstitial ad: nothing is fetched; a load succeeds at
// once and showing the ad closes it straight away.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private AdListener listener;
    private boolean loaded;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for request. */
    public void a(d_2 request) {
        // The listener hears no load callback, unlike the real interstitial.
        this.loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return this.loaded;
    }

    /** Shows the loaded ad, which is closed at once: the listener hears c(). */
    public void b() {
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        if (this.listener != null) {
            this.listener.c();
        }
    }
}
