// Stand-in for a Mobile Ads SDK internal client flag (play-services-ads, not served). Both flags the
// start reads are off, so the initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class ol {
    public static final ol a = new ol(false);
    public static final ol b = new ol(false);
    private final Object value;

    public ol(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
