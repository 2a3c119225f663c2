// Stand-in for a Mobile Ads SDK internal client flag (play-services-ads, not served). Both flags the
// start reads are off, so the initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag INIT_ON_THREAD_POOL = new AdsFlag(false);
    public static final AdsFlag INIT_ON_SERIAL_EXECUTOR = new AdsFlag(false);
    private final Object value;

    public AdsFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
