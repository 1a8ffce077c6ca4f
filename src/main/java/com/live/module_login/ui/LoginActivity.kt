/*
 * Drives the login screen: it builds the Google sign-in client and sets up the Facebook button and
 * callback only when a Facebook key is stored. It also renders the clickable privacy and terms
 * text and forwards ad attribution data to the server. Button taps arrive as LiveData events from
 * LoginViewModel and start the Google or Facebook flow. Results return through onActivityResult,
 * where request code 1001 goes to Google handling and every other code goes to the Facebook
 * CallbackManager. Both providers end in LoginViewModel calls, and on destroy any remaining Google
 * or Facebook session is signed out.
 */
package com.live.module_login.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.expanding.showToast
import com.live.base.utils.Utils
import com.live.library_router_and_eventbus.Constants
import com.live.module_login.R
import com.live.module_login.bean.RegisterBean
import com.live.module_login.viewModel.LoginViewModel
import app.common.api.ApiService
import app.floating.view.FloatingViewManager
import app.login.LoginBindingVariables
import app.login.databinding.BaseLoginActivityBinding
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.StatusBarHelper
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

@Route(path = "/login/login")
class LoginActivity : BaseActivity<BaseLoginActivityBinding, LoginViewModel>() {

    /**
     * Created in initGoogleSignIn, which initData runs first; until then it is null.
     */
    private var googleSignInHelper: GoogleSignInClient? = null
    /**
     * Created only when a Facebook key is stored; otherwise it stays null, and onActivityResult
     * skips forwarding to it.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * The Google sign-in result comes back to onActivityResult under this code.
     */
    private val loginRequestCode = 1001


    override fun onBindData() {
        StatusBarHelper.setup(this)
    }

