/*
 * Registers a MainProvider with the ServiceLocator when the module app starts, so other components
 * can reach it; the module's data init does nothing.
 */
package com.live.module_main

import android.app.Application
import app.main.MainProvider
import app.services.ServiceLocator
import com.live.base.base.BaseApp

class MainApp : BaseApp(){
    override fun initModuleApp(application: Application) {
        //提供跨组件通信实现
        ServiceLocator.getInstance().setActivityHelper(MainProvider())
    }

    override fun initModuleData(application: Application) {
    }
}
