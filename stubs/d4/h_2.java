// Stand-in for Glide's GifOptions under its obfuscated name: its decode format option.
package d4;

import com.bumptech.glide.load.resource.gif.GifOptions;

public final class h_2 {
    public static final q3.f a = new q3.f<>(GifOptions.DECODE_FORMAT);
}
