/*
 * Glide RequestManager that hands out GlideRequest builders and keeps its default options as
 * AppRequestOptions. Typed entry points such as asBitmap, asDrawable and load reach builders
 * through as, which is why their casts hold.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder made through as is a GlideRequest, which the casts in asBitmap, asDrawable
        // and load depend on.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public final GlideRequest<Drawable> load(Uri uri) {
        // Glide's manager-level load builds a Drawable request, hence the GlideRequest<Drawable>
        // cast.
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public final GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options already of the app type are stored as given; any other RequestOptions is copied
        // into a fresh AppRequestOptions through apply. For example, a plain options object with
        // centerCrop ends up stored as an AppRequestOptions carrying centerCrop.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
}
