/*
 * Subclasses the builder type f_2 so that each overridden chain call returns GlideRequestBuilder,
 * and a chain keeps this type. Most overrides call the superclass method and cast what it returns.
 * r0, E0, G0 and H0 instead ignore the superclass result and return this. thumbnailSize and
 * thumbnail add new names that forward to Z and K0. GlideRequestManager creates these builders in
 * its i method.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import g.c.a.c;
import g.c.a.f_2;
import g.c.a.g_2;
import g.c.a.l.j.h_2;
import g.c.a.p.a;
import g.c.a.p.d_2;

public class GlideRequestBuilder<TranscodeType> extends f_2<TranscodeType> implements Cloneable {

    /**
     * All four arguments go to the superclass unchanged; the manager passes its own inherited
     * fields for the first and last.
     */
    public GlideRequestBuilder(c glide, g_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r0(d_2<TranscodeType> transitionOptions) {
        // The superclass's return value is dropped, so the chain stays on this object whatever
        // that call returns.
        super.r0(transitionOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c(a<?> options) {
        // At runtime the cast checks only the raw class and leaves the type argument unchecked. A
        // superclass result of any other class throws ClassCastException.
        return (GlideRequestBuilder<TranscodeType>)super.c(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder)super.g();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Callers get a GlideRequestBuilder back without casting. The cast holds only if the
        // superclass copy keeps this runtime class.
        return (GlideRequestBuilder)super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>)super.i(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(h_2 cacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>)super.k(cacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>)super.l(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.m(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.n(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p() {
        return (GlideRequestBuilder<TranscodeType>)super.p();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q(long frameTime) {
        return (GlideRequestBuilder<TranscodeType>)super.q(frameTime);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(Uri uri) {
        // Like r0, returns this rather than the superclass result.
        super.E0(uri);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> F0(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.F0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G0(Object model) {
        // The model can be any object; as with E0 and H0, this object is returned.
        super.G0(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H0(String path) {
        super.H0(path);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder<TranscodeType>)super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder<TranscodeType>)super.V();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>)super.W();
    }

    /**
     * Not an override: a separate name that forwards value to the inherited Z and casts the
     * result.
     */
    public GlideRequestBuilder<TranscodeType> thumbnailSize(int value) {
        return (GlideRequestBuilder<TranscodeType>)super.Z(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>)super.a0(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(int size) {
        return (GlideRequestBuilder<TranscodeType>)super.b0(size);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.c0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>)super.d0(priority);
    }

    /**
     * Y ties the value's type to the option's type parameter, checked at compile time only.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> i0(g.c.a.l.d_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>)super.i0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j0(g.c.a.l.c key) {
        return (GlideRequestBuilder<TranscodeType>)super.j0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(float multiplier) {
        return (GlideRequestBuilder<TranscodeType>)super.k0(multiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>)super.l0(flag);
    }

    /**
     * Accepts any f_2 of the same transcode type, not only a GlideRequestBuilder, and returns this
     * after calling K0.
     */
    public GlideRequestBuilder<TranscodeType> thumbnail(f_2<TranscodeType> thumbnailRequest) {
        super.K0(thumbnailRequest);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(g.c.a.l.h_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>)super.m0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>)super.q0(flag);
    }

}
