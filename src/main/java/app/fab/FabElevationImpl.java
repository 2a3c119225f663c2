package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

/**
 * Drives the button's elevation and translationZ through a {@link StateListAnimator}.
 */
public final class FabElevationImpl extends d_2 {
    public StateListAnimator stateListAnimator;

    public FabElevationImpl(
            FloatingActionButton view, FloatingActionButton.b_2 shadowInsetsWrapper) {
        super(view, shadowInsetsWrapper);
    }

    @Override
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        View view = q;

        // The animator is only rebuilt while the view still holds the one installed here.
        if (view.getStateListAnimator() == stateListAnimator) {
            // C, D, E and F each get a fresh set; only C uses pressedTranslationZ, the other three
            // use hoveredFocusedTranslationZ.
            StateListAnimator newStateListAnimator = new StateListAnimator();
            
            AnimatorSet pressedSet = createAnimatorSet(elevation, pressedTranslationZ);
            newStateListAnimator.addState(d_2.C, pressedSet);

            AnimatorSet hoveredSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(d_2.D, hoveredSet);

            AnimatorSet focusedSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(d_2.E, focusedSet);

            AnimatorSet elevationSet = createAnimatorSet(elevation, hoveredFocusedTranslationZ);
            newStateListAnimator.addState(d_2.F, elevationSet);

            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animatorList = new ArrayList<>();

            // Under G, elevation is set at once with zero duration, then the translationZ steps
            // play one after another at 100 ms each.
            animatorList.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

            // Up to API 24 an extra 100 ms step that holds the current translationZ comes before
            // the drop to 0. That totals 0 + 100 + 100 ms there and 0 + 100 ms on later versions.
            if (sdkInt <= Build.VERSION_CODES.N) {
                animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                        .setDuration(100));
            }

            animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0)
                    .setDuration(100));

            animatorSet.playSequentially(animatorList.toArray(new Animator[0]));
            animatorSet.setInterpolator(d_2.x);

            newStateListAnimator.addState(d_2.G, animatorSet);

            // Under H both elevation and translationZ animate to 0.
            AnimatorSet emptySet = createAnimatorSet(0, 0);
            newStateListAnimator.addState(d_2.H, emptySet);

            // The field and the view are set together, so the identity check above still matches
            // on the next call.
            stateListAnimator = newStateListAnimator;
            view.setStateListAnimator(newStateListAnimator);
        }

        if (shouldSkipShadowAnimation()) {
            n();
        }
    }

    /**
     * These are the same two conditions under which f(Rect) returns non-zero insets.
     */
    public final boolean shouldSkipShadowAnimation() {
        return ((FloatingActionButton.b_2) r).this$0.z_2 || (b && q.getSizeDimension() < 0);
    }

    @Override
    public float e() {
        // Reads the view's live elevation rather than a stored value.
        return q.getElevation();
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        n();
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void i(int[] stateSet) {
    }

    @Override
    public void f(Rect rect) {
        if (((FloatingActionButton.b_2) r).this$0.z_2) {
            super.f(rect);
        } else if (b && q.getSizeDimension() < 0) {
            // A negative size dimension is negated, and half of it pads each side. For example,
            // size -56 gives 56, then 28 on every side; -57 also gives 28 because of integer
            // division.
            int minEdge = -q.getSizeDimension();
            int padding = minEdge / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // In every other case there are no insets.
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * Elevation jumps with zero duration while translationZ animates over 100 ms. Both start
     * together and use the shared interpolator x.
     */
    public AnimatorSet createAnimatorSet(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        FloatingActionButton view = q;
        ObjectAnimator elevationAnim =
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0);
        ObjectAnimator translationZAnim =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100);

        set.play(elevationAnim).with(translationZAnim);
        set.setInterpolator(d_2.x);
        return set;
    }
}
