/*
 * Module startup registers a PayService as the shared lifecycle handler and initializes OrderStore
 * with the application; initModuleData does nothing.
 */
package com.live.module_recharge

import android.app.Application

import com.live.base.base.BaseApp

import app.services.ServiceLocator
import recharge.pricing.OrderStore

class PayApp : BaseApp() {
    override fun initModuleApp(application: Application) {
        ServiceLocator.getInstance().setLifecycleHandler(PayService())
        OrderStore.init(application)
    }

    override fun initModuleData(application: Application) {

    }


}
