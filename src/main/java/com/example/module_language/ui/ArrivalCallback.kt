/*
 * Navigation callback that, once ARouter reaches the target route, tells the app's activity stack
 * to recreate every activity it tracks.
 */
package com.example.module_language.ui

import app.manager.AppActivityStack
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

class ArrivalCallback : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        AppActivityStack.getInstance().recreateAll()
    }
}
