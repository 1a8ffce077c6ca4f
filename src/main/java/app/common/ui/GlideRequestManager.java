/*
 * Extends the request manager type g_2 so its entry methods return GlideRequestBuilder and the
 * options it stores are GlideRequestOptions. i builds the builder directly, and the other load
 * methods call the superclass and cast its result.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import g.c.a.c;
import g.c.a.g_2;
import g.c.a.m.h_2;
import g.c.a.p.e_2;

public class GlideRequestManager extends g_2 {

    public GlideRequestManager(c glide, h_2 lifecycle, g.c.a.m.l treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Foreign options are wrapped so the typed options class is always stored
    @Override
    public void x(e_2 requestOptions) {
        // Options already of the typed class pass through as they are. Any other instance goes
        // through the c method of a new GlideRequestOptions first.
        e_2 options = requestOptions;
        if (!(requestOptions instanceof GlideRequestOptions))
            options = (new GlideRequestOptions()).c(requestOptions);
        super.x(options);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> i(Class<ResourceType> resourceClass) {
        // The inherited fields a and b fill the constructor's glide and context slots, and this
        // manager becomes the builder's request manager.
        return new GlideRequestBuilder<ResourceType>(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>)super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>)super.k();
    }

    @Override
    public GlideRequestBuilder<g.c.a.l.k.h.c> l() {
        return (GlideRequestBuilder<g.c.a.l.k.h.c>)super.l();
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>)super.r(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> q(Uri uri) {
        return (GlideRequestBuilder<Drawable>)super.q(uri);
    }

    public GlideRequestBuilder<Drawable> loadPath(String path) {
        return (GlideRequestBuilder<Drawable>)super.s(path);
    }

}
