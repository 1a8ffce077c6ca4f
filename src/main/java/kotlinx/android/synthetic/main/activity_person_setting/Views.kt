package kotlinx.android.synthetic.main.activity_person_setting

import android.app.Activity
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_person_setting reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.tl_person_title: IToolbar
    get() = findViewById(R.id.tl_person_title)
