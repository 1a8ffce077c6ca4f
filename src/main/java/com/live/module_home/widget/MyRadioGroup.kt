package com.live.module_home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose buttons may sit inside nested layouts (one row per child layout): a nested
 * button that gets checked becomes the group's checked button, so checkedRadioButtonId names it.
 */
class MyRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is ViewGroup) watchNested(child)
    }

    private fun watchNested(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            when (val view = layout.getChildAt(i)) {
                is RadioButton -> view.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                    if (isChecked) check(button.id)
                }
                is ViewGroup -> watchNested(view)
            }
        }
    }
}
