/*
 * Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, which no registry serves):
 * an ad request with no targeting, built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
