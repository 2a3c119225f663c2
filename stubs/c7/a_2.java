// Material's interpolations under the names the merged code uses: a interpolates over a part of
// an animation (which the served Material, 1.2.1, lacks), b between two ints.
package c7;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    // startValue before startFraction, endValue after endFraction, linear in between.
    public static float a(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue);
    }

    public static int b(float fraction, int startValue, int endValue) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
