/*
 * Uses MainActivity's simple class name as its title and shows the rating dialog on every activity
 * attached to it.
 */
package app.main

import android.app.Activity
import app.call.api.ActivityHandler
import app.main.rating.RatingDialog
import com.live.module_main.ui.MainActivity

class MainProvider : ActivityHandler {

    override fun getTitle(): String {
        return MainActivity::class.java.simpleName
    }

    override fun attachActivity(activity: Activity) {
        RatingDialog.show(activity)
    }

}
