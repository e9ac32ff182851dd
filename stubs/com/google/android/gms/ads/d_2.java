// Stand-in for the Google Mobile Ads SDK's ad request; it carries nothing.
package com.google.android.gms.ads;

public class d_2 {
}
