// Stand-in for Glide's RequestListener under its obfuscated name.
package h4;

import com.bumptech.glide.request.RequestListener;

public interface f<R> extends RequestListener<R> {
}
