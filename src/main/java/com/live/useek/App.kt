/*
 * Application class that installs MultiDex when its base context is attached. In onCreate, only
 * when Utils.isAppAlive returns true, it initializes StorageUtils, then module app setup, then
 * module data setup, and connects the install referrer helper.
 */
package com.live.useek

import android.app.Application
import android.content.Context
import app.manager.InstallReferrerHelper
import app.manager.StorageUtils
import com.live.base.base.BaseApp
import com.live.base.utils.Utils
import com.live.library_router_and_eventbus.config.ModuleInit
import androidx.multidex.MultiDex

class App : BaseApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed in attachBaseContext, before classes in secondary dex files
        // load.
        MultiDex.install(this)
    }

    override fun initModuleApp(application: Application) {
        ModuleInit.getInstance().initModuleApp(application)
    }

    override fun initModuleData(application: Application) {
        ModuleInit.getInstance().initModuleData(application)
        InstallReferrerHelper.getInstance().connect(this)
    }

    override fun onCreate() {
        super.onCreate()
        if (Utils.isAppAlive(this)) {
            // Storage is set up before any module initialization runs.
            StorageUtils.init(this)
            initModuleApp(this)
            initModuleData(this)
        }
    }
}
