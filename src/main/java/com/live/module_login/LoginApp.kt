package com.live.module_login

import android.app.Application
import app.login.LoginProvider
import app.services.ServiceLocator
import com.live.library_router_and_eventbus.config.ModuleAppInit

class LoginApp : ModuleAppInit {

    /**
     * module内适配AppInit
     */
    override fun initModuleApp(application: Application) {
        // Registers the login provider with the ServiceLocator; initModuleData does nothing
        // here.
        ServiceLocator.getInstance().setLoginProvider(LoginProvider())
    }

    /**
     * module内适配AppInit
     */
    override fun initModuleData(application: Application) {
    }
}
