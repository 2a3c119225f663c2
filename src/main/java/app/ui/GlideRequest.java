package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Each override casts back to GlideRequest so chained calls keep this type. These casts rely on
 * builders coming from GlideRequestManager.i, which always creates GlideRequest.
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder {
    public GlideRequest(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder A(h4.f value) {
        return (GlideRequest) super.A(value);
    }

    @Override
    public final RequestBuilder B_2(h4.a_2 options) {
        return (GlideRequest) super.B_2(options);
    }

    @Override
    public final RequestBuilder D_2() {
        return (GlideRequest) super.D_2();
    }

    @Override
    public final RequestBuilder G(Uri uri) {
        return (GlideRequest) super.G(uri);
    }

    @Override
    public final RequestBuilder H(File file) {
        return (GlideRequest) J(file);
    }

    @Override
    public final RequestBuilder I(p3.a_2 model) {
        return (GlideRequest) J(model);
    }

    @Override
    public final RequestBuilder L(b4.h_2 value) {
        return (GlideRequest) super.L(value);
    }

    @Override
    public final h4.a_2 a(h4.a_2 options) {
        // a goes through B_2, and c_5 and clone both go through D_2, so each pair returns the same
        // kind of result.
        return (GlideRequest) super.B_2(options);
    }

    @Override
    public final h4.a_2 c_5() {
        return (GlideRequest) super.D_2();
    }

    @Override
    public final RequestBuilder clone() {
        return (GlideRequest) super.D_2();
    }

    @Override
    public final h4.a_2 d(Class cls) {
        return (GlideRequest) super.d(cls);
    }

    @Override
    public final h4.a_2 e(s3.l_2 value) {
        return (GlideRequest) super.e(value);
    }

    @Override
    public final h4.a_2 f(z3.j value) {
        return (GlideRequest) super.f(value);
    }

    @Override
    public final h4.a_2 g() {
        return (GlideRequest) super.g();
    }

    @Override
    public final h4.a_2 k() {
        // Sets J directly and returns this without calling the superclass.
        this.J = true;
        return this;
    }

    @Override
    public final h4.a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final h4.a_2 m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final h4.a_2 n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final h4.a_2 p(int width, int height) {
        return (GlideRequest) super.p(width, height);
    }

    @Override
    public final h4.a_2 q() {
        return (GlideRequest) super.q();
    }

    @Override
    public final h4.a_2 t(q3.f option, Object value) {
        return (GlideRequest) super.t(option, value);
    }

    @Override
    public final h4.a_2 u(q3.e_2 value) {
        return (GlideRequest) super.u(value);
    }

    @Override
    public final h4.a_2 v() {
        return (GlideRequest) super.v();
    }

    @Override
    public final h4.a_2 w(Resources.Theme theme) {
        return (GlideRequest) super.w(theme);
    }

    @Override
    public final h4.a_2 z() {
        return (GlideRequest) super.z();
    }
}
