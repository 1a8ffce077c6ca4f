/*
 * Default ActivityHandler that reports an empty title and ignores the attached activity.
 */
package app.services.impl

import android.app.Activity
import app.call.api.ActivityHandler

/**
 * Description: 页面相关的默认实现
 */
class DefaultActivityHelper : ActivityHandler {
    override fun getTitle(): String {
        return ""
    }

    override fun attachActivity(activity: Activity) {

    }
}
