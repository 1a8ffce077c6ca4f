/*
 * Sets up two libraries at app start: ARouter routing, with log, debug and stack trace output only
 * when Constants.DEBUG is true, and LiveEventBus with auto-clear on and logging tied to that same
 * flag.
 */
package com.live.library_router_and_eventbus.utils

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.library_router_and_eventbus.Constants

/**
 * module：SDK初始化管理
 *
 */

object SdkManager {
    /**
     * 初始化ARouter
     */
    fun initARouter(app: Application) {
        if (Constants.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // Init comes after the debug switches so they are already on when routing starts.
        ARouter.init(app)
    }

    /**
     * 初始化EventBus
     */
    fun initLiveEventBus(context: Context) {
        LiveEventBus.config().autoClear(true).enableLogger(Constants.DEBUG)
    }
}
