/*
 * Shows a banner of image URIs in a RecyclerView with a LinearLayoutManager, using
 * NormalRecyclerAdapter for the items and the base class for shared state such as currentPosition,
 * the adapter and the indicator. Scroll callbacks turn the layout's visible positions into
 * currentPosition and refresh the indicator, while the image-editing methods forward to the
 * adapter and resize the indicator row.
 */
package com.example.library_banner

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.library_banner.adapter.NormalRecyclerAdapter
import image.loading.ImageLoader

class RecyclerViewBannerNormal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RecyclerViewBannerBase<LinearLayoutManager, NormalRecyclerAdapter>(context, attrs, defStyleAttr) {

    /**
     * The adapter starts empty and is then filled from list; a null list leaves it empty because
     * addImages returns early on null.
     */
    override fun createAdapter(context: Context, list: MutableList<String>?, onBannerItemClickListener: RecyclerViewBannerBase.OnBannerItemClickListener, iamgeLoader: ImageLoader): NormalRecyclerAdapter {
        return NormalRecyclerAdapter(context, onBannerItemClickListener, iamgeLoader).apply {
            clearImages()
            addImages(list)
        }
    }

    override fun createLayoutManager(context: Context, orientation: Int): LinearLayoutManager = LinearLayoutManager(context, orientation, false)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (currentPosition == firstVisibleItemPosition) return
        // 如果完全滑动之后的第一个不在第一次scroll时的第一次位置
        if (firstVisibleItemPosition == lastVisibleItemPosition) {
            // 更新 index
            currentPosition = firstVisibleItemPosition
            updateIndicator()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With fewer than two images the adapter reports no looping list, so there is no page
        // change to track.
        if (imageCount < 2) return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstView = layoutManager.findViewByPosition(firstVisibleItemPosition)
        val width = this@RecyclerViewBannerNormal.width.toFloat()
        if (width == 0f || firstView == null) return
        // The right edge of the first visible item, as a fraction of the banner width, picks the
        // page: with width 1000, right 850 gives 0.85 and selects that item, right 150 gives 0.15
        // and selects the next one, and values from 0.2 to 0.8 leave currentPosition unchanged.
        val percent = firstView.right / width
        when {
            percent > 0.8 -> {
                if (currentPosition == firstVisibleItemPosition) return
                currentPosition = firstVisibleItemPosition
                updateIndicator()
            }
            percent < 0.2 -> {
                if (currentPosition == firstVisibleItemPosition + 1) return
                currentPosition = firstVisibleItemPosition + 1
                updateIndicator()
            }
        }
    }

    fun removeImage(new: String) {
        adapter.removeImage(new)
        setIndicatorContainer(adapter.images.size)
    }

    fun clearImages() {
        adapter.clearImages()
    }

    /**
     * Appends to the existing images rather than replacing them, then resizes the indicator to the
     * new total.
     */
    fun updateImages(newList: MutableList<String>) {
        adapter.addImages(newList)
        setIndicatorContainer(adapter.images.size)
    }

    fun setIsCorp(isCorp: Boolean) {
        adapter.setIsCorp(isCorp)
    }

    /**
     * The index of the image on screen (this view's currentPosition), not the last item bound.
     */
    fun getItemIndex() = if (adapter.images.isEmpty()) 0 else currentPosition % adapter.images.size
}
