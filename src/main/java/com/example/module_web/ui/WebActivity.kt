/*
 * A screen that loads the page named by the web_url extra inside an AgentWeb-managed WebView. The
 * toolbar shows each page title as it arrives, and Back first steps through the page history. The
 * activity's pause, resume and destroy events are forwarded to AgentWeb's web life cycle.
 */
package com.example.module_web.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_web.R
import com.example.module_web.widget.MyWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar
import app.manager.StatusBarUtils

/**
 * 网页：打开 web_url（隐私政策、用户协议、关于我们、横幅链接），标题取网页标题，返回键先退网页历史再关闭。
 */
@Route(path = "/web/Web")
class WebActivity : BaseAppCompatActivity() {
    private var agentWeb: AgentWeb? = null
    private var toolbar: IToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        toolbar = findViewById(R.id.web_tl_title)
        // The web view fills web_ll (-1 is MATCH_PARENT), uses MyWebView and shows a custom error
        // layout when the main frame fails to load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.web_ll), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebView(MyWebView(this))
                .setWebChromeClient(ChromeClient())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("web_url"))
        // The toolbar is padded below the status bar, and the status-bar style is then applied.
        StatusBarUtils.setToolbarPadding(this, findViewById(R.id.web_tl_title))
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun onBackPressed() {
        // back() is true when the page went back in its history; only otherwise does the activity
        // handle Back itself.
        if (agentWeb?.back() != true) super.onBackPressed()
    }

    override fun onPause() {
        // The web content is paused before the activity's own onPause runs.
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is torn down after the activity's own onDestroy.
        agentWeb?.getWebLifeCycle()?.onDestroy()
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title shows as an empty toolbar title.
            toolbar?.setTitleText(title.orEmpty())
        }
    }
}
