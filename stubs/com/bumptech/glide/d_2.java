// Stand-in for Glide's GlideBuilder (a final class) under its obfuscated name: the default request
// options field m, which f4.a_2 hands to the real GlideBuilder.
package com.bumptech.glide;

public final class d_2 {
    public Glide.RequestOptionsFactory m;
}
