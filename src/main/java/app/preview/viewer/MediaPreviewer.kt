package app.preview.viewer

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Full-screen image previewer: the caller sets the images, the one to open at and how to load an
 * image, then shows it over an activity. The images page sideways; a tap closes the preview.
 */
object MediaPreviewer {
    private var urls: List<String> = emptyList()
    private var position = 0
    private var imageLoader: ((ImageView, String) -> Unit)? = null
    private var longClickListener: LongClickListener? = null

    /** Previews one image, opened from the given view. */
    fun showSingle(url: String, view: View) {
        urls = listOf(url)
        position = 0
    }

    /** The list the images were tapped in; the preview does not animate from it. */
    fun setRecyclerView(recyclerView: RecyclerView) {}

    fun setMediaList(list: List<String>) {
        urls = ArrayList(list)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setImageLoader(loader: (ImageView, String) -> Unit) {
        imageLoader = loader
    }

    fun setLongClickListener(listener: LongClickListener) {
        longClickListener = listener
    }

    fun show(activity: Activity) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(activity)
        val images = urls
        val loader = imageLoader
        val listener = longClickListener
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                image.setOnLongClickListener { listener?.onLongClick(it); true }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                loader?.invoke(holder.itemView as ImageView, images[position])
            }

            override fun getItemCount() = images.size
        }
        pager.setCurrentItem(position.coerceIn(0, maxOf(images.size - 1, 0)), false)
        dialog.setContentView(pager)
        dialog.show()
    }
}
