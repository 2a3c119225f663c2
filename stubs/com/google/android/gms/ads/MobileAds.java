// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, which no registry serves). No ad
// service is contacted: initialisation completes at once with no ad networks.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static synchronized void initialize(Context context, OnInitializationCompleteListener listener) {
        if (status == null) {
            status = new InitializationStatus() {
            };
        }
        if (listener != null) {
            listener.onInitializationComplete(status);
        }
    }
}
