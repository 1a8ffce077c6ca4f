package kotlinx.android.synthetic.main.video_activity_settlement

import android.app.Activity
import com.example.module_video.R
import com.live.base.widget.FlowLayout

/*
 * Views of layout video_activity_settlement reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.flowlayout: FlowLayout
    get() = findViewById(R.id.flowlayout)
