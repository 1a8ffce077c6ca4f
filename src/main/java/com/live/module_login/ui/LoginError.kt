/*
 * Shows a login error screen whose retry button asks the login provider from ServiceLocator to
 * stop, at most once per screen instance.
 */
package com.live.module_login.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.module_login.R
import app.services.ServiceLocator

@Route(path = "/login/login_error")
class LoginError : BaseAppCompatActivity() {

    /**
     * Set on the first tap and never cleared, so later taps do nothing.
     */
    private var hasClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_error)
        findViewById<View>(R.id.btn_again).setOnClickListener {
            if (hasClicked) return@setOnClickListener
            hasClicked = true
            val service = ServiceLocator.getInstance().getLoginProvider()
            service?.onStop()
        }
    }
}
