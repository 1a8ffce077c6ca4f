/*
 * Places a full-size RecyclerView and a row of indicator dots at the bottom of a FrameLayout, with
 * a PagerSnapHelper so a fling stops on a single page. initBanner asks the subclass for its layout
 * manager and adapter, attaches them and builds one dot per image. Scroll events are passed to
 * onScrollStateChanged and onScrolled, where a subclass can update currentPosition and call
 * updateIndicator.
 */
package com.example.library_banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import image.loading.ImageLoader

/**
 * Banner: a RecyclerView that pages one image at a time, with a row of dots at the bottom for the
 * image on screen. Subclasses give the adapter and layout manager and follow the scrolling.
 */
abstract class RecyclerViewBannerBase<LM : RecyclerView.LayoutManager, A : RecyclerView.Adapter<*>>
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnBannerItemClickListener {
        /**
         * 当前点击的位置
         */
        fun onItemClick(position: Int)

        fun onItemLongClick(position: Int)
    }

    protected val recyclerView = RecyclerView(context)
    private val indicatorContainer = LinearLayout(context)
    /**
     * Set only in initBanner; as with any lateinit, reading them before that throws.
     */
    protected lateinit var layoutManager: LM
    protected lateinit var adapter: A
    protected var currentPosition = 0
    protected var imageCount = 0

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicatorContainer.gravity = Gravity.CENTER
        addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // Forwards to the open hooks, so subclasses need not add a listener of their own.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
                this@RecyclerViewBannerBase.onScrollStateChanged(recyclerView, newState)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                this@RecyclerViewBannerBase.onScrolled(recyclerView, dx, dy)
        })
    }

    /**
     * The list, click listener and iamgeLoader reach the adapter exactly as initBanner received
     * them.
     */
    protected abstract fun createAdapter(context: Context, list: MutableList<String>?, onBannerItemClickListener: OnBannerItemClickListener, iamgeLoader: ImageLoader): A

    protected abstract fun createLayoutManager(context: Context, orientation: Int): LM

    open fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    /**
     * Shows the given images from the first one; a click reports the image's index in the list.
     */
    fun initBanner(list: MutableList<String>, onBannerItemClickListener: OnBannerItemClickListener, imageLoader: ImageLoader) {
        // The layout manager is set before the adapter; orientation here is always horizontal.
        layoutManager = createLayoutManager(context, RecyclerView.HORIZONTAL)
        adapter = createAdapter(context, list, onBannerItemClickListener, imageLoader)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Reset so that a second call starts again at the first image and the first dot.
        currentPosition = 0
        setIndicatorContainer(list.size)
    }

    /**
     * One dot per image; none for a single image.
     */
    protected fun setIndicatorContainer(count: Int) {
        imageCount = count
        indicatorContainer.removeAllViews()
        // With fewer than two images the row stays empty, and updateIndicator then returns at
        // once.
        if (count < 2) return
        // 6 dp in pixels, truncated to a whole number: at density 3 that is 18 px, with 9 px on
        // each side and 18 px above and below.
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            val dot = View(context)
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            indicatorContainer.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
        }
        updateIndicator()
    }

    /**
     * The dot of the image at currentPosition is white, the others grey.
     */
    protected fun updateIndicator() {
        if (imageCount < 2) return
        for (i in 0 until indicatorContainer.childCount) {
            // The modulo maps a position past the last image back onto a dot: position 7 with 3
            // images lights dot 1.
            val selected = i == currentPosition % imageCount
            (indicatorContainer.getChildAt(i).background as GradientDrawable).setColor(if (selected) 0xFFFFFFFF.toInt() else 0x80FFFFFF.toInt())
        }
    }
}
