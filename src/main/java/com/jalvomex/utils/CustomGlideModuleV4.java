/*
 * Sets the default Glide request options so that both ordinary bitmaps and GIF frames ask for the
 * RGB_565 format. This is only a preference, and Glide can still decode in ARGB_8888 when an image
 * needs transparency.
 */
package com.jalvomex.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public final class CustomGlideModuleV4 extends AppGlideModule {
    // Decodes images as RGB_565 by default to use less memory.
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        requestOptions = requestOptions.set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565);
        // These defaults apply to every Glide request that does not set its own decode format.
        builder.setDefaultRequestOptions(requestOptions);
    }
}
