// Stand-in over Material's BottomAppBar (served) with the members that its own animation callbacks
// reach and the served class keeps private: o0 and p0 hold the running hide and show animators,
// pendingMenuResId a menu waiting to replace the current one, getFabTranslationX gives the FAB's x
// offset for an alignment mode and translateActionMenuView places the action menu for an alignment
// mode.
package app.bottombar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.R;

public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    public Animator o0;
    public Animator p0;
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        int offset = getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        float distance = getMeasuredWidth() / 2f - offset;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -distance : distance;
    }

    // After a menu swap the menu view is placed once it has laid out its new items.
    public void translateActionMenuView(ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached, boolean menuSwapped) {
        Runnable place = () -> actionMenuView.setTranslationX(
                getActionMenuViewTranslationX(actionMenuView, fabAlignmentMode, fabAttached));
        if (menuSwapped) {
            actionMenuView.post(place);
        } else {
            place.run();
        }
    }
}
