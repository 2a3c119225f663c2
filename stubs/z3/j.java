// Stand-in for Glide's DownsampleStrategy under its obfuscated name.
package z3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class j extends DownsampleStrategy {
}
