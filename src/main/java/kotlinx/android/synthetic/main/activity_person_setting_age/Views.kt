package kotlinx.android.synthetic.main.activity_person_setting_age

import android.app.Activity
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_person_setting_age reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.tl_persion_title: IToolbar
    get() = findViewById(R.id.tl_persion_title)

val Activity.tv_persion_pop: LinearLayout
    get() = findViewById(R.id.tv_persion_pop)

val Activity.tv_persion_age: TextView
    get() = findViewById(R.id.tv_persion_age)

val Activity.tv_persion_month: TextView
    get() = findViewById(R.id.tv_persion_month)

val Activity.cv_age: CalendarView
    get() = findViewById(R.id.cv_age)
