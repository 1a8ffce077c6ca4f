/*
 * A LinearLayoutManager that can only be built from XML attributes and that swallows an
 * IndexOutOfBoundsException thrown during layout, so that layout pass ends early instead of
 * crashing.
 */
package com.live.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager@JvmOverloads  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // 忽略数据与视图不一致导致的越界异常
        }
    }

}
