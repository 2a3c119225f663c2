// Stand-in for Material's tab indicator interpolator, which the served Material (1.2.1) lacks:
// moves the indicator from one tab to the next as the selection offset goes from 0 to 1.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class a_2 {
    // The bounds of a tab within the tab strip; empty for no tab.
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    // Slides both edges of the indicator linearly from the start tab to the end tab.
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startRect = a(tabLayout, startTitle);
        RectF endRect = a(tabLayout, endTitle);
        indicator.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, fraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, fraction),
                indicator.getBounds().bottom);
    }
}
