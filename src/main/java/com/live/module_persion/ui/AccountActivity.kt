/*
 * Shows the account screen and, for accounts whose login system is LOGIN_DEVICE, lets the user
 * bind Facebook or Google. initData sets up both login SDKs and observes the view model's
 * toFacebook and toGoogle events. Each event starts the matching login, the result returns through
 * onActivityResult or the Facebook callback, and the obtained token is handed to the view model's
 * bind methods. Logout goes through a confirm dialog whose callback resets login-related services
 * and routes to the login page. onStart refreshes the broadcaster in the view model's viewStyle
 * each time the screen becomes visible.
 */
package com.live.module_persion.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.expanding.showToast
import com.live.base.utils.Utils
import com.live.base.widget.IToolbar
import com.live.library_router_and_eventbus.Constants
import com.live.module_persion.R
import com.live.module_persion.viewmodel.AccountViewModel

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog.CommonBuilder
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.profile.BindingIds
import persion.databinding.AccountViewBinding
import app.services.ServiceLocator

import java.util.Locale

@Route(path = "/persion/account")
class AccountActivity : BaseActivity<AccountViewBinding, AccountViewModel>() {
    private var googleSignInClient: GoogleSignInClient? = null

    private var callbackManager: CallbackManager? = null

    /**
     * Cache for findCachedView. Only views that were found are stored, so a missing id is looked
     * up again on every call.
     */
    private val viewCache: kotlin.collections.MutableMap<Int, View> = LinkedHashMap()

    /**
     * Request code that onActivityResult uses to send the Google sign-in result to
     * handleGoogleSignInResult instead of the Facebook callback manager.
     */
    val googleRequestCode = 1001


    /**
     * The event value is ignored; any emission starts a new Facebook login.
     */
    private fun onFacebookLoginRequested(event: Int?) {
        startFacebookLogin()
    }

    private fun onGoogleLoginRequested(event: Int?) {
        startGoogleSignIn()
    }

    override fun onBindData() {
        // The layout must hold tl_title as an IToolbar, because the non-null cast throws if the
        // lookup returns null or another view type.
        StatusBarUtils.setToolbarPadding(this, findCachedView(R.id.tl_title) as IToolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    fun findCachedView(id: Int): View? {
        val cache = viewCache
        var cachedView = cache[id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            if (cachedView != null) {
                cache[id] = cachedView!!
            }
        }
        return cachedView
    }

    private fun copyFacebookKeyToClipboard() {
        val hash: String = FacebookSdk.getApplicationSignature(this)
        val clipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", hash)
        clipboardManager.setPrimaryClip(clipData)
        this.showToast("ok")
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            val account =
                completedTask?.getResult(ApiException::class.java)
            val tokenId: String =
                "tokenid:" + account?.id + "||||" + account?.idToken
            // The token sent on is the MD5 of the first 32 characters of the ID token, upper-cased
            // with the default locale. It goes to bindGoogle together with the account id.
            val arg2 = Utils.toMD5(account?.idToken?.substring(0, 32))
            val arg3 = arg2.uppercase(Locale.getDefault())
            // Nothing is bound when the account or its id is null.
            account?.id?.let { viewModel?.bindGoogle(it, arg3) }
        } catch (e: ApiException) {
            e.printStackTrace()
            this.showToast("login :" + e.statusCode)
        }
    }

    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        // In debug builds the app's signature hash is copied to the clipboard and an ok toast is
        // shown.
        if (Constants.DEBUG) {
            copyFacebookKeyToClipboard()
        }
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                val s = "e: $error"
            }

            override fun onCancel() {
            }

            // The raw access token string is what bindFacebook sends as accessToken.
            override fun onSuccess(loginResult: LoginResult) {
                val s = "token: " + loginResult.accessToken.token
                val uuid = loginResult.accessToken.token
                // 请求登陆接口
                viewModel?.let {
                    it.bindFacebook(uuid)
                }
            }
        })
    }


    private fun initGoogleSignIn() {
        val builder =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
        // The server client id for the requested ID token comes from the login provider's
        // getSessionId.
        val serverClientId: String? = ServiceLocator.getInstance().getLoginProvider()?.getSessionId(this)
        builder.requestIdToken(serverClientId)
        builder.requestEmail()
        googleSignInClient =
            GoogleSignIn.getClient(this, builder.build())
    }

    private fun startFacebookLogin() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // An unexpired current token is logged out first so each bind starts from a fresh login;
        // any exception from that step is only printed.
        if (accessToken != null && !accessToken.isExpired) {
            try {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf<String>("public_profile", "email"))
    }

    private fun startGoogleSignIn() {
        val signInIntent = googleSignInClient?.signInIntent
        // The result arrives in onActivityResult under googleRequestCode.
        startActivityForResult(signInIntent, googleRequestCode)
    }

    override fun initData() {
        val broadcaster = LiveBoxStore.getBroadcaster()
        // Binding is wired only for device-login accounts. For any other account both SDKs stay
        // uninitialized and the events are never observed.
        if (broadcaster != null && broadcaster.loginSystem == Broadcaster.LOGIN_DEVICE) {
            initFacebookLogin()
            initGoogleSignIn()
            // 注册fb登录事件
            viewModel?.toFacebook?.observe(this) { event ->
                // 绑定用户信息
                onFacebookLoginRequested(event)
            }
            // 注册google登录事件
            viewModel?.toGoogle?.observe(this) { event ->
                // 绑定用户信息
                onGoogleLoginRequested(event)
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_layout
    }

    override fun getVariableId(): Int = BindingIds.viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google results return early without reaching super. Every other result goes to the
        // Facebook callback manager and then to super.
        if (requestCode == googleRequestCode) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
            return
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 退出登录
     * @param v View
     */
    fun onLogout(v: View) {
        // Both buttons return true from their listener; only the confirm callback performs the
        // logout.
        CommonBuilder(this).run {
            setTitle(getString(R.string.persion_dialog_loginout))
            setCancelButton(getString(R.string.base_cancel), LogoutCancelCallback())
            setConfirmButton(getString(R.string.base_confirm), LogoutConfirmCallback())
            show2()
        }


    }

    override fun onStart() {
        super.onStart()
        // Reassigned on every start so the view style holds the broadcaster as it is currently
        // stored.
        viewModel?.viewStyle?.broadcaster = LiveBoxStore.getBroadcaster()
    }

    /**
     * Nested rather than inner, so the callback holds no reference to the activity.
     */
    class LogoutConfirmCallback : ButtonClickListener {
        /**
         * Sets the sp_goto_login flag, calls the login provider's onStart, hangs up the IM
         * service, stops the missed-call notifier and then routes to /login/login. Any service the
         * locator doesn't provide is skipped by the safe calls.
         */
        override fun onClick(view: View): Boolean {
            // 去登陆页
            KvStore.putBoolean(
                "sp_goto_login",
                true
            )
            ServiceLocator.getInstance().getLoginProvider()?.onStart()
            ServiceLocator.getInstance().getImService()?.hangUp()
            ServiceLocator.getInstance().getMissedCallNotifier()?.stop()

            ARouter.getInstance().build("/login/login").navigation()



            return true
        }
    }

    class LogoutCancelCallback : ButtonClickListener {
        override fun onClick(view: View): Boolean {
            return true
        }
    }



}
