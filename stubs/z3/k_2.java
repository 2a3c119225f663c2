// Stand-in for Glide's Downsampler under its obfuscated name: its decode format option.
package z3;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class k_2 {
    public static final q3.f f_3 = new q3.f<>(Downsampler.DECODE_FORMAT);
}