    /**
     * Posts the attribution string under "afInfo". The observer's callbacks are empty, so both
     * success and failure are ignored.
     */
    private fun uploadAfInfo(afInfo: String) {
        val params = ArrayMap<String, String>(1)
        params["afInfo"] = afInfo
        RetrofitManager.getInstance().getService(ApiService::class.java).sendAdStatistics(params)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(s: String) {
                }
            })
    }

    /**
     * Logs in with the account data passed in the launching intent.
     */
    private fun handleIntentLogin() {
        val intent1 = this.intent
        val args = intent1.getStringExtra("args")
        // Only the exact value "Login" continues; a missing, empty or any other value leaves the
        // screen waiting for user input.
        if (args == null || args == "" || args != "Login") {
            return
        }
        // Each field comes from a capitalised extra key, and an absent extra becomes null.
        val bean = RegisterBean().apply {
            id = intent1.getStringExtra("Id")
            platform = intent1.getStringExtra("Platform")
            token = intent1.getStringExtra("Token")
            cover = intent1.getStringExtra("Cover")
            nickname = intent1.getStringExtra("Nickname")
            gender = intent1.getStringExtra("Gender")
        }
        loginWithBean(bean)
    }


    /**
     * Copies the Facebook key hash to the clipboard.
     */
    private fun copyFacebookKey() {
        // Reads the app signature hash that Facebook uses. Only initFacebookLogin calls this, and
        // only when Constants.DEBUG is set.
        val key = FacebookSdk.getApplicationSignature(this)
        val text = "facebook key=$key"
        val cmb = getSystemService("clipboard") as ClipboardManager
        // Copies the bare key, not the prefixed text, and then confirms with a toast.
        cmb.setPrimaryClip(ClipData.newPlainText("text", key))
        this.showToast("ok")
    }

    /**
     * Beans from both Google sign-in and the launching intent go through loginWithGoogle.
     */
    private fun loginWithBean(bean: RegisterBean) {
        viewModel?.loginWithGoogle(bean)
    }


    private fun handleGoogleResult(tRepeat: Task<GoogleSignInAccount>?) {
        try {
            // getResult throws when the task failed with an ApiException; that jumps to the catch,
            // which toasts the status code instead of logging in.
            val account: GoogleSignInAccount? = tRepeat?.getResult(ApiException::class.java)
            val tokenid =
                "tokenid:" + account?.id + "||||" + account?.idToken
            val bean = RegisterBean().apply {
                id = account?.id
                platform = "googlepuls"
                // The token is the MD5 of the first 32 characters of the ID token, upper-cased.
                // When the account or its ID token is null, null is handed to Utils.toMD5 instead.
                token = Utils.toMD5(
                    if (account == null || account.idToken == null) null else account?.idToken!!.substring(
                        0,
                        32
                    )
                ).uppercase()
                // A missing photo URL becomes an empty string.
                cover = account?.photoUrl?.toString() ?: ""
                nickname = account?.displayName
            }
            loginWithBean(bean)
        } catch (e: ApiException) {
            e.printStackTrace()
            this.showToast("login :" + e.statusCode)
        }
    }

    /**
     * Null attribution data is dropped; any non-null string, even an empty one, is uploaded.
     */
    private fun onAdjustMapData(afInfo: String?) {
        afInfo?.let {
            uploadAfInfo(afInfo)
        }
    }


    private fun initFacebookLogin() {
        val fbKey = KvStore.getString("SP_FACEBOOK_KEY")
        // With no key stored under "SP_FACEBOOK_KEY", the button is hidden and no callback manager
        // or callback is set up at all.
        if (fbKey.isEmpty()) {
            binding?.secondButton?.visibility = View.GONE
        } else {
            binding?.secondButton?.visibility = View.VISIBLE
            facebookCallbackManager = CallbackManager.Factory.create()
            if (Constants.DEBUG) {
                copyFacebookKey()
            }
            // Results reach this callback only after onActivityResult forwards them to
            // facebookCallbackManager. On success the token goes straight to the view model,
            // cancellation does nothing, and an error shows a toast.
            LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val tokenLog = "token: " + loginResult.accessToken.token
                    val token = loginResult.accessToken.token
                    viewModel?.loginWithFacebook(token)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    val msg = "e: $error"
                    this@LoginActivity.showToast(msg)
                }
            })
        }
    }


    private fun initGoogleSignIn() {
        // Runs the intent-driven login before the Google client is built; that path calls the view
        // model directly and does not use the client.
        handleIntentLogin()
        // The ID token is requested for the server client id in resources, and handleGoogleResult
        // hashes it.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()
        googleSignInHelper = GoogleSignIn.getClient(this, gso)
    }


    private fun initPrivacyText() {
        val ssb = SpannableStringBuilder()
        val pp = getString(R.string.login_text_privacy)
        val tos = getString(R.string.login_text_agreement)
        val text1 = getString(R.string.login_text_1)
        val text2 = getString(R.string.login_text_2)

        // Builds text1 + privacy + text2 + terms. The privacy span runs from text1.length to
        // text1.length + pp.length, so a 10-character text1 and a 14-character pp give 10..24.
        ssb.append(text1)
        ssb.append(pp)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                ARouter.getInstance()
                        .build("/web/Web")
                        .withString(
                                "web_url",
                                "https://ar.streamapp.example/pages/Privacy_Policy.html?app=StreamApp"
                        )
                        .navigation()
            }
        }, text1.length, text1.length + pp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                ARouter.getInstance()
                        .build("/web/Web")
                        .withString("web_url", "https://ar.streamapp.example/pages/tos_streamapp.html")
                        .navigation()
            }
        }
        ssb.append(text2)
        ssb.append(tos)
        // The terms span is measured back from the end right after appending tos, so it covers
        // exactly the terms text.
        ssb.setSpan(
                clickSpan,
                ssb.length - tos.length,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val agreement = findViewById<TextView>(R.id.login_tv_privacy_agreement)
        // LinkMovementMethod is needed for ClickableSpan clicks to fire. The text itself is
        // assigned through viewStyle rather than directly on this view.
        agreement.movementMethod = LinkMovementMethod.getInstance()
        viewModel?.viewStyle?.text = ssb
    }


    /**
     * The event value is ignored; any emission starts Google sign-in.
     */
    private fun onGoogleSignInEvent(event: Int?) {
        startGoogleSignIn()
    }

    private fun onFacebookLoginEvent(event: Int?) {
        loginWithFacebook()
    }


    override fun initData() {
        FloatingViewManager.getInstance().addClassName(localClassName)
        initGoogleSignIn()
        initFacebookLogin()
        initPrivacyText()
        // With login_show_back true, viewStyle.checked is set and other activities are left alone;
        // otherwise AppActivityStack.finishOthers is called with this activity.
        if (intent.getBooleanExtra("login_show_back", false)) {
            viewModel?.viewStyle?.checked = true
        } else {
            AppActivityStack.getInstance().finishOthers(this)
        }
        // observeSticky also delivers the last value posted on "adjust_map_data" before this
        // screen started, and the observation is tied to this activity's lifecycle.
        LiveEventBus.get("adjust_map_data", String::class.java).observeSticky(this) {
            onAdjustMapData(it)
        }

    }


    override fun getLayoutId(args: Bundle?) = R.layout.login_activity_layout

    override fun getVariableId() = LoginBindingVariables.viewModel


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google results return early, so they never reach the Facebook manager or super. All
        // other codes go to Facebook first, which is skipped when its manager is null, and then to
        // super.
        if (requestCode == loginRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleResult(task)
            return
        }
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.liveData?.toGoogle?.observe(this) { event ->
            this.onGoogleSignInEvent(event)
        }
        viewModel?.liveData?.toFaceBook?.observe(this) { event ->
            this.onFacebookLoginEvent(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, clearing any Google or Facebook session left on the device
        // when the screen closes.
        signOutGoogle()
        logoutFacebookIfValid()
    }

    private fun logoutFacebookIfValid() {
        val token = AccessToken.getCurrentAccessToken()
        // Only a present, unexpired token triggers logout; any exception is printed and swallowed.
        if (token != null && !token.isExpired) {
            try {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun signOutGoogle() {
        // Signs out and revokes access only when a Google account is cached; the completion
        // listener does nothing.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            try {
                googleSignInHelper?.signOut()
                        ?.addOnCompleteListener(this) {
                        }
                googleSignInHelper?.revokeAccess()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loginWithFacebook() {
        val token = AccessToken.getCurrentAccessToken()
        // An existing valid session is cleared first, so the login request starts without it. The
        // outcome arrives through the callback registered in initFacebookLogin.
        if (token != null && !token.isExpired) {
            try {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun startGoogleSignIn() {
        // The result comes back to onActivityResult under loginRequestCode.
        val signInIntent = googleSignInHelper?.signInIntent
        startActivityForResult(signInIntent, loginRequestCode)
    }
}
