/*
 * Subclasses Glide's RequestBuilder for one result type so that every chained call, from load
 * through the option setters, keeps returning GlideRequest<TranscodeType>. Each override forwards
 * to RequestBuilder and casts the result. Instances come from GlideRequestManager.as, which passes
 * itself in as the request manager. The option methods mirror those on AppRequestOptions, so a
 * load can be configured on the builder alone without switching to a separate options object.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Each override casts back to GlideRequest so chained calls keep this type. These casts rely on
 * builders coming from GlideRequestManager.as, which always creates GlideRequest.
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * transcodeClass fixes the type the finished request delivers, such as Bitmap or Drawable from
     * the manager's asBitmap and asDrawable; glide and context come from the manager that creates
     * the builder.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> value) {
        // Sets the callback Glide notifies when this request finishes loading or fails.
        return (GlideRequest<TranscodeType>) super.listener(value);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public final GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Object model) {
        // Accepts a model of any type; the Uri and File overloads above are typed shortcuts for
        // the same step of setting what Glide will fetch.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public final GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> value) {
        // The wildcard lets transition options written for a supertype of TranscodeType be reused
        // on this builder.
        return (GlideRequest<TranscodeType>) super.transition(value);
    }

    @Override
    public final GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Options passed here are merged into the builder's current options rather than replacing
        // the builder.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public final GlideRequest<TranscodeType> clone() {
        // A copy lets one base request be configured in two ways without changes to one leaking
        // into the other.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public final GlideRequest<TranscodeType> decode(Class<?> cls) {
        return (GlideRequest<TranscodeType>) super.decode(cls);
    }

    @Override
    public final GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(value);
    }

    @Override
    public final GlideRequest<TranscodeType> downsample(DownsampleStrategy value) {
        return (GlideRequest<TranscodeType>) super.downsample(value);
    }

    @Override
    public final GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public final GlideRequest<TranscodeType> lock() {
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @Override
    public final GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public final GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height are in pixels and take the place of the target's own measured size for
        // this load.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public final GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public final <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public final GlideRequest<TranscodeType> signature(Key value) {
        return (GlideRequest<TranscodeType>) super.signature(value);
    }

    @Override
    public final GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    public final GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    public final GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition animation normally played when the resource is shown.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }
}
