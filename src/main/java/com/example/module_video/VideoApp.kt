package com.example.module_video

import android.app.Application
import app.services.ServiceLocator
import com.live.base.base.BaseApp

class VideoApp : BaseApp() {

    override fun initModuleApp(application: Application) {
        // Registers this module's video service as the missed-call notifier when the module initialises.
        ServiceLocator.getInstance().setMissedCallNotifier(VideoService())
    }

    override fun initModuleData(application: Application) {
    }
}
