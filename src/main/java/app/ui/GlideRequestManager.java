package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import glide.RequestBuilder;
import glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder i(Class resourceClass) {
        // Every builder made through i is a GlideRequest, which the casts in j, k, m and n depend
        // on.
        return new GlideRequest(this.q, this, resourceClass, this.r);
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequest) super.j();
    }

    @Override
    public final RequestBuilder k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final RequestBuilder m(Uri uri) {
        return (GlideRequest) super.m(uri);
    }

    @Override
    public final GlideRequest<Drawable> n(File file) {
        return (GlideRequest) super.n(file);
    }

    @Override
    public final void p(h4.g_2 options) {
        // Options that are not already AppRequestOptions are copied into a new AppRequestOptions.
        // This way the superclass only ever receives that type.
        if (options instanceof AppRequestOptions) {
            super.p(options);
        } else {
            super.p(new AppRequestOptions().a(options));
        }
    }
}
