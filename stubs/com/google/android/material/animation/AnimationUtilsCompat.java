// Material's AnimationUtils.lerp over a part of an animation, which the served Material (1.2.1)
// lacks: startValue before startFraction, endValue after endFraction, linear in between.
package com.google.android.material.animation;

public final class AnimationUtilsCompat {
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue);
    }
}
