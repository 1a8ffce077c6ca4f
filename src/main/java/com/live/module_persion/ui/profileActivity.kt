/*
 * Profile screen bound to ProfileViewModel through data binding, with the toolbar padded for the
 * status bar once binding is done. Each time the screen resumes, it re-reads the cached
 * broadcaster, so changes saved on other screens appear when returning.
 */
package com.live.module_persion.ui

import android.os.Bundle
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.profile.BindingIds
import persion.databinding.ProfileBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseActivity
import com.live.module_persion.R
import com.live.module_persion.viewmodel.ProfileViewModel
import kotlinx.android.synthetic.main.activity_profile_layout.*

@Route(path = "/persion/profile")
class profileActivity : BaseActivity<ProfileBinding, ProfileViewModel>() {

    override fun onBindData() {
        StatusBarUtils.setToolbarPadding(this, iToolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun initData() { }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_profile_layout

    override fun getVariableId(): Int =
        BindingIds.viewModel

    override fun onResume() {
        super.onResume()
        val broadcaster = LiveBoxStore.getBroadcaster()
        // Skipped when the view model is not yet available.
        viewModel?.viewStyle?.broadcaster = broadcaster
    }
}
