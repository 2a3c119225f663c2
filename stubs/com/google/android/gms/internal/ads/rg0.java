// Stand-in for an internal ad response parser of Google Mobile Ads (not served). No ad service is
// rebuilt here, so no event yields a response.
package com.google.android.gms.internal.ads;

public class rg0 {
    public rg0(int version, int flags) {
    }

    public p20 a(i0_2 event, n6.a_2 data) {
        return null;
    }
}
