/*
 * Shows the recharge result and, when OK is tapped, either reports success at once or first shows
 * a one-time tip. The tip appears only to broadcasters whose loginSystem is LOGIN_DEVICE and only
 * while the "sp_one_sub" flag is unset. Both of its buttons finish by calling
 * notifyRechargeSuccess.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.Broadcaster
import com.live.module_recharge.R
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import android.view.View

@Route(path = "/recharge/Recharge_success")
class RechargeSucessActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_sucess)
        StatusBarUtils.setViewPadding(this, findViewById<LinearLayout>(R.id.ll_top))
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (LiveBoxStore.getBroadcaster()?.loginSystem == Broadcaster.LOGIN_DEVICE
                && !KvStore.getBoolean("sp_one_sub")) {
                showOneSubTipDialog()
            } else {
                notifyRechargeSuccess()
            }
        }
    }

    fun notifyRechargeSuccess() {
        // Posts 0 on the "pay_successful" channel so listeners learn of the payment, then finishes
        // the current activity.
        LiveEventBus.get<Any>("pay_successful").postOrderly(0)
        AppActivityStack.getInstance().finishCurrent()
    }

    private fun showOneSubTipDialog() {
        // The flag is saved before the dialog shows, so the tip counts as seen whichever button is
        // pressed.
        KvStore.putBoolean("sp_one_sub", true)
        CommonDialog.CommonBuilder(this).apply {
            setTitle(getString(R.string.recharge_one_sub_tip))
            setCancelButton(getString(R.string.base_cancel), object : ButtonClickListener {
                override fun onClick(view: View) = true.also { notifyRechargeSuccess() }
            })
            setConfirmButton(getString(R.string.recharge_one_sub_goto), object : ButtonClickListener {
                override fun onClick(view: View) = true.also {
                    // Opens the account route first and then closes this screen through
                    // notifyRechargeSuccess.
                    ARouter.getInstance().build("/persion/account").navigation()
                    notifyRechargeSuccess()
                }
            })
        }.show2()
    }
}
