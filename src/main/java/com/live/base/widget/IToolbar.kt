/*
 * Builds a title bar on top of the AppCompat Toolbar by inflating itoolbar_layout into itself and
 * setting up its title, left icon, right icon and right text from the IToolbar XML attributes. All
 * setup runs once in init: the styled attributes are read, the layout is inflated, the four child
 * views are looked up into public fields, and each view is then styled or shown. The left icon
 * closes the hosting Activity by default. The setters let callers replace click handlers or change
 * colors and title text, and each returns this so calls can be chained.
 */
package com.live.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.live.base.R
import app.manager.DensityUtils

/**
 * 自定义Toolbar
 */
class IToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; all four are null only when inflate hands back null, so callers still
     * have to null-check them.
     */
    @JvmField
    val titleView: TextView?
    @JvmField
    val leftIconView: ImageView?
    @JvmField
    val rightIconView: ImageView?
    @JvmField
    val rightTextView: TextView?

    init {
        // Every attribute is read before recycle() below, because the TypedArray must not be used
        // after it is recycled.
        val array = context.obtainStyledAttributes(attrs, R.styleable.IToolbar)
        var title = array.getString(R.styleable.IToolbar_IToolbar_title)
        var title_white = array.getBoolean(R.styleable.IToolbar_IToolbar_title_white, false)
        var title_color = array.getColor(
            R.styleable.IToolbar_IToolbar_title_color,
            getContext().resources.getColor(R.color.text_color_4)
        )
        // With the defaults the left icon is shown and left untinted, and it uses base_icon_back;
        // a zero id for right or title_right means no icon.
        val show_left = array.getBoolean(R.styleable.IToolbar_IToolbar_show_left, true)
        val left = array.getResourceId(R.styleable.IToolbar_IToolbar_left, R.mipmap.base_icon_back)
        val show_left_white = array.getBoolean(R.styleable.IToolbar_IToolbar_show_left_white, true)
        val right_white = array.getBoolean(R.styleable.IToolbar_IToolbar_show_right_white, false)
        val right = array.getResourceId(R.styleable.IToolbar_IToolbar_right, 0)
        val text_right = array.getString(R.styleable.IToolbar_IToolbar_text_right)
        val title_right = array.getResourceId(R.styleable.IToolbar_IToolbar_title_right, 0)
        array.recycle()

        // 通过LayoutInflater.from(context)获取布局填充器，并通过inflate方法将itoolbar_layout布局填充到当前自定义视图中，最后将结果赋值给view。
        val view: View? = LayoutInflater.from(context)
            .inflate(R.layout.itoolbar_layout, this, true)

        // 判断view是否为空
        if (view != null) {
            // 函数的主要功能:给view赋值相应控件
            titleView = view.findViewById(R.id.toolber_tv_title)
            leftIconView = view.findViewById(R.id.toolber_iv_lift)
            rightIconView = view.findViewById(R.id.toolber_iv_right)
            rightTextView = view.findViewById(R.id.toolber_tv_right)
            // 判断并处理标题
            if (title != null) {
                // A missing title attribute keeps whatever text the layout defines.
                titleView?.text = title
            }
            // title_color is applied only when title_white is false; when it is true the layout's
            // own text color stays.
            if (!title_white) {
                titleView?.setTextColor(title_color)
            }
            // 定义了标题右侧图标时显示图标
            if (title_right != 0) {
                // Places the drawable at the end side of the title, with a gap that
                // DensityUtils.dpToPx computes from 10F.
                titleView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, title_right, 0)
                titleView?.compoundDrawablePadding = DensityUtils.dpToPx(context, 10F)
            }
            // When hidden, no default listener is attached. Otherwise a click finishes the Context
            // only if it is an Activity, and does nothing for any other Context.
            if (!show_left) {
                leftIconView?.visibility = View.GONE
            } else {
                // 控制左边默认返回
                if (left != 0) {
                    leftIconView?.setImageResource(left)
                }
                // show_left_white defaults to true, so the black tint is applied only when the
                // attribute is explicitly false.
                if (!show_left_white) {
                    leftIconView?.setColorFilter(Color.BLACK)
                }
                // 默认点击关闭当前Activity
                leftIconView?.setOnClickListener { if (context is Activity) context.finish() }
            }
            // 配置右边按钮
            if (right != 0) {
                // The right icon is made visible only when a non-zero resource id was given.
                rightIconView?.visibility = View.VISIBLE
                rightIconView?.setImageResource(right)
                if (right_white) {
                    rightIconView?.setColorFilter(Color.WHITE)
                }
            }
            // The right text is shown only when text_right is present; it shares click handling
            // with the right icon through setRightClickListener.
            if (text_right != null) {
                rightTextView?.text = text_right
                rightTextView?.visibility = View.VISIBLE
            }
        } else {
            titleView = null
            leftIconView = null
            rightIconView = null
            rightTextView = null
        }
    }

    /**
     * 左侧返回键点击事件
     */
    fun setLeftClickListener(listener: OnClickListener): IToolbar {
        // 函数的主要功能:由外界实现左按钮的点击事件
        if (leftIconView != null) {
            // Replaces the default finish-on-click listener set in init.
            leftIconView?.setOnClickListener(listener)
        }
        return this
    }

    fun setRightTextColor(color: Int): IToolbar {
        rightTextView?.setTextColor(color)
        return this
    }

    /**
     * 右侧点击事件
     */
    fun setRightClickListener(listener: OnClickListener): IToolbar {
        // 函数的主要功能:由外界实现右按钮的点击事件
        rightIconView?.setOnClickListener(listener)
        // The same listener is attached to both the right icon and the right text, so either view
        // triggers it.
        rightTextView?.setOnClickListener(listener)
        return this
    }

    fun setTitleColor(color: Int): IToolbar {
        titleView?.setTextColor(color)
        return this
    }

    /**
     * 设置标题文字
     */
    fun setTitleText(title: String): IToolbar {
        titleView?.text = title
        return this
    }
}
