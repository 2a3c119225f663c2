package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


/** Clears the bar's {@code p0} animator reference once the animation has ended. */
public final class BottomAppBarShowListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

  public BottomAppBarShowListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animator) {
      // Nothing to do when the animation starts.
  }

  @Override
  public void onAnimationEnd(Animator animator) {
      // Cleared on both normal end and cancel, since the platform calls onAnimationEnd after
      // onAnimationCancel.
      bottomAppBar.p0 = null;
  }
}
