// Stand-in for the Mobile Ads SDK's internal flag table (play-services-ads, not served): w9, the
// background-initialisation flag, is off; a(Context) has no remote flags to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class dk {
    public static final ol w9 = new ol(false);

    public static void a(Context context) {
    }
}
