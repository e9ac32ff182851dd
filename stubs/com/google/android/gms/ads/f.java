// Stand-in for the Google Mobile Ads SDK's ad request builder.
package com.google.android.gms.ads;

public class f {
    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
