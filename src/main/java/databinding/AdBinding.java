package databinding;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * View binding of the ad include (layout ad), whose root is the banner. Screens include it as
 * clu_ad, which replaces the root's id, so the banner is the view bound.
 */
public final class AdBinding {
    private final AdView rootView;
    public final AdView adView;

    private AdBinding(AdView rootView, AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    public AdView getRoot() {
        return rootView;
    }

    public static AdBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AdView adView = (AdView) rootView;
        return new AdBinding(adView, adView);
    }
}
