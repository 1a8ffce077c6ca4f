package kotlinx.android.synthetic.main.mine_activity_photos_layout

import android.app.Activity
import com.example.library_banner.RecyclerViewBannerNormal
import com.live.module_persion.R

/*
 * Views of layout mine_activity_photos_layout reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.rl_picture: RecyclerViewBannerNormal
    get() = findViewById(R.id.rl_picture)
