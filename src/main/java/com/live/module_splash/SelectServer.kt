/*
 * Lets the user pick a service region by hand and then requests the app config for it. Tapping
 * service_2 or service_3 shows a dialog, stores the region through ServiceUtils, and calls
 * ConfigUtils.loadConfig with gotoMainNow false and a callback that does nothing. With that flag,
 * the config step calls onStop on the login provider and runs the Adjust and AppsFlyer setup, and
 * it never calls the callback. The status bar and version label are set up once, in onCreate.
 */
package com.live.module_splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.base.language.ServiceUtils
import com.live.base.utils.Utils
import com.live.module_splash.utils.ConfigUtils
import app.manager.StatusBarHelper
import app.manager.StatusBarUtils
import app.live.splash.callback.GotoMainCallback

@Route(path = "/Splash/SelectService")
class SelectServer : BaseAppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_service_activity)
        setupVersion()
        findViewById<View>(R.id.service_2).setOnClickListener(this)
        findViewById<View>(R.id.service_3).setOnClickListener(this)
    }

    private fun setupVersion() {
        StatusBarHelper.setup(this)
        StatusBarUtils.applyStoredStyle(this)
        findViewById<TextView>(R.id.tv_version).text = Utils.getVersionName(this)
    }

    /**
     * The dialog is shown before the region is stored. Any other view id keeps the stored region
     * but still starts the config request. service_2 maps to region 2 and service_3 maps to region
     * 1.
     */
    override fun onClick(v: View?) {
        showDialog()
        when (v?.id) {
            R.id.service_2 -> ServiceUtils.setServiceRegion(2)
            R.id.service_3 -> ServiceUtils.setServiceRegion(1)
        }
        ConfigUtils.loadConfig(false, NoOpCallback())
    }

    private class NoOpCallback : GotoMainCallback {
        override fun onReady() {
            // no-op
        }
    }
}
