// Stand-in for Material's FloatingActionButtonImpl (served, but package-private): the button's
// elevation helper. view is the button, shadowViewDelegate its shadow delegate,
// ensureMinTouchTargetSize whether it keeps the minimum touch target, rotation its last seen
// rotation; the state sets its elevations animate for and their interpolator are Material's own.
// The subclass decides the elevations; here getPadding pads the button by its elevation.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

import app.fab.FloatingActionButton;

public class FloatingActionButtonImplBase {
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR;
    public static final int[] PRESSED_ENABLED_STATE_SET = FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] FOCUSED_ENABLED_STATE_SET = FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_ENABLED_STATE_SET = FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET;
    public static final int[] ENABLED_STATE_SET = FloatingActionButtonImpl.ENABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET = FloatingActionButtonImpl.EMPTY_STATE_SET;

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    public boolean ensureMinTouchTargetSize;
    public float rotation;

    public FloatingActionButtonImplBase(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        ensureMinTouchTargetSize = view.shouldEnsureMinTouchTargetSize();
        rotation = view.getRotation();
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public float getElevation() {
        return view.getCompatElevation();
    }

    public void g() {
    }

    public void onCompatShadowChanged() {
    }

    public void l() {
    }

    // Told when the button's rotation changed.
    public void updateFromViewRotation() {
    }

    public void onDrawableStateChanged(int[] stateSet) {
    }

    public void getPadding(Rect rect) {
        int padding = (int) Math.ceil(getElevation());
        rect.set(padding, padding, padding, padding);
    }

    // Applies the padding that getPadding gives through the shadow delegate.
    public void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
