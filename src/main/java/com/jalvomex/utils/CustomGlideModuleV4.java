package com.jalvomex.utils;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import d4.h_2;

import f4.a_2;

import h4.g_2;

import q3.b_2;

import z3.k_2;

public final class CustomGlideModuleV4 extends a_2 {
    // Decodes images as RGB_565 by default to use less memory.
    @Override
    public final void a(Context context, d_2 builder) {

        h4.a_2 baseRequestOptions = new g_2();
        // The same RGB_565 preference goes under two option keys, and both are set before the
        // options become the builder's defaults.
        baseRequestOptions = baseRequestOptions.t(k_2.f_3, b_2.PREFER_RGB_565);
        baseRequestOptions = baseRequestOptions.t(h_2.a, b_2.PREFER_RGB_565);
        g_2 requestOptions = (g_2) baseRequestOptions;
        e_2 defaultOptions = new e_2(requestOptions);
        builder.m = defaultOptions;
    }
}
