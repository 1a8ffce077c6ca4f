package kotlinx.android.synthetic.main.activity_details_layout

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.example.module_details.R

/*
 * Views of layout activity_details_layout reached by id, as the Kotlin Android Extensions plugin (gone in
 * Kotlin 2) gave them to an Activity.
 */

val Activity.viewPager: ViewPager2
    get() = findViewById(R.id.viewPager)

val Activity.voiceAnimator: ImageView
    get() = findViewById(R.id.voiceAnimator)
