/*
 * Shows a payment page in an AgentWeb-managed web view, reached through the /web/pay route with
 * the page address in the web_url extra. onCreate builds the web view in initAgentWeb, which
 * starts loading at once. Pause, resume, destroy and key events are forwarded to AgentWeb so the
 * page follows the activity's lifecycle. The inner WebClient checks each finished page URL against
 * known success or completion patterns and calls notifyPayStatus on a match. The inner
 * ChromeClient copies page titles into the toolbar.
 */
package com.example.module_web.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_web.R
import com.example.module_web.widget.MyWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.SimpleBroadcaster
import com.live.base.utils.GsonTools
import com.live.base.widget.IToolbar
import app.manager.AppActivityStack
import app.manager.StatusBarUtils
import kotlin.jvm.JvmField

@Route(path = "/web/pay")
class PayWebActivity : BaseAppCompatActivity() {
    /**
     * Null until initAgentWeb runs; lifecycle and key handlers reach it only through safe calls,
     * so they do nothing if setup never happened.
     */
    private var agentWeb: AgentWeb? = null
    private var toolbar: IToolbar? = null
    private var webContainer: LinearLayout? = null

    //进入该界面需要携带的参数
    @Autowired(name = "web_url")
    @JvmField
    var webUrl: String? = null

    @Autowired(name = "remote_user_info")
    @JvmField
    var remoteUserInfo: SimpleBroadcaster? = null

    /**
     * Created with the activity so that initAgentWeb can hand these same instances to the AgentWeb
     * builder.
     */
    private val chromeClient = ChromeClient()

    private val webClient = WebClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        // Must come after setContentView, because initAgentWeb looks up web_ll and web_tl_title in
        // the inflated layout.
        initAgentWeb()
        StatusBarUtils.setToolbarPadding(this, findViewById(R.id.web_tl_title))
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val message = "onResult:$requestCode onResult:$resultCode"
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.getWebLifeCycle()?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the key first; the default activity handling runs only when it does not
        // report true.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
        handlePause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    /** Nothing more to pause here: the web view's own lifecycle is handed on in onPause. */
    private fun handlePause() {}

    fun getWebUrl(): String? {
        return webUrl
    }

    private fun initAgentWeb() {
        // Reads web_url directly from the intent, replacing any value that @Autowired injection
        // put into webUrl.
        webUrl = intent.getStringExtra("web_url")
        val diamond = intent.getStringExtra("web_diamond")
        val remoteUser = GsonTools.fromJson2(intent.getStringExtra("remote_user_info"), SimpleBroadcaster::class.java)

        toolbar = findViewById(R.id.web_tl_title)
        webContainer = findViewById(R.id.web_ll)
        // If the web_ll container is not found, this block is skipped and agentWeb stays null.
        webContainer?.apply {
            agentWeb = AgentWeb.with(this@PayWebActivity)
                    .setAgentWebParent(this, LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebView(MyWebView(this@PayWebActivity))
                    .setWebChromeClient(chromeClient)
                    .setWebViewClient(webClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(getWebUrl())
            // These settings are applied after go() has already begun loading the URL.
            agentWeb?.getAgentWebSettings()?.getWebSettings()?.setUseWideViewPort(true)
            agentWeb?.getAgentWebSettings()?.getWebSettings()?.setLoadWithOverviewMode(true)//自适应屏幕
        }
    }


    private inner class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val message = "BaseWebActivity onPageStarted  $url"
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            val message = "链接：  $url"
            url?.let {
                // For example, a finished URL such as …/dokypay_return.html?transStatus=success
                // takes this branch with status "4". A dokypay return without transStatus=success
                // falls through to the Coda checks and, matching none of them, does nothing.
                if (url.contains("dokypay_return.html") && url.contains("transStatus=success")) {
                    notifyPayStatus("4")
                } else {
                    // Any of three substrings counts as a Coda completion, and each is matched
                    // anywhere in the full URL, including its query.
                    if (url.contains("pay/coda/complete") || url.contains("codapay_return") || url.contains("codapayments.com/airtime/complete")) {
                        notifyPayStatus("3")
                    }
                }
            }
            super.onPageFinished(view, url)

        }
    }


    private inner class ChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title is passed to setTitle unchanged.
            toolbar?.let {
                it.setTitle(title)
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {}
    }

    /**
     * Both success branches end here: the method opens the /recharge/Recharge_success route and
     * then asks AppActivityStack to finish its current activity.
     */
    private fun notifyPayStatus(status: String) {
        ARouter.getInstance().build("/recharge/Recharge_success").navigation()
        AppActivityStack.getInstance().finishCurrent()
    }

}
