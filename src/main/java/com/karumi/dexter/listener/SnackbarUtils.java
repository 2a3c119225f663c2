package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Utility class for displaying a Snackbar with a given message.
 */
public class SnackbarUtils {

  /**
   * Shows a Snackbar under a parent of view. A CoordinatorLayout or
   * the android.R.id.content frame ends the search. Otherwise the outermost FrameLayout passed is
   * used. If neither kind lies above view, IllegalArgumentException is thrown.
   */
  public static void show(View view,
                          final String message,
                          final int duration,
                          final String actionButtonMsg,
                          final View.OnClickListener actionClickListener,
                          final BaseTransientBottomBar.BaseCallback<Snackbar> callback) {

    ViewGroup viewGroup = null;
    // Find a suitable parent
    while (view != null) {
      if (view instanceof CoordinatorLayout) {
        // We've found a CoordinatorLayout, use it
        viewGroup = (ViewGroup) view;
        break;
      } else if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          // If we've hit the decor content view, then we didn't find a CoL in the
          // hierarchy, so use it.
          viewGroup = (ViewGroup) view;
          break;
        } else {
          // It's not the content view but we'll use it as our fallback
          viewGroup = (ViewGroup) view;
        }
      }

      if (view != null) {
        // Else, we will loop and crawl up the view hierarchy and try to find a parent
        final ViewParent parent = view.getParent();
        // A parent that is not a View ends the walk.
        view = parent instanceof View ? (View) parent : null;
      }
    }
    if (viewGroup == null) {
      throw new IllegalArgumentException("No suitable parent found from the given view. "
          + "Please provide a valid view.");
    }

    // Material's public calls build the snackbar under that parent, set the action (a click also
    // dismisses it) and hand it to the snackbar manager.
    Snackbar snackbar = Snackbar.make(viewGroup, message, duration);
    if (actionButtonMsg != null && actionClickListener != null) {
      snackbar.setAction(actionButtonMsg, actionClickListener);
    }
    if (callback != null) {
      snackbar.addCallback(callback);
    }
    snackbar.show();
  }
}
