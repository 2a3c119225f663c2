// Stand-in for an internal ad response parser of Google Mobile Ads (not served). No ad service is
// rebuilt here, so no event yields a response.
package com.google.android.gms.internal.ads;

public class AdResponseParser {
    public AdResponseParser(int version, int flags) {
    }

    public AdResponse parse(AdRequestEvent event, AdParsingData data) {
        return null;
    }
}
