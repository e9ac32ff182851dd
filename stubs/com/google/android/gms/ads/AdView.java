// Stand-in for the Google Mobile Ads SDK's banner view: it takes its place in layouts and fetches
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The real AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for request; the stand-in has none to load. */
    public void a(d_2 request) {
    }
}
