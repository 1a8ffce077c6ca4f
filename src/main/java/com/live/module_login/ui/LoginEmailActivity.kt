/*
 * Drives the email screen for one account type passed in by the router, either logging in with an
 * emailed code or binding an email to the current account. It copies accountType and a scene into
 * LoginEmailViewModel during initData, then reacts to two of the view model's LiveData signals.
 * Each sendTime emission restarts a 60-second countdown that rewrites the shared buttonText. A
 * bindSuccess emission refreshes user info and shows a dialog that closes the screen. The
 * countdown timer is cancelled on every restart, when it reaches zero and in onDestroy.
 */
package com.live.module_login.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.dialog2.CommonDialog
import app.login.LoginBindingVariables
import app.login.databinding.BaseLoginEmailBinding
import app.login.session.LoginSession
import app.manager.CountdownTimer
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseActivity
import com.live.base.model.BaseModel
import com.live.base.widget.IToolbar
import com.live.module_login.R
import com.live.module_login.viewModel.LoginEmailViewModel
import app.dialog2.ButtonClickListener
import kotlin.jvm.JvmField
import com.live.library_router_and_eventbus.roter.RouterKeyParameters

@Route(path = "/login/email_login")
class LoginEmailActivity : BaseActivity<BaseLoginEmailBinding, LoginEmailViewModel>() {

    override fun onPreInit() {
        // Fills accountType from the route extras; the other hooks read it, so injection has to
        // come first.
        ARouter.getInstance().inject(this)
    }

    @JvmField
    @Autowired(name = "account_type")
    var accountType: Int = 0

    override fun onBindData() {
        val iToolbar = findViewById<IToolbar>(R.id.iToolbar)
        iToolbar.setTitleText(LoginSession.getEmailTitle(accountType, this))
        StatusBarUtils.setToolbarPadding(this, iToolbar)
    }

    private val timerUtil by lazy { CountdownTimer() }
    private val countdownSeconds = 60

    /**
     * agreementChecked is cleared for the length of the countdown and set back to true by
     * updateCountdownText once it reaches zero.
     */
    private fun startCountdown() {
        viewModel?.viewStyle?.agreementChecked = false
        timerUtil.startInterval(1L, object : CountdownTimer.TickListener {
            override fun onTick(second: Long) {
                // The tick value is subtracted from 60, so a tick of 15 shows 45 and any tick of
                // 60 or more ends the countdown.
                val remainSecond = countdownSeconds - second
                updateCountdownText(remainSecond)
            }
        })
    }

    private fun updateCountdownText(remainSecond: Long) {
        // Only the two email account types get a real label: the remaining seconds while positive,
        // and the ready-to-resend text at zero.
        val text = when (accountType) {
            RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL, RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL_1 -> {
                if (remainSecond > 0) {
                    getString(R.string.login_email_send_code_again, remainSecond)
                } else {
                    getString(R.string.login_email_send_code_again_ok)
                }
            }
            else -> {
                "error"
            }
        }
        viewModel?.viewStyle?.buttonText = text
        if (remainSecond <= 0) {
            timerUtil.cancel()
            viewModel?.viewStyle?.agreementChecked = true
        }
    }

    //绑定成功
    private fun showBindSuccessDialog() {
        //刷新个人信息数据
        BaseModel().getUseInfo()
        val builder = CommonDialog.CommonBuilder(this)
        builder.setTitle(getString(R.string.login_email_bind_sucess))
        builder.setConfirmButton(getString(R.string.base_confirm), object : ButtonClickListener {
            override fun onClick(view: View): Boolean {
                // The outer activity reference is needed because this inside the listener is the
                // anonymous object.
                this@LoginEmailActivity.finish()
                return true
            }

        })
        builder.show2()
    }


    override fun initData() {
        // Copied before any command runs, because commitEmail and checkEmailUsed branch on the
        // view model's own accountType.
        viewModel?.accountType = accountType
        viewModel?.viewStyle?.buttonText = getString(R.string.login_email_btn_text)
        val btnText = findViewById<TextView>(R.id.login_btn_commit)
        // The scene is sent with every code request; an unknown account type leaves it empty and
        // the commit button blank.
        val btnTextStr = when (accountType) {
            RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL -> {
                viewModel?.scene = "login"
                getString(R.string.login_email_btn_login)
            }
            RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL_1 -> {
                viewModel?.scene = "register"
                getString(R.string.login_email_btn_bind)
            }
            else -> {
                ""
            }
        }
        btnText.text = btnTextStr
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.login_email_layout

    override fun getVariableId() = LoginBindingVariables.viewModel

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.liveData?.sendTime?.observe(this, Observer {
            // Cancels any running interval first, so each new send restarts the count from 60.
            timerUtil.cancel()
            startCountdown()
        })
        viewModel?.liveData?.bindSuccess?.observe(this, Observer {
            showBindSuccessDialog()
        })
    }

    override fun onDestroy() {
        // Stops ticks from writing to the view model after the screen is gone.
        timerUtil.cancel()
        super.onDestroy()
    }

}
