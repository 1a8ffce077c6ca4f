package kotlinx.android.synthetic.main.activity_person_tips_message

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_person_tips_message reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.cl_persion_title: IToolbar
    get() = findViewById(R.id.cl_persion_title)

val Activity.ev_persion_seravh: EditText
    get() = findViewById(R.id.ev_persion_seravh)

val Activity.tv_persion_limit: TextView
    get() = findViewById(R.id.tv_persion_limit)
