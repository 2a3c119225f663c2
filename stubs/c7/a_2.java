// Stand-in for Material's interpolation over a part of an animation, which the served Material
// (1.2.1) lacks.
package c7;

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
}
