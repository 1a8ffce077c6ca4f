/*
 * Module startup hook: it creates a ProfileSync and registers it as the service locator's text
 * handler, and does nothing on data initialization.
 */
package com.live.module_persion

import android.app.Application

import app.profile.ProfileSync
import app.services.ServiceLocator
import com.live.base.base.BaseApp

class PersonApp : BaseApp(){
    public override fun initModuleApp(application: Application) {
        val profileSync = ProfileSync()
        ServiceLocator.getInstance().setTextHandler(profileSync)
    }

    public override fun initModuleData(application: Application) {
    }
}
