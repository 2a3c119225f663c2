// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, not served), under
// the name the shipped build gives it: j = dismissed, l = failed to show, n = shown.
package androidx.activity.result;

import i5.a_2;

public abstract class c_2 {
    public void j() {
    }

    public void l(a_2 adError) {
    }

    public void n() {
    }
}
