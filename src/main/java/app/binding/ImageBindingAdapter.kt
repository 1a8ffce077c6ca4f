/*
 * Data-binding adapters for ImageView attributes: a resource id is applied directly, while a URL,
 * with or without a fallback resource id, goes to ImageLoader with the view's context.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.manager.ImageLoader

class ImageBindingAdapter {

    companion object ImageBindingHelper {

        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageRes(iv: ImageView, resId: Int) {
            // A zero id leaves the current image untouched.
            if (resId != 0)
                iv.setImageResource(resId);
        }

        @BindingAdapter("setImageUrl")
        @JvmStatic
        fun loadImage(iv: ImageView, url: String?) = ImageLoader.loadWithErrorImage(iv.context, url, iv)

        @BindingAdapter(value = ["setImageUrl", "ImgDefId"])
        @JvmStatic //将我们的方法声明为静态的
        fun loadImageWithPlaceholder(iv: ImageView, url: String?, resId: Int) = ImageLoader.loadWithPlaceholder(iv.context, url, iv, resId)
    }


}
