/*
 * Abstract binding base for the downloads screen that keeps an ad banner, a tab layout and a view
 * pager in final fields set once by its constructor; it has no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class MyDownloadsBaseBinding extends ViewDataBinding {
    public MyDownloadsBaseBinding(Object bindingComponent, View root_
        , com.google.android.gms.ads.AdView  adView
        , com.google.android.material.tabs.TabLayout  tabLayout
        , androidx.viewpager.widget.ViewPager  viewPager
        ) {
        // 0 local fields: nothing is observed.
        super( bindingComponent, root_, 0);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public static final int NO_INCLUDE = 0;
    public final com.google.android.gms.ads.AdView adView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
