/*
 * Turns a RecyclerView into a paged image banner. The base class gets a BannerImageAdapter and a
 * LinearLayoutManager from the two factory methods. Both scroll callbacks update the shared
 * currentPosition and call onPageChanged when the shown page moves.
 */
package com.example.module_details.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.library_banner.RecyclerViewBannerBase
import com.example.library_banner.loader.ImageLoader
import app.banner.BannerImageAdapter

class RecyclerVIewBanner protected constructor() :
    RecyclerViewBannerBase<LinearLayoutManager, BannerImageAdapter>(null, null) {

    override fun createAdapter(
        context: Context,
        list: MutableList<String>,
        onBannerItemClickListener: OnBannerItemClickListener,
        iamgeLoader: ImageLoader

    ): BannerImageAdapter {
        return BannerImageAdapter(context, list, onBannerItemClickListener, iamgeLoader)
    }

    override fun createLayoutManager(context: Context, orientation: Int): LinearLayoutManager {
        // The orientation comes from the base class unchanged, and false keeps items in list
        // order.
        return LinearLayoutManager(context, orientation, false)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val firstVisibleItemPosition = layoutManager.c2()
        val lastVisibleItemPosition = layoutManager.f2()
        // The page is taken as settled only when both layout-manager positions agree and differ
        // from currentPosition, so a page already reported does not fire onPageChanged again.
        if (currentPosition != firstVisibleItemPosition && firstVisibleItemPosition == lastVisibleItemPosition) {
            currentPosition = firstVisibleItemPosition
            onPageChanged()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var changed = false
        if (itemCount < 2) {
            return
        }
        var position = layoutManager.c2()
        val child = layoutManager.D(position)
        val width = width.toFloat()
        // Before layout the width is zero, and the ratio below would divide by it.
        if (width == 0f) {
            return
        }
        if (child != null) {
            // Share of the first visible child still on screen; below 0.2 the next page counts as current
            val abs: Double = (child.right / width).toDouble()
            // Example with a 1000-pixel banner: a right edge at 900 gives 0.9 and keeps position,
            // while 150 gives 0.15 and moves to position + 1. Between 0.2 and 0.8 nothing changes,
            // so a half-done swipe does not flip the page back and forth.
            if (abs > 0.8) {
                changed = currentPosition != position
            } else if (abs < 0.2) {
                changed = currentPosition != ++position
            }
            if (changed) {
                currentPosition = position
                onPageChanged()
            }
        }
    }


}
