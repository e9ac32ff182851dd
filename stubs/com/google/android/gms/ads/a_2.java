// Stand-in for the Google Mobile Ads SDK's ad listener under its shrunk name: a failed load is
// also told through a(int).
package com.google.android.gms.ads;

public class a_2 extends AdListener {
    public void a(int errorCode) {
    }
}
