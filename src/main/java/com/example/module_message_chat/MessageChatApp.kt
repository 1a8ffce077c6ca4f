/*
 * Module start-up hook. initModuleApp initialises the message database with the application, then
 * registers a RongMessageBridge as the ServiceLocator's IM service. initModuleData does nothing.
 */
package com.example.module_message_chat

import android.app.Application
import app.services.ServiceLocator
import app.feature.messagechat.RongMessageBridge
import app.chat.rongyun.MessageDbManager
import com.live.library_router_and_eventbus.config.ModuleAppInit

class MessageChatApp : ModuleAppInit {
    override fun initModuleApp(application: Application) {
        MessageDbManager.init(application)

        // 注册Service桥接实现
        ServiceLocator.getInstance().setImService(
            RongMessageBridge()
        )
    }

    override fun initModuleData(application: Application) {
    }
}
