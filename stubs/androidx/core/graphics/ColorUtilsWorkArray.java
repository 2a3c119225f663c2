// androidx.core's ColorUtils keeps this per-thread work array (TEMP_ARRAY) private; the colour
// luminance code reads it here.
package androidx.core.graphics;

public class ColorUtilsWorkArray {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();
}
