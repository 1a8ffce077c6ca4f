/*
 * Default ActivityHook whose lifecycle callbacks and bindActivity do nothing. isInForeground
 * reports true, so foreground checks pass.
 */
package app.services.impl

import androidx.appcompat.app.AppCompatActivity
import app.call.api.ActivityHook

/**
 * Description: 生命周期的默认实现
 */
class DefaultLifecycleHandler: ActivityHook {

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun bindActivity(context: AppCompatActivity) {
    }

    override fun isInForeground(): Boolean {
        return true
    }
}
