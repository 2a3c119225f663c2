// Stand-in for Glide's BaseRequestOptions under the member names that the R8-built generated API
// (app.ui.AppRequestOptions, app.ui.GlideRequest) overrides; each name calls the real option (the
// no-argument g, l, m, n, q, v and z are read as the transforms Glide itself applies).
package h4;

import android.content.res.Resources;

import com.bumptech.glide.request.BaseRequestOptions;

public interface a_2<T> {
    a_2 c_5();

    default a_2 a(a_2<?> options) {
        return (a_2) ((BaseRequestOptions) this).apply((BaseRequestOptions) options);
    }

    default a_2 b() {
        return (a_2) ((BaseRequestOptions) this).autoClone();
    }

    default a_2 d(Class cls) {
        return (a_2) ((BaseRequestOptions) this).decode(cls);
    }

    default a_2 e(s3.l_2 value) {
        return (a_2) ((BaseRequestOptions) this).diskCacheStrategy(value);
    }

    default a_2 f(z3.j value) {
        return (a_2) ((BaseRequestOptions) this).downsample(value);
    }

    default a_2 g() {
        return (a_2) ((BaseRequestOptions) this).fitCenter();
    }

    default a_2 k() {
        return (a_2) ((BaseRequestOptions) this).lock();
    }

    default a_2 l() {
        return (a_2) ((BaseRequestOptions) this).optionalCenterCrop();
    }

    default a_2 m() {
        return (a_2) ((BaseRequestOptions) this).optionalCenterInside();
    }

    default a_2 n() {
        return (a_2) ((BaseRequestOptions) this).optionalFitCenter();
    }

    default a_2 p(int width, int height) {
        return (a_2) ((BaseRequestOptions) this).override(width, height);
    }

    default a_2 q() {
        return (a_2) ((BaseRequestOptions) this).centerCrop();
    }

    default a_2 t(q3.f option, Object value) {
        return (a_2) ((BaseRequestOptions) this).set(option.option, value);
    }

    default a_2 u(q3.e_2 value) {
        return (a_2) ((BaseRequestOptions) this).signature(value);
    }

    default a_2 v() {
        return (a_2) ((BaseRequestOptions) this).dontTransform();
    }

    default a_2 w(Resources.Theme theme) {
        return (a_2) ((BaseRequestOptions) this).theme(theme);
    }

    default a_2 z() {
        return (a_2) ((BaseRequestOptions) this).dontAnimate();
    }
}
