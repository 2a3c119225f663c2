// Stand-in for the ad parsing data of Google Mobile Ads (not served) that a non-fluid ad is parsed with.
package com.google.android.gms.internal.ads;

public class AdParsingData {
    public static final AdParsingData DEFAULT = new AdParsingData();
}
