/*
 * Shows push settings: two switches backed by KvStore boolean keys and a row that opens the
 * account screen through RouteHelper. Both switches start from their stored value and show on when
 * nothing is stored. The visitor switch stores its state directly. Turning the broadcast switch on
 * stores true. Turning it off stores false only if LiveBoxStore reports a valid broadcaster;
 * otherwise the switch forces itself back on and asks the call service to open its screen.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.module_persion.R
import app.manager.StatusBarUtils
import app.manager.RouteHelper
import app.manager.LiveBoxStore
import app.manager.KvStore
import app.services.ServiceLocator

// 推送设置页面：开关切换后写入本地存储。
@Route(path = "/persion/setting_Push")
class PushActivity : BaseAppCompatActivity() {

    // 点击系统设置项
    private fun onAccountClick(persionFragmentActivity: PushActivity, it: View) {
        RouteHelper.openAccount(persionFragmentActivity, null)
    }

    // 切换接收广播开关，保存到本地
    private fun onBroadcastSwitchChanged(persionFragmentActivity: PushActivity, buttonView: CompoundButton, isChecked: Boolean) {
        when {
            isChecked -> KvStore.putBoolean("sp_is_no_broadcast", true)
            !LiveBoxStore.isBroadcasterValid() -> {
                // Setting the switch back on fires this listener again with isChecked true, which
                // takes the first branch and stores true.
                buttonView.isChecked = true
                // If no call service is returned, nothing opens, but the switch stays on.
                ServiceLocator.getInstance().getCallService()?.openCallScreen(persionFragmentActivity, 6)
            }
            else -> KvStore.putBoolean("sp_is_no_broadcast", false)
        }
    }

    // 切换访客开关，保存到本地
    private fun onVisitorSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        KvStore.putBoolean("sp_is_no_visitor_me", isChecked)
    }

    // 页面初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push)
        val tl_person_title = findViewById<Toolbar>(R.id.tl_person_title)
        StatusBarUtils.setToolbarPadding(this, tl_person_title)
        StatusBarUtils.detectAndApplyStyle(this)
        findViewById<View>(R.id.cl_system_set).setOnClickListener { v -> onAccountClick(this, v) }
        val switchButton = findViewById<SwitchCompat>(R.id.sw_switch_1)
        // With no stored value the broadcast switch shows as on.
        switchButton.isChecked = KvStore.getBoolean("sp_is_no_broadcast", true)
        switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            onBroadcastSwitchChanged(this, buttonView, isChecked)
        }
        val switchButton2 = findViewById<SwitchCompat>(R.id.sw_switch_2)
        // With no stored value the visitor switch shows as on.
        switchButton2.isChecked = KvStore.getBoolean("sp_is_no_visitor_me", true)
        switchButton2.setOnCheckedChangeListener { buttonView, isChecked ->
            onVisitorSwitchChanged(buttonView, isChecked)
        }
    }
}
