/*
 * Loads images into ImageViews through a request manager fetched from GlideHelper on every call.
 * Every URL or URI load except loadVideoFrame first goes through appendOssStyle, so aliyuncs
 * images are requested with a fixed processing style. The public methods differ only in size
 * override, corner rounding, thumbnail, frame extraction and which drawables serve as placeholder,
 * error and fallback.
 */
package app.manager

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.ImageView

import com.live.base.R
import com.live.base.glideTransformation.RoundedCornersTransformation

import app.collections.isNotEmpty
import app.common.ui.GlideHelper

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions

import java.nio.charset.Charset
import java.security.MessageDigest

object ImageLoader {

    /**
     * Null strings, empty strings, non-aliyuncs strings and URLs that already hold x-oss-process
     * come back unchanged. For example, a path ending in /p.jpg on an aliyuncs host gets
     * ?x-oss-process=style/ttm-600 appended.
     */
    private fun String?.appendOssStyle(): String? {
        var url: String? = this
        if (url.isNotEmpty()) {
            if (url?.contains("aliyuncs") == true && !url.contains("x-oss-process")) {
                url = "$url?x-oss-process=style/ttm-600"
            }
        }
        return url
    }

    fun loadResized(context: Context, url: String?, imageView: ImageView) {
        // override with one size sets width and height alike, so the image is decoded to fit a
        // square of 260 dp converted to pixels. The same error drawable also serves as the
        // placeholder.
        GlideHelper.getRequestManager(context)
            .load(url.appendOssStyle())
            .override(DensityUtils.dpToPx(context, 260f))
            .placeholder(R.mipmap.message_icon_error_image)
            .error(R.mipmap.message_icon_error_image)
            .into(imageView)
    }

    fun loadRoundedUri(context: Context, uri: Uri?, imageView: ImageView, drawble: Int) {
        // uri.toString() turns a null uri into the text "null", so Glide attempts that load, fails
        // and shows the error image. drawble is passed as the first RoundedCornersTransformation
        // argument, the slot that loadRoundedCorners fills with its corner radius.
        GlideHelper.getRequestManager(context)
            .load(uri.toString().appendOssStyle())
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(drawble, 0)))
            .placeholder(R.mipmap.message_icon_error_image)
            .error(R.mipmap.message_icon_error_image)
            .into(imageView)
    }

    /**
     * drawble goes to both placeholder and error, and corner sets the radius.
     */
    fun loadRoundedCorners(context: Context, url: String?, imageView: ImageView, drawble: Int, corner: Int) {
        GlideHelper.getRequestManager(context)
            .load(url.appendOssStyle())
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(corner, 0)))
            .placeholder(drawble)
            .error(drawble)
            .into(imageView)
    }

    fun loadWithThumbnail(
        context: Context,
        url: String?,
        thumbnail: String?,
        imageView: ImageView,
        failedId: Int

    ) {
        // The thumbnail request is shown if it finishes before the full image. Both strings get
        // the OSS style, and failedId serves as both placeholder and error image.
        val thumbnailRequest = GlideHelper.getRequestManager(context).load(thumbnail.appendOssStyle())

        GlideHelper.getRequestManager(context)
            .load(url.appendOssStyle())
            .thumbnail(thumbnailRequest)
            .placeholder(failedId)
            .error(failedId)
            .into(imageView)
    }


    fun loadWithErrorImage(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        GlideHelper.getRequestManager(context)
            .load(url.appendOssStyle())
            .placeholder(R.mipmap.message_icon_error_image)
            .error(R.mipmap.message_icon_error_image)
            .into(imageView)
    }

    fun loadUriWithPlaceholder(context: Context, uri: Uri?, imageView: ImageView, placeholderId: Int) {
        // Here a null uri stays null, so Glide shows the fallback drawable, which is the same
        // placeholderId used for placeholder and error.
        GlideHelper.getRequestManager(context)
            .load(uri?.toString().appendOssStyle())
            .error(placeholderId)
            .placeholder(placeholderId)
            .fallback(placeholderId)
            .into(imageView)
    }

    fun loadWithPlaceholder(context: Context, url: String?, imageView: ImageView, placeholderId: Int) {
        GlideHelper.getRequestManager(context)
            .load(url.appendOssStyle())
            .error(placeholderId)
            .placeholder(placeholderId)
            .fallback(placeholderId)
            .into(imageView)
    }

    /**
     * Loads a drawable resource id with no placeholder, error image or transformation.
     */
    fun loadResource(context: Context, imageView: ImageView, resId: Int) {
        GlideHelper.getRequestManager(context)
            .load(resId)
            .into(imageView)
    }

    fun loadVideoFrame(
        context: Context,
        url: String?,
        view: ImageView?,
        frameTimeMicros: Long,
        placeholderId: Int
    ) {
        // frameOf picks the frame at frameTimeMicros, in microseconds, and OPTION_CLOSEST asks for
        // the frame nearest that time even when it is not a key frame. The url skips
        // appendOssStyle, and a null view throws at into(view!!).
        val options = RequestOptions.frameOf(frameTimeMicros)
        val packageName = context.packageName
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        options.transform(RotateTransformation(packageName))
        GlideHelper.getRequestManager(context)
            .load(url)
            .apply(options)
            .placeholder(placeholderId)
            .error(placeholderId)
            .into(view!!)
    }

    private class RotateTransformation(val packageName: String) : BitmapTransformation() {
        /**
         * Returns the input bitmap untouched, so this transformation changes no pixels and only
         * adds its text to the disk cache key.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            return toTransform
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            try {
                // The key text is the package name followed by RotateTransform, encoded as UTF-8.
                // If this throws, the exception is printed and the key gets nothing from this
                // transformation.
                messageDigest.update("${packageName}RotateTransform".toByteArray(Charset.forName("utf-8")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
