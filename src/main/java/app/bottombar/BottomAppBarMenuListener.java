package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


/**
 * When the animation ends, swaps in the pending menu stored in the bar's {@code pendingMenuResId},
 * if any, and then calls {@code translateActionMenuView} on the bar with the menu view.
 *
 * <p>Note: This listener ignores onAnimationEnd events once it has received a cancellation, so the
 * menu is never updated after a cancel.
 */
public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {

    public boolean cancelled;

    public final ActionMenuView actionMenuView;

    public final int gravity;

    public final boolean animate;
    public final BottomAppBar bottomAppBar;

  public BottomAppBarMenuListener(
      BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int gravity, boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.actionMenuView = actionMenuView;
    this.gravity = gravity;
    this.animate = animate;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
      // This runs before onAnimationEnd, which still fires after a cancel. The flag is never
      // reset, so a cancelled listener stays inert if reused.
      cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (!cancelled) {
      // 0 means no pending menu.
      int pendingMenuRes = bottomAppBar.pendingMenuResId;
      // Computed before pendingMenuResId is reset, so translateActionMenuView learns whether a
      // pending menu was just swapped in.
      boolean shouldAnimate = (pendingMenuRes != 0);
      if (pendingMenuRes != 0) {
          // Reset before inflating, so the same pending menu is applied only once.
          bottomAppBar.pendingMenuResId = 0;
          bottomAppBar.getMenu().clear();
          bottomAppBar.inflateMenu(pendingMenuRes);
      }

        bottomAppBar.translateActionMenuView(actionMenuView, gravity, animate, shouldAnimate);
    }
  }
}
