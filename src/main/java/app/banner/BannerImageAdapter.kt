/*
 * Supplies image pages to a looping banner RecyclerView. When there are two or more URLs it
 * reports Int.MAX_VALUE items, and each adapter position is mapped back onto the list with a
 * modulo, so scrolling never reaches an end. Binding loads the mapped URL through the injected
 * ImageLoader, and onItemClick passes the real list index to the optional listener.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.library_banner.RecyclerViewBannerBase.OnBannerItemClickListener
import com.example.module_details.R
import image.loading.ImageLoader

class BannerImageAdapter(
    context: Context,
    private val images: List<String>,
    var listener: OnBannerItemClickListener?,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<BannerImageAdapter.ImageHolder>() {

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (images.isEmpty()) {
            return
        }
        // With 3 images, adapter position 7 maps to 7 % 3 = 1, so images[1] is shown.
        val url = images[position % images.size]
        holder.image.setOnClickListener { onItemClick(position) }
        imageLoader.loadImage(holder.image, url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_banner_image, parent, false)
    )

    override fun getItemCount(): Int {
        // A single image is not looped and reports a count of 1; an empty list reports 0.
        return if (images.size > 1) {
            Int.MAX_VALUE
        } else {
            images.size
        }
    }

    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)

    }

    private fun onItemClick(position: Int) {
        val real = position % images.size
        listener?.onItemClick(real)
    }
}
