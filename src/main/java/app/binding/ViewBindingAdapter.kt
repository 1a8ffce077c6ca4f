/*
 * Data-binding adapters that map layout attributes onto TextView and View properties and onto
 * click handling. An int becomes text through RelationshipStatus, and booleans drive the enabled,
 * selected and visible states. Click attributes install either a plain listener or an RxBinding
 * click stream, throttled so that only the first click in each window reaches the callback.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.manager.RelationshipStatus
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class ViewBindingAdapter {

    companion object ViewBindingHelper {

        @BindingAdapter(value = ["relationship_status"], requireAll = false)
        @JvmStatic
        fun setTextRes(view: TextView, resId: Int) {
            view.text = RelationshipStatus.getRelationshipStatusText(resId, view.context)
        }

        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageRes(view: ImageView, resId: Int) = view.setImageResource(resId)

        @BindingAdapter("android:enabled")
        @JvmStatic
        fun setEnabled(v: View, enabled: Boolean) {
            v.isEnabled = enabled;
        }
        //防止用户过快频繁点击
        @BindingAdapter(value = ["throttleClick"], requireAll = false)
        @JvmStatic
        fun setThrottledClick(v: View, function: (() -> Unit)?) {
            // throttleFirst lets the first click through and drops the others for 500 ms; a null
            // callback still takes the clicks but does nothing.
            v.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { function?.invoke() }
        }

        @BindingAdapter(value = ["clickNoArg"], requireAll = false)
        @JvmStatic
        fun setOnClick(v:View, function: ((view: View) -> Unit)?) = v.setOnClickListener(function?.let {
            View.OnClickListener {view -> function.invoke(view) }})

        @BindingAdapter(value = ["throttleClick", "clickArg"])
        @JvmStatic
        fun <T> setThrottledClickWithArg(v: View, function: ((data:T) -> Unit)?,data: T) {
            // Like throttleClick, but the window is one second, both attributes are required, and
            // the bound clickArg value goes to the callback.
            v.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { function?.invoke(data) }
        }

        @BindingAdapter(value = ["clickArg"],requireAll = false)
        @JvmStatic
        fun <T> setOnClickWithArg(v: View,function: ((view: View, obj: T) -> Unit)?,  obj: T) = v.setOnClickListener { function?.invoke(it,obj)}

        @BindingAdapter("android:selected")
        @JvmStatic
        fun setSelected(v: View, selected: Boolean) {
            v.isSelected = selected;
        }

        @BindingAdapter("android:visibility")
        @JvmStatic
        fun setVisible(v: View, visible: Boolean) {
            // False maps to GONE rather than INVISIBLE, so the view also gives up its layout
            // space.
            v.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
