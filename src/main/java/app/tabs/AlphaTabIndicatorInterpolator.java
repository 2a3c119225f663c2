/*
 * Fades the tab indicator between tabs instead of sliding it: alpha is interpolated from 1 to 0
 * for fraction below 0.5 and from 0 to 1 from 0.5 on, while the bounds switch to the end tab's
 * width at the halfway point.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtilsCompat;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class AlphaTabIndicatorInterpolator extends TabIndicatorInterpolator {

  @Override
  public final void setIndicatorBoundsForOffset(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      Drawable indicator) {
    RectF indicatorBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, (fraction < 0.5) ? startTitle : endTitle);
    float alpha;
    if (fraction < 0.5F) {
      alpha = AnimationUtilsCompat.lerp(1.0F, 0.0F, 0.0F, 0.5F, fraction);
    } else {
      alpha = AnimationUtilsCompat.lerp(0.0F, 1.0F, 0.5F, 1.0F, fraction);
    }
    // Only left and right change; top and bottom keep the current bounds.
    indicator.setBounds(
        (int) indicatorBounds.left,
        indicator.getBounds().top,
        (int) indicatorBounds.right,
        indicator.getBounds().bottom);
    // Scales alpha to Drawable's 0 to 255 range, e.g. 0.5 becomes 127 after truncation.
    indicator.setAlpha((int) (alpha * 255F));
  }
}
