/*
 * Waiting screen routed at /main/match. It shows the stored portrait, and after a delay of 3 from
 * CountdownTimer it navigates to /main/main. It finishes itself only when that route arrives.
 * RouterInterceptor may send /main/match requests straight to /main/main instead. The timer is
 * kept in a field so onDestroy can cancel it if the screen closes before the delay ends.
 */
package com.live.module_main.ui

import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import app.collections.isNotEmpty
import app.main.LookingIds
import app.manager.CountdownTimer
import app.manager.ImageLoader
import app.manager.KvStore
import app.manager.StatusBarUtils
import com.live.base.base.BaseActivity
import com.live.module_main.R
import com.live.module_main.viewModel.LookingViewModel
import looking.main.databinding.LookingBindingBase

/**
 * 描述: 等待3秒后跳转主页
 **/
@Route(path = "/main/match")
class LookingUserActivity : BaseActivity<LookingBindingBase, LookingViewModel>() {

    private var countdownTimer: CountdownTimer? = null

    override fun getLayoutId(variableId: Bundle?): Int {
        return R.layout.main_activity_looking_layout
    }

    override fun getVariableId(): Int {
        return LookingIds.VIEW_MODEL
    }

    override fun onBindData() {
        // 应用状态栏样式
        StatusBarUtils.applyStoredStyle(this)
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    override fun initData() {
        val timer = CountdownTimer()
        countdownTimer = timer
        timer.startDelayed(3, object : CountdownTimer.TickListener {
            override fun onTick(timer: Long) {
                // The timer is stopped before routing so it does not keep running once its tick
                // has acted.
                cancelTimer()
                val instance = ARouter.getInstance()
                // finish runs only from onArrival, so this screen stays open if /main/main is not
                // reached.
                instance.build("/main/main").navigation(this@LookingUserActivity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish() // 结束当前Activity
                    }
                })
            }

            private fun cancelTimer() {
                timer.cancel()
            }
        })

        val portrait = KvStore.getString("portrait")
        // An empty stored portrait leaves the layout's own image in place. Otherwise the portrait
        // is loaded with base_icon_logo passed as the placeholder.
        if (portrait.isNotEmpty()) {
            val ivPortrait = findViewById<ImageView>(R.id.iv_portrait)
            ImageLoader.loadWithPlaceholder(
                this,
                portrait,
                ivPortrait,
                R.mipmap.base_icon_logo
            )
        }
    }

}
