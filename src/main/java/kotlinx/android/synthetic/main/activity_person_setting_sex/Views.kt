package kotlinx.android.synthetic.main.activity_person_setting_sex

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_person_setting_sex reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.tl_persion_title: IToolbar
    get() = findViewById(R.id.tl_persion_title)

val Activity.cl_boy: ConstraintLayout
    get() = findViewById(R.id.cl_boy)

val Activity.cl_girl: ConstraintLayout
    get() = findViewById(R.id.cl_girl)
