/*
 * Lays out RecyclerView items in rows from left to right, moving to a new row when the next item
 * does not fit, and scrolls only vertically. onMeasure does the main work: it fetches, attaches
 * and measures every item, caches the views and their rectangles by position, and derives the
 * content height and the visible height. onLayoutChildren then places each cached view at its
 * rectangle, shifted up by verticalOffset. scrollVerticallyBy keeps that offset between 0 and
 * contentHeight - viewHeight. Layout therefore depends on onMeasure having filled both caches for
 * every current position.
 */
package com.live.base.widget.recyclerview

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局
 * @param fullyLayout 为 true 时纵向滚动总是消耗完整的滑动距离，默认为 false
 */
class FlowLayoutManager(@JvmField val fullyLayout: Boolean = false) : RecyclerView.LayoutManager() {


    /**
     * Maps each adapter position to its attached view; it is rebuilt from scratch on every
     * onMeasure.
     */
    @JvmField
    val viewCache = SparseArray<View>()
    /**
     * Maps each position to its rectangle in unscrolled content coordinates, paddings included;
     * each measure overwrites the entry for every position.
     */
    @JvmField
    val itemRects = SparseArray<Rect>()
    @JvmField
    var usableWidth: Int = 0
    /**
     * Height available to items, which is the measured height minus the top and bottom padding; it
     * bounds the scroll range.
     */
    @JvmField
    var viewHeight: Int = 0
    /**
     * Distance from paddingTop to the lowest item bottom.
     */
    @JvmField
    var contentHeight: Int = 0
    /**
     * Current scroll position in pixels, subtracted from each rectangle's top and bottom when
     * laying out.
     */
    @JvmField
    var verticalOffset: Int = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // 函数的主要功能: 创建布局管理器的默认布局参数
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Drops every child so that views from the old adapter are not kept.
     */
    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        // 函数的主要功能: 当适配器发生变化时，移除所有子视图
        removeAllViews()
    }

    override fun isAutoMeasureEnabled(): Boolean {
        // 函数的主要功能: 判断是否启用自动测量功能
        return true
    }

    /**
     * Views are not requested from the recycler here; they come from the caches that onMeasure
     * filled.
     */
    override fun onLayoutChildren(recycle: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 函数的主要功能: 根据缓存中的 view 布局到指定位置
        for (i in 0 until itemCount) {
            // 获取当前缓存View
            val view = viewCache.get(i)
            // 获取当前View的位置信息
            val src = itemRects.get(i)
            // 布局当前子视图
            layoutDecorated(view, src.left, src.top - verticalOffset, src.right, src.bottom - verticalOffset)
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // The default measure runs first, and setMeasuredDimension at the end then sets the final
        // size.
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        // 获取宽度模式
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        // 获取高度模式
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        // 获取布局的像素宽度
        val sizeWidth = View.MeasureSpec.getSize(widthSpec)
        // 获取布局的像素高度
        var sizeHeight = View.MeasureSpec.getSize(heightSpec)
        // 将当前附着的视图全部移除，交给回收器
        detachAndScrapAttachedViews(recycler)
        // The recycler's scrap is emptied, and every position is then requested again through
        // getViewForPosition below.
        recycler.clear()
        // 清空缓存的子项View
        viewCache.clear()
        contentHeight = 0

        // 计算可用宽度
        usableWidth = sizeWidth - paddingRight - paddingLeft

        // 当前item的左边界
        var currentLeft = paddingLeft
        // 已放置item的最大底边
        var maxBottom = paddingTop

        // 取出所有item，加入并测量
        for (i in 0 until itemCount) {
            // Every item is created and attached up front, whether or not it would be on screen,
            // so all children stay attached.
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            viewCache.put(i, view)
        }

        // 当前行的顶部
        var lastRowTopOffset = maxBottom
        val count = itemCount
        var index = 0
        while (index < count) {
            val view = viewCache.get(index)
            // 得到子项的宽度
            val childWidth = getDecoratedMeasuredWidth(view)
            // 得到子项的高度
            val childHeight = getDecoratedMeasuredHeight(view)
            // 当前行放不下时换行
            if (childWidth > usableWidth + paddingLeft - currentLeft) {
                // The test compares childWidth with the space left before the right edge. Example:
                // width 300 with 10 padding on each side gives usableWidth 280. After a 200-wide
                // item, currentLeft is 210, so 280 + 10 - 210 = 80 is left, and a 100-wide item
                // wraps. An item wider than usableWidth still starts at paddingLeft and runs past
                // the right edge.
                currentLeft = paddingLeft
                // The new row starts below the lowest bottom so far, so each row is as tall as its
                // tallest item.
                lastRowTopOffset = maxBottom
            }
            val right = childWidth + currentLeft
            val bottom = childHeight + lastRowTopOffset
            // 记录ItemView的位置矩形
            itemRects.put(index, Rect(currentLeft, lastRowTopOffset, right, bottom))
            if (bottom >= maxBottom) {
                maxBottom = bottom
            }
            index++
            currentLeft = right
        }

        // 内容实际高度
        contentHeight = maxBottom - paddingTop
        // Padded height, used to pick the measured height below.
        val totalHeight = contentHeight + paddingTop + paddingBottom

        // Example: AT_MOST 500 with totalHeight 320 measures 320; with totalHeight 800 it stays
        // 500, and the content becomes scrollable.
        when (heightMode) {
            // 精确高度时保持父容器给定的高度
            View.MeasureSpec.EXACTLY -> {
            }
            // 最大高度时取内容高度和给定高度中较小的
            View.MeasureSpec.AT_MOST -> if (totalHeight <= sizeHeight) {
                sizeHeight = totalHeight
            }
            // 其余情况使用内容高度
            else -> sizeHeight = totalHeight
        }

        // 计算实际的可使用ItemView的Host界面的高度,当前可用的高度 = 真实高度- 上下内间隔值
        viewHeight = sizeHeight - paddingTop - paddingBottom

        // 设置测量尺寸
        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = true

    /**
     * Example: contentHeight 800 and viewHeight 480 give a maximum offset of 320. From offset 300,
     * dy 50 is cut to 20; dy -400 becomes -300, which returns to the top.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycle: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val realOffset: Int
        if (contentHeight - viewHeight > 0) {
            //实际要滑动的距离
            realOffset = when {
                // 滑动后超出顶部时，只滑动到顶部
                verticalOffset + dy < 0 -> -verticalOffset
                // 当滑动的距离加上当前的偏移量大于内容高度减去视图高度，说明滑动距离超过了可滑动的范围，需要调整滑动距离
                verticalOffset + dy > contentHeight - viewHeight -> contentHeight - viewHeight - verticalOffset
                else -> dy
            }
            //进行偏移
            offsetChildrenVertical(-realOffset)
            //记录偏移值
            verticalOffset += realOffset
        } else {
            // The content fits the visible height, so nothing moves.
            realOffset = 0
        }
        // With fullyLayout the full dy is reported as consumed even when the move was clamped, so
        // no distance is reported as left over.
        return if (!fullyLayout) realOffset else dy // fullyLayout 时消耗全部滑动距离
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycle: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return dx
    }

}
