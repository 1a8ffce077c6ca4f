/*
 * Final subclass of e_2 that overrides each chained option call to return GlideRequestOptions, so
 * a chain keeps this type. Each override calls the superclass method. All but T cast the returned
 * value, while T drops it and returns this. GlideRequestManager.x calls c on a fresh instance to
 * turn any other options object into one of these.
 */
package app.common.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g.c.a.l.c;
import g.c.a.l.d_2;
import g.c.a.l.j.h_2;
import g.c.a.p.a;
import g.c.a.p.e_2;

public final class GlideRequestOptions extends e_2 implements Cloneable {

    @Override
    public GlideRequestOptions i(Class<?> resourceClass) {
        // Unlike the builder, this class has no type parameter, so each cast here is fully checked
        // at runtime.
        return (GlideRequestOptions)super.i(resourceClass);
    }

    @Override
    public GlideRequestOptions k(h_2 cacheStrategy) {
        return (GlideRequestOptions)super.k(cacheStrategy);
    }

    @Override
    public GlideRequestOptions l(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions)super.l(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions m(int resourceId) {
        return (GlideRequestOptions)super.m(resourceId);
    }

    @Override
    public GlideRequestOptions n(int resourceId) {
        return (GlideRequestOptions)super.n(resourceId);
    }

    @Override
    public GlideRequestOptions p() {
        return (GlideRequestOptions)super.p();
    }

    @Override
    public GlideRequestOptions q(long frameTime) {
        return (GlideRequestOptions)super.q(frameTime);
    }

    @Override
    public GlideRequestOptions T() {
        // The superclass result is ignored, so the caller always gets this instance back.
        super.T();
        return this;
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions)super.U();
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions)super.V();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions)super.W();
    }

    @Override
    public GlideRequestOptions a0(int width, int height) {
        return (GlideRequestOptions)super.a0(width, height);
    }

    @Override
    public GlideRequestOptions b0(int size) {
        return (GlideRequestOptions)super.b0(size);
    }

    @Override
    public GlideRequestOptions c0(Drawable drawable) {
        return (GlideRequestOptions)super.c0(drawable);
    }

    @Override
    public GlideRequestOptions d0(Priority priority) {
        return (GlideRequestOptions)super.d0(priority);
    }

    /**
     * Y ties the value's type to the option's type parameter, checked at compile time only.
     */
    @Override
    public <Y> GlideRequestOptions i0(d_2<Y> option, Y value) {
        return (GlideRequestOptions)super.i0(option, value);
    }

    @Override
    public GlideRequestOptions j0(c key) {
        return (GlideRequestOptions)super.j0(key);
    }

    @Override
    public GlideRequestOptions k0(float multiplier) {
        return (GlideRequestOptions)super.k0(multiplier);
    }

    @Override
    public GlideRequestOptions l0(boolean flag) {
        return (GlideRequestOptions)super.l0(flag);
    }

    @Override
    public GlideRequestOptions m0(g.c.a.l.h_2<Bitmap> transformation) {
        return (GlideRequestOptions)super.m0(transformation);
    }

    @Override
    public GlideRequestOptions q0(boolean flag) {
        return (GlideRequestOptions)super.q0(flag);
    }

    @Override
    public GlideRequestOptions c(a<?> options) {
        // Called by GlideRequestManager.x with foreign options. The cast throws ClassCastException
        // if the superclass returns another class.
        return (GlideRequestOptions)super.c(options);
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions)super.d();
    }

    @Override
    public GlideRequestOptions g() {
        return (GlideRequestOptions)super.g();
    }

    @Override
    public GlideRequestOptions clone() {
        // Returns GlideRequestOptions so a copy can be chained further without a cast.
        return (GlideRequestOptions)super.clone();
    }

}
