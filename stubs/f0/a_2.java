// androidx.core's ColorUtils under the names the merged code uses: a is the per-thread work array
// that ColorUtils keeps private, b composites two colours and c sets a colour's alpha.
package f0;

import androidx.core.graphics.ColorUtils;

public class a_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
