// Stand-in for the Mobile Ads SDK's internal flag table (play-services-ads, not served):
// BACKGROUND_INIT, the background-initialisation flag, is off; load(Context) has no remote flags to
// load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag BACKGROUND_INIT = new AdsFlag(false);

    public static void load(Context context) {
    }
}
