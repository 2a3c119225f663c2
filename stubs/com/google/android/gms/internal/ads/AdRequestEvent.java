// Stand-in for an internal event type of Google Mobile Ads (not served): the ad request data that
// an ad response is parsed from.
package com.google.android.gms.internal.ads;

public class AdRequestEvent {
}
