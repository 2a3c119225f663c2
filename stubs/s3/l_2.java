// Stand-in for Glide's DiskCacheStrategy under its obfuscated name.
package s3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class l_2 extends DiskCacheStrategy {
}
