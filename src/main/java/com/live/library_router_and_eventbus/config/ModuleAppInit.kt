/*
 * Declares the two startup hooks a module implements, each receiving the Application.
 */
package com.live.library_router_and_eventbus.config

import android.app.Application

/**
 * 模块init文件
 */
interface ModuleAppInit {

    fun initModuleApp(application: Application)

    fun initModuleData(application: Application)
}
