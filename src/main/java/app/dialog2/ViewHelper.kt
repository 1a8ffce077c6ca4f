/*
 * Wraps a dialog's root view so child views can be found by id, keeping each view it finds in a
 * cache of weak references. On top of that lookup it offers setters for text, colour, visibility,
 * images and clicks. The dialog reference, set by CommonDialog.applyBuilder, is used only by the
 * click listeners. Most of the setters check the view's type and skip any id that is not a
 * TextView or ImageView.
 */
package app.dialog2

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.lang.ref.WeakReference

class ViewHelper(val rootView: View) {
    // Views are cached weakly by their id
    private val viewCache = SparseArray<WeakReference<View>>()
    private var dialog: CommonDialog? = null

    /**
     * If a cached view has been collected, its reference yields null and a fresh findViewById
     * runs. Ids that are not found are never cached, so every lookup for them searches the tree
     * again.
     */
    fun <T : View> getView(id: Int): T {
        var view: View? = null
        if (viewCache.get(id) != null) {
            view = viewCache.get(id).get()
        }

        if (view == null) {
            view = rootView.findViewById<View>(id)
            if (view != null) {
                viewCache.put(id, WeakReference<View>(view))
            }
        }
        return view as T
    }

    fun setText(id: Int, charSequence: CharSequence) {
        val textView = getView<View>(id)
        if (textView is TextView) {
            // Setting any text also makes the view visible, undoing an earlier setVisible with
            // false.
            textView.visibility = View.VISIBLE
            textView.text = charSequence
        }
    }

    fun setTextColor(id: Int, textColor: Int) {
        val textView = getView<View>(id)
        if (textView is TextView) { textView.setTextColor(textColor) }
    }

    fun setTextColorState(id: Int, textColor: ColorStateList) {
        val textView = getView<View>(id)
        if (textView is TextView) { textView.setTextColor(textColor) }
    }

    fun setVisible(id: Int, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        getView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageBitmap(id: Int, bitmap: Bitmap) {
        val v = getView<View>(id)
        if (v is ImageView) { (v as ImageView).setImageBitmap(bitmap) }
    }

    fun setImageDrawable(id: Int, drawable: Drawable) {
        val v = getView<View>(id)
        if (v is ImageView) { (v as ImageView).setImageDrawable(drawable) }
    }

    fun loadImage(id: Int, commonImageLoader: ImageLoader) {
        val v = getView<View>(id)
        // Both the view and the loader's own placeholder are passed to display; what appears is
        // left to the loader.
        if (v is ImageView) { commonImageLoader.display((v as ImageView), commonImageLoader.placeholder()) }
    }

    fun setDialog(dialog: CommonDialog?) { this.dialog = dialog }

    fun setOnClickListener(id: Int, dialogClickListener: ButtonClickListener) {
        val view = getView<View>(id)
        // The dialog is dismissed when the listener returns true
        view.setOnClickListener { v ->
            if (dialogClickListener.onClick(view) && dialog != null) {
                dialog?.dismiss()
            }
        }
    }
}
