/*
 * Glide Transformation base that handles the size check, pooling and resource wrapping, and leaves
 * the bitmap work to the abstract transform. Target.SIZE_ORIGINAL, which is Integer.MIN_VALUE, is
 * replaced by the source's own dimension: for example, MIN_VALUE with a 300-pixel-wide source
 * gives a width of 300. If the subclass returns the same bitmap, the original resource is passed
 * back; otherwise the new bitmap is wrapped in a pool-backed BitmapResource.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BaseBitmapTransform implements Transformation<Bitmap> {
	@NonNull
	@Override
	public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
		if (!Util.isValidDimensions(outWidth, outHeight)) {
			throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
		}

		BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

		Bitmap toTransform = resource.get();
		int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
		int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

		// Subclasses receive the application context and the shared pool, from which they can take
		// reusable bitmaps.
		Bitmap transformed = transform(context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);

		final Resource<Bitmap> result;
		if (toTransform.equals(transformed)) {
			result = resource;
		} else {
			result = BitmapResource.obtain(transformed, bitmapPool);
		}
		return result;
	}

	public abstract Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

	public void copyDensity(Bitmap source, Bitmap target) {
		// Copies only the density value, so the new bitmap is drawn at the same scale as its
		// source.
		target.setDensity(source.getDensity());
	}
}
