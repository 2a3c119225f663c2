package app.ui;

import android.content.res.Resources;

import s3.l_2;

/**
 * Each override calls the superclass and casts the result back, so chained calls keep the
 * AppRequestOptions type. A superclass result of another type would make the cast throw
 * ClassCastException.
 */
public final class AppRequestOptions extends h4.g_2 {
    @Override
    public final AppRequestOptions a(h4.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final h4.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final AppRequestOptions clone() {
        // clone goes through c_5, so clone and c_5 always return the same kind of object.
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final h4.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final h4.a_2 d(Class cls) {
        return (AppRequestOptions) super.d(cls);
    }

    @Override
    public final h4.a_2 e(l_2 value) {
        return (AppRequestOptions) super.e(value);
    }

    @Override
    public final h4.a_2 f(z3.j value) {
        return (AppRequestOptions) super.f(value);
    }

    @Override
    public final h4.a_2 g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public final h4.a_2 k() {
        // Sets J directly and returns this without calling the superclass, unlike the other
        // overrides.
        this.J = true;
        return this;
    }

    @Override
    public final h4.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final h4.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final h4.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final h4.a_2 p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    public final h4.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final h4.a_2 t(q3.f option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public final h4.a_2 u(q3.e_2 value) {
        return (AppRequestOptions) super.u(value);
    }

    @Override
    public final h4.a_2 v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public final h4.a_2 w(Resources.Theme theme) {
        return (AppRequestOptions) super.w(theme);
    }

    @Override
    public final h4.a_2 z() {
        return (AppRequestOptions) super.z();
    }
}
