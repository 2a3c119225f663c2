/*
 * Drives the floating action button's elevation through a StateListAnimator of per-state animator
 * sets. onElevationsChanged rebuilds the state list from the three values it is given and installs
 * it on the view. It then refreshes the padding when getPadding would report insets. getPadding
 * and shouldSkipShadowAnimation test the same two conditions, compat padding or a negative size
 * dimension with a minimum touch target. Rotation and drawable-state hooks do nothing here.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase;

import java.util.ArrayList;

/**
 * Drives the button's elevation and translationZ through a {@link StateListAnimator}.
 */
public final class FabElevationImpl extends FloatingActionButtonImplBase {
    /**
     * Starts null, so the first rebuild happens only if the view has no state list animator
     * either.
     */
    public StateListAnimator stateListAnimator;

    public FabElevationImpl(
            FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowInsetsWrapper) {
        super(view, shadowInsetsWrapper);
    }

    @Override
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        View view = this.view;

        // The animator is only rebuilt while the view still holds the one installed here.
        if (view.getStateListAnimator() == stateListAnimator) {
            // The pressed, hovered-focused, focused and hovered sets each get a fresh set; only the
            // pressed one uses pressedTranslationZ, the other three use hoveredFocusedTranslationZ.
            StateListAnimator newStateListAnimator = new StateListAnimator();
            
            // StateListAnimator uses the first state that matches, so the specific pressed,
            // hovered-focused, focused and hovered sets must come before ENABLED_STATE_SET.
            AnimatorSet pressedSet = createAnimatorSet(elevation, pressedTranslationZ);
            newStateListAnimator.addState(PRESSED_ENABLED_STATE_SET, pressedSet);

            AnimatorSet hoveredSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, hoveredSet);

            AnimatorSet focusedSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, focusedSet);

            AnimatorSet elevationSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(HOVERED_ENABLED_STATE_SET, elevationSet);

            // The plain enabled state uses a sequential chain: elevation jumps with zero duration,
            // then translationZ returns to 0.
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animatorList = new ArrayList<>();

            animatorList.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

            // On API 24 (N) and lower, an extra 100 ms step first animates translationZ to its
            // current value. The reset then takes 200 ms in total instead of 100.
            if (sdkInt <= Build.VERSION_CODES.N) {
                animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                        .setDuration(100));
            }

            animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0)
                    .setDuration(100));

            // Sequential play, unlike createAnimatorSet where elevation and translationZ start
            // together.
            animatorSet.playSequentially(animatorList.toArray(new Animator[0]));
            animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);

            newStateListAnimator.addState(ENABLED_STATE_SET, animatorSet);

            AnimatorSet emptySet = createAnimatorSet(0, 0);
            // EMPTY_STATE_SET matches any state, so added last it catches everything else, such as
            // a disabled button, with elevation and translationZ both 0.
            newStateListAnimator.addState(EMPTY_STATE_SET, emptySet);

            // Stored before installing, so the identity check on the next call matches this
            // animator.
            stateListAnimator = newStateListAnimator;
            view.setStateListAnimator(newStateListAnimator);
        }

        // Padding is refreshed only in the two cases in which getPadding yields non-zero insets.
        if (shouldSkipShadowAnimation()) {
            updatePadding();
        }
    }

    /**
     * These are the same two conditions under which getPadding(Rect) returns non-zero insets.
     */
    public final boolean shouldSkipShadowAnimation() {
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding || (ensureMinTouchTargetSize && view.getSizeDimension() < 0);
    }

    @Override
    public float getElevation() {
        // Read back from the view rather than kept in a field.
        return view.getElevation();
    }

    @Override
    public void g() {
    }

    @Override
    public void onCompatShadowChanged() {
        // A compat-shadow change can switch getPadding between its branches, so the padding is
        // recomputed.
        updatePadding();
    }

    @Override
    public void l() {
    }

    @Override
    public void updateFromViewRotation() {
    }

    @Override
    public void onDrawableStateChanged(int[] stateSet) {
    }

    @Override
    public void getPadding(Rect rect) {
        // compatPadding is read from the delegate's enclosing button. When it is set, the
        // superclass computes the insets.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate).this$0.compatPadding) {
            super.getPadding(rect);
        } else if (ensureMinTouchTargetSize && view.getSizeDimension() < 0) {
            // Example: a size dimension of -48 gives minEdge 48 and 24 on every side. -49 also
            // gives 24, because integer division truncates.
            int minEdge = -view.getSizeDimension();
            int padding = minEdge / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // With neither condition met, the button gets no insets.
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * Elevation jumps with zero duration while translationZ animates over 100 ms. Both start
     * together and use the shared ELEVATION_ANIM_INTERPOLATOR.
     */
    public AnimatorSet createAnimatorSet(float elevation, float translationZ) {
        // Both animators target the same button. play().with() starts them together.
        AnimatorSet set = new AnimatorSet();
        FloatingActionButton view = this.view;
        ObjectAnimator elevationAnim =
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0);
        ObjectAnimator translationZAnim =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100);

        set.play(elevationAnim).with(translationZAnim);
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }
}
