/*
 * Shows the about screen. Three rows open fixed web pages through the /web/Web route, a label
 * shows the version name, and an extra label appears only when a channel name is set. Tapping the
 * logo runs a hidden counter. The taps share clickCount and resetRunnable, and a single reset
 * posted on the first tap clears both after five seconds. The tenth tap inside that window shows
 * the stored broadcaster's uid and detaches the logo listener.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseAppCompatActivity
import com.live.base.utils.Utils
import com.live.module_persion.R

import app.collections.isNotEmpty
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils

@Route(path = "/persion/setting_about_yseek")
class AboutUsActivity : BaseAppCompatActivity() {
    // 添加一个Handler
    private val mHandler by lazy { Handler() }
    /**
     * Taps counted since the first tap of the current window; resetClickCount puts it back to 0.
     */
    private var clickCount = 0
    /**
     * Set on the first tap of a window and cleared by the reset, so onIconClicked can tell the
     * first tap from later ones.
     */
    private var resetRunnable: Runnable? = null
    private val resetDelayMillis = 5000 // 5秒重置

    private fun handler(): Handler {
        return mHandler
    }


    /**
     * 关于我们
     *
     * @param caller
     */
    fun openAboutUsPage(caller: View?) {
        ARouter.getInstance()
            .build("/web/Web")
            .withString("web_url", "https://www.app.example/pages/id-id/aboutus.html?app=demo")
            .navigation()
    }

    /**
     * 隐私政策
     *
     * @param caller
     */
    fun openPrivacyPage(caller: View?) {
        ARouter.getInstance()
            .build("/web/Web")
            .withString("web_url", "https://www.app.example/pages/Privacy_Policy.html?app=demo")
            .navigation()
    }

    /**
     * 条款和条件
     */
    fun openTermsPage(caller: View?) {
        ARouter.getInstance()
            .build("/web/Web")
            .withString("web_url", "https://www.app.example/pages/tos.html")
            .navigation()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        val toolbar = findViewById<Toolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
        findViewById<View>(R.id.cl_persion_about_us).setOnClickListener(this::openAboutUsPage)
        findViewById<View>(R.id.cl_persion_privacy).setOnClickListener(this::openPrivacyPage)
        findViewById<View>(R.id.cl_terms_service).setOnClickListener(this::openTermsPage)
        findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.about_yseek_text_1, Utils.getVersionName(this))
        findViewById<View>(R.id.iv_logo).setOnClickListener { v -> onVersionIconClick(v) }
        if (Utils.getChannelName(this).isNotEmpty()) {
            findViewById<View>(R.id.tv_whatapp).visibility = View.VISIBLE
        }
    }

    private fun onVersionIconClick(view: View) {
        onIconClicked()
        // Example: taps from 0 s to 4 s bring clickCount to 10 before the 5-second reset fires, so
        // the code below runs. If the reset fires first, counting starts again at the next tap,
        // because the window is measured from the first tap, not the last.
        if (clickCount < 10) {
            return
        }
        // Drops the pending reset, since the counter is no longer needed once the uid is shown.
        cancelReset()

        // 在点击第10次(或以上)时执行的逻辑
        val textView = findViewById<TextView>(R.id.tv_uid)
        val broadcaster = LiveBoxStore.getBroadcaster()
        // When no broadcaster is stored, the text is set to null and the label shows nothing.
        textView.text = broadcaster?.uid

        // 移除监听，防止这个函数在显示文字后再次响应点击
        view.setOnClickListener(null)
    }

    private fun onIconClicked() {
        if (resetRunnable == null) {
            // 如果第一次点击，创建并安排重置任务
            resetRunnable = Runnable { this.resetClickCount() }
            clickCount++
            handler().postDelayed(resetRunnable!!, resetDelayMillis.toLong())
        } else {
            // 如果不是第一次点击，增加计数
            clickCount++
        }
    }

    /**
     * 计数点击重置
     */
    private fun resetClickCount() {
        clickCount = 0
        resetRunnable = null
    }


    private fun cancelReset() {
        // 如果计数达到10，取消之前设置的重置任务
        if (resetRunnable != null) {
            handler().removeCallbacks(resetRunnable!!)
        }
    }


}
