/*
 * Slides the tab indicator between two tabs, easing its two edges on different sine curves so it
 * stretches toward the target tab and then catches up. Each edge moves from its start-tab position
 * to its end-tab position, and the direction of travel decides which edge leads.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

  @Override
  public void setIndicatorBoundsForOffset(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      Drawable indicator) {
    RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
    RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
    float left;
    float right;
    // Compares left edges to find the direction; equal left edges take the backward branch.
    if (startRect.left < endRect.left) {
      // Moving forward: the left edge eases in, the right edge eases out.
      left = (float) (1f - Math.cos(fraction * Math.PI / 2f));
      // E.g. fraction 0.5 gives right about 0.707 and left about 0.293, so the leading right edge
      // is further along.
      right = (float) Math.sin(fraction * Math.PI / 2f);
    } else {
      // Moving backward: the left edge eases out, the right edge eases in.
      left = (float) Math.sin(fraction * Math.PI / 2f);
      right = (float) (1f - Math.cos(fraction * Math.PI / 2f));
    }
    // Edge positions are cast to int before lerp, dropping fractions of a pixel; top and bottom
    // keep the current bounds.
    indicator.setBounds(
        AnimationUtils.lerp((int) startRect.left, (int) endRect.left, left),
        indicator.getBounds().top,
        AnimationUtils.lerp((int) startRect.right, (int) endRect.right, right),
        indicator.getBounds().bottom);
  }
}
