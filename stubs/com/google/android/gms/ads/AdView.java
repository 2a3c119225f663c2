/*
 * Stand-in for com.google.android.gms.ads.AdView (play-services-ads, which no registry serves; an ad
 * service is not rebuilt): a banner view that loads nothing and shows its empty banner area.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched; the banner area stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
