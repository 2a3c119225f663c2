// Stand-in for the Mobile Ads SDK's internal logger (play-services-ads, not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
