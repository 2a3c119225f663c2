package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import listeners.SnackbarActionListener;

import java.util.ArrayList;

/**
 * Utility class for displaying a Snackbar with a given message.
 */
public class SnackbarUtils {

  /**
   * Builds a Snackbar under a parent of view and hands it to the manager. A CoordinatorLayout or
   * the android.R.id.content frame ends the search. Otherwise the outermost FrameLayout passed is
   * used. If neither kind lies above view, IllegalArgumentException is thrown.
   */
  public static void show(View view,
                          final String message,
                          final int duration,
                          final String actionButtonMsg,
                          final View.OnClickListener actionClickListener,
                          final BaseTransientBottomBar.d_2<Snackbar> calllback) {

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

    Context context = viewGroup.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // If either theme attribute is missing (read as -1), the design layout is used instead of the
    // mtrl one.
    TypedArray a = context.obtainStyledAttributes(Snackbar.D);
    int themeBackgroundResourceId = a.getResourceId(0, -1);
    int themeActionTextColorResourceId = a.getResourceId(1, -1);
    // Recycle only after both ids have been read.
    a.recycle();
    boolean isFallbackTheme = themeBackgroundResourceId == -1
        || themeActionTextColorResourceId == -1;
    // The content is not added to viewGroup here. It goes to the Snackbar constructor.
    final SnackbarContentLayout content =
        (SnackbarContentLayout)
            inflater.inflate(
                isFallbackTheme
                    ? R.layout.design_layout_snackbar_include
                    : R.layout.mtrl_layout_snackbar_include,
                viewGroup,
                false);
    Snackbar snackbar = new Snackbar(context, viewGroup, content, content);
    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
    snackbar.k = duration;
    // Set the button and its click listener
    if (actionButtonMsg != null && actionClickListener != null) {
      final Button actionButton = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
      if (TextUtils.isEmpty(actionButtonMsg)) {
        actionButton.setVisibility(View.GONE);
        actionButton.setOnClickListener(null);
        snackbar.C = false;
      } else {
        snackbar.C = true;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(actionButtonMsg);
        actionButton.setOnClickListener(new SnackbarActionListener(snackbar, actionClickListener));
      }
    }
    if (calllback != null) {
      // The callback list is created on the first callback.
      if (snackbar.s == null) {
        snackbar.s = new ArrayList<>();
      }
      snackbar.s.add(calllback);
    }
    // Hand the snackbar to the manager: show it now or queue it behind the current one
    com.google.android.material.snackbar.h_2 manager = com.google.android.material.snackbar.h_2.b();
    int snackbarDuration = snackbar.g();
    BaseTransientBottomBar$c managerCallback = snackbar.u;
    // Current and queued records are read and replaced only under manager.a.
    synchronized (manager.a) {
      // When c(managerCallback) holds, the current record takes the new duration. Its pending
      // handler messages are removed before d is called with it.
      if (manager.c(managerCallback)) {
        com.google.android.material.snackbar.h_2.c_2 current = manager.c;
        current.b = snackbarDuration;
        manager.b.removeCallbacksAndMessages(current);
        manager.d(manager.c);
      } else {
        com.google.android.material.snackbar.h_2.c_2 next = manager.d;
        // A queued record for the same callback only gets the new duration. Any other queued
        // record is replaced, so d holds at most one.
        if (next != null && managerCallback != null && next.a.get() == managerCallback) {
          manager.d.b = snackbarDuration;
        } else {
          manager.d = new com.google.android.material.snackbar.h_2.c_2(snackbarDuration, managerCallback);
        }
        com.google.android.material.snackbar.h_2.c_2 current = manager.c;
        // If there is no current record, or a(current, 4) returns false, the queued record becomes
        // current and is shown.
        if (current == null || !manager.a(current, 4)) {
          manager.c = null;
          com.google.android.material.snackbar.h_2.c_2 queued = manager.d;
          if (queued != null) {
            manager.c = queued;
            manager.d = null;
            com.google.android.material.snackbar.h_2.b_2 queuedCallback = queued.a.get();
            // If the queued callback is gone, nothing is shown and current stays null.
            if (queuedCallback != null) {
              queuedCallback.show();
            } else {
              manager.c = null;
            }
          }
        }
      }
    }
  }
}
