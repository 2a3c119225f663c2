package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the finish video detail screen. It exposes only its ViewPager.
 */
abstract public class FinishVideoDetailBaseBinding extends ViewDataBinding {
    public FinishVideoDetailBaseBinding(Object bindingComponent, View root_
        , androidx.viewpager.widget.ViewPager  viewPager
        ) {
        super( bindingComponent, root_, 0);
        this.viewPager = viewPager;
    }
    public static final int NO_INCLUDE = 0;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
