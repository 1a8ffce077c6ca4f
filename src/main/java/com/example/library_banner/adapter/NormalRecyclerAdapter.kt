/*
 * Supplies banner items from a list of image URIs, reporting Integer.MAX_VALUE items once there
 * are two or more so the banner can keep scrolling, and mapping each adapter position back to a
 * real index with modulo. Every list change calls notifyDataSetChanged. Binding shows one of two
 * ImageViews chosen by isCorp, wires click and long click to the listener, and hands the URI to
 * the ImageLoader.
 */
package com.example.library_banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.library_banner.R
import com.example.library_banner.RecyclerViewBannerBase
import image.loading.ImageLoader

class NormalRecyclerAdapter(context: Context, var itemClickListener: RecyclerViewBannerBase.OnBannerItemClickListener?, private val imageLoader: ImageLoader) :
        RecyclerView.Adapter<NormalRecyclerAdapter.ImageHolder>() {

    private val data: MutableList<String> by lazy { ArrayList<String>() }
    val images
        get() = data

    /**
     * Real index of the item bound most recently, which RecyclerView may bind ahead of what is on
     * screen.
     */
    var currentPosition: Int = 0
        private set
    private var isCorp = true

    fun addImages(images: MutableList<String>?) {
        if (images == null) return
        data.addAll(images)
        notifyDataSetChanged()
    }

    fun clearImages() {
        data.clear()
        notifyDataSetChanged()
    }

    fun removeImage(image: String) {
        data.remove(image)
        notifyDataSetChanged()
    }

    fun setIsCorp(isCorp: Boolean) {
        this.isCorp = isCorp
    }

    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val primaryImage: ImageView = itemView.findViewById<ImageView>(R.id.image)
        val secondaryImage: ImageView = itemView.findViewById<ImageView>(R.id.image_1)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // Keeps the modulo below from dividing by zero.
        if (images.isEmpty()) return
        // With three images, adapter position 7 maps to 7 % 3 = 1.
        currentPosition = position % images.size
        val realImageUri = images[currentPosition]
        var imageView: ImageView
        if (isCorp) {
            holder.primaryImage.visibility = View.VISIBLE
            holder.secondaryImage.visibility = View.GONE
            imageView = holder.primaryImage
        } else {
            holder.primaryImage.visibility = View.GONE
            holder.secondaryImage.visibility = View.VISIBLE
            imageView = holder.secondaryImage
        }
        // The click and long click indexes are computed from this holder's bound position when clicked.
        imageView.setOnClickListener { itemClickListener?.onItemClick(position % images.size) }
        // Consumes the long click only when a listener is set; otherwise returns false.
        imageView.setOnLongClickListener {
            itemClickListener?.let {
                it.onItemLongClick(position % images.size)
                true
            } ?: false
        }
        imageLoader.loadImage(imageView, realImageUri)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.main_banner_item_image, parent, false)
        return ImageHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A single image gives a count of one, so it does not loop; an empty list gives zero.
        return if (images.size > 1) {
            Integer.MAX_VALUE
        } else {
            images.size
        }
    }

}
