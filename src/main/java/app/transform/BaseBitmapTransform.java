package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import g.c.a.c;
import g.c.a.l.h_2;
import g.c.a.l.j.s;
import g.c.a.l.j.x.e_2;
import g.c.a.r.k_2;

public abstract class BaseBitmapTransform implements h_2<Bitmap> {
	@NonNull
	@Override
	public final s<Bitmap> a(@NonNull Context context, @NonNull s<Bitmap> resource, int outWidth, int outHeight) {
		// Non-positive sizes are rejected unless they are the original-size marker named in the
		// message.
		if (!k_2.r(outWidth, outHeight)) {
			throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
		}

		e_2 bitmapPool = c.c(context).f();

		Bitmap toTransform = resource.get();
		// Integer.MIN_VALUE falls back to the source size, so a 300x200 bitmap with both sides at
		// MIN_VALUE is transformed at 300x200.
		int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
		int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

		Bitmap transformed = transform(context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);

		final s<Bitmap> result;
		// If transform returns the same bitmap, the incoming resource is reused; otherwise the new
		// bitmap is wrapped together with the pool.
		if (toTransform.equals(transformed)) {
			result = resource;
		} else {
			result = g.c.a.l.k.d.e_2.e(transformed, bitmapPool);
		}
		return result;
	}

	public abstract Bitmap transform(@NonNull Context context, @NonNull e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

	public void copyDensity(Bitmap source, Bitmap target) {
		target.setDensity(source.getDensity());
	}
}
