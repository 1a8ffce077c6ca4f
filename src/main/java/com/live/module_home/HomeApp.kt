package com.live.module_home

import android.app.Application
import app.home.binding.HomeBridge
import app.home.dialog.CardUserBox
import app.services.ServiceLocator
import com.live.base.base.BaseApp

class HomeApp : BaseApp() {

    override fun initModuleData(application: Application) {

    }

    override fun initModuleApp(application: Application) {
        CardUserBox.init(application)

        // This exposes home features to other modules as the ServiceLocator call service.
        ServiceLocator.getInstance().setCallService(HomeBridge())

    }

}
