package kotlinx.android.synthetic.main.activity_person_setting_nick_name

import android.app.Activity
import android.widget.EditText
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_person_setting_nick_name reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.tl_persion_title: IToolbar
    get() = findViewById(R.id.tl_persion_title)

val Activity.ev_persion_seravh: EditText
    get() = findViewById(R.id.ev_persion_seravh)
