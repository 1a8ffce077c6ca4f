/*
 * Implements ModuleAppInit for this module: initModuleApp calls SdkManager's initARouter and then
 * initLiveEventBus, while initModuleData does nothing.
 */
package com.live.library_router_and_eventbus

import android.app.Application
import com.live.library_router_and_eventbus.config.ModuleAppInit
import com.live.library_router_and_eventbus.utils.SdkManager

class RoterAndEventBusInit : ModuleAppInit {

    override fun initModuleApp(application: Application) {
        // 组件的第三方SDK
        SdkManager.initARouter(application)
        SdkManager.initLiveEventBus(application)
    }

    override fun initModuleData(application: Application) {
    }

}
