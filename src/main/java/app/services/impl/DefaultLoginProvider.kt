/*
 * Default SessionController that returns an empty session id, ignores start and stop, and reports
 * itself as inactive.
 */
package app.services.impl

import android.content.Context
import app.call.api.SessionController

/**
 * Description:  登录回调
 */
class DefaultLoginProvider : SessionController {

    override fun getSessionId(context: Context): String {
        return ""
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun isActive(): Boolean {
        return false
    }
}
