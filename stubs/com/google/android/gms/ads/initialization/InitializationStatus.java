// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not served); the app
// reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
