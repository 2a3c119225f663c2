// Stand-in for Glide's DecodeFormat enum under its obfuscated name: the constant the app sets.
package q3;

import com.bumptech.glide.load.DecodeFormat;

public final class b_2 {
    public static final DecodeFormat PREFER_RGB_565 = DecodeFormat.PREFER_RGB_565;
}
