// Stand-in for Google Mobile Ads' AdError (play-services-ads, not served).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
