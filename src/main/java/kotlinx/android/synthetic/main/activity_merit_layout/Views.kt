package kotlinx.android.synthetic.main.activity_merit_layout

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.live.base.widget.IToolbar
import com.live.module_persion.R

/*
 * Views of layout activity_merit_layout reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.iToolbar: IToolbar
    get() = findViewById(R.id.iToolbar)

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)
