// Stand-in for Material's TabIndicatorInterpolator, which the served Material (1.2.1) lacks:
// moves the indicator from one tab to the next as the selection offset goes from 0 to 1.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class TabIndicatorInterpolator {
    // The bounds of a tab within the tab strip; empty for no tab.
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    // Slides both edges of the indicator linearly from the start tab to the end tab.
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endTitle);
        indicator.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, offset),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, offset),
                indicator.getBounds().bottom);
    }
}
