/*
 * Module startup hook: it puts an InterestListProvider into the ServiceLocator slot that
 * ImproveLabelActivity later reads its labels from, and does nothing during data setup.
 */
package com.example.module_improve_profile

import android.app.Application
import app.services.ServiceLocator
import app.improve.binding.InterestListProvider
import com.live.base.base.BaseApp

class ImproveApp : BaseApp() {
    override fun initModuleApp(application: Application) {
        // 注册兴趣列表 Provider
        ServiceLocator.getInstance().setPermissionProvider(InterestListProvider())
    }

    override fun initModuleData(application: Application) {

    }
}
