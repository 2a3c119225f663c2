// Stand-in for GlideBuilder's factory of fixed default request options under its obfuscated name.
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

public final class e_2 implements Glide.RequestOptionsFactory {
    private final RequestOptions options;

    public e_2(RequestOptions options) {
        this.options = options;
    }

    @Override
    public RequestOptions build() {
        return options;
    }
}
