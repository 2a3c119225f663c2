/*
 * Checks SnackbarUtils.show on a bare AppCompat activity: it must show the given text and action
 * label, call the callback's onShown, and run the action's listener when its button is clicked, in
 * that order.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {

    @Test
    public void snackbarShowsTextAndActionAndTheActionRuns() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because Snackbar's layout needs a MaterialComponents theme
        // to inflate.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The view handed to show sits in a CoordinatorLayout, which Snackbar looks for as its
        // parent, so the snackbar's own views can then be found inside it.
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        View button = new View(activity);
        coordinator.addView(button);
        activity.setContentView(coordinator);
        List<String> events = new ArrayList<>();

        SnackbarUtils.show(button, "Storage permission denied", Snackbar.LENGTH_INDEFINITE, "Settings",
                v -> events.add("action"), new Snackbar.Callback() {
                    @Override
                    public void onShown(Snackbar snackbar) {
                        events.add("shown");
                    }
                });
        // Idling the main looper for a second lets the show animation finish, which is when
        // onShown fires.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        TextView text = coordinator.findViewById(R.id.snackbar_text);
        Button action = coordinator.findViewById(R.id.snackbar_action);
        assertEquals("Storage permission denied", text.getText().toString());
        assertEquals("Settings", action.getText().toString());
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        // "shown" before "action" proves the callback ran on show and the listener ran only on the
        // click.
        assertEquals(List.of("shown", "action"), events);
    }
}
