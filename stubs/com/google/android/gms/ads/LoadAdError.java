// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
