package kotlinx.android.synthetic.main.activity_profile_layout

import android.app.Activity
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_profile_layout reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.iToolbar: IToolbar
    get() = findViewById(R.id.iToolbar)
