// Stand-in for Material's FloatingActionButtonImpl (served, but package-private): the button's
// elevation helper. q is the button, r its shadow delegate, b whether it keeps the minimum touch
// target, j its last seen rotation; C to H are the state sets its elevations animate for and x
// their interpolator (Material's own). The subclass decides the elevations; here f pads the
// button by its elevation.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

import app.fab.FloatingActionButton;

public class d_2 {
    public static final TimeInterpolator x = FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR;
    public static final int[] C = FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET;
    public static final int[] D = FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] E = FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET;
    public static final int[] F = FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET;
    public static final int[] G = FloatingActionButtonImpl.ENABLED_STATE_SET;
    public static final int[] H = FloatingActionButtonImpl.EMPTY_STATE_SET;

    public final FloatingActionButton q;
    public final ShadowViewDelegate r;
    public boolean b;
    public float j;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        q = view;
        r = shadowViewDelegate;
        b = view.shouldEnsureMinTouchTargetSize();
        j = view.getRotation();
    }

    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public float e() {
        return q.getCompatElevation();
    }

    public void g() {
    }

    public void h() {
    }

    public void l() {
    }

    // Told when the button's rotation changed.
    public void m() {
    }

    public void i(int[] stateSet) {
    }

    public void f(Rect rect) {
        int padding = (int) Math.ceil(e());
        rect.set(padding, padding, padding, padding);
    }

    // Applies the padding that f gives through the shadow delegate.
    public void n() {
        Rect rect = new Rect();
        f(rect);
        r.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
