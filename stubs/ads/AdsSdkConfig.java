// Stand-in for the Mobile Ads SDK's internal flag store (play-services-ads, not served): a flag
// reads as its own value.
package ads;

import com.google.android.gms.internal.ads.AdsFlag;

public final class AdsSdkConfig {
    public static final AdsSdkConfig instance = new AdsSdkConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(AdsFlag flag) {
            return flag.get();
        }
    }
}
