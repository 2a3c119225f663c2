package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


/** Clears the bar's {@code o0} animator reference once the animation has ended. */
public final class BottomAppBarHideListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

  public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animator) {
      // Nothing to do when the animation starts.
  }

  @Override
  public void onAnimationEnd(Animator animator) {
      bottomAppBar.o0 = null;
  }
}
