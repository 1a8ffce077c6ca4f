/*
 * Settings screen that binds PersonSettingViewModel to the activity_person_setting layout through
 * the base activity's data binding, with BindingIds.viewModel as the binding variable. Its only
 * work of its own is padding the toolbar for the status bar and applying the status bar style once
 * the data is bound.
 */
package com.live.module_persion.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseActivity
import com.live.module_persion.R
import com.live.module_persion.viewmodel.PersonSettingViewModel
import app.manager.StatusBarUtils
import app.profile.BindingIds
import kotlinx.android.synthetic.main.activity_person_setting.*
import persion.databinding.PersonSettingBinding

@Route(path = "/persion/setting")
class PersonSettingActivity : BaseActivity<PersonSettingBinding, PersonSettingViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_person_setting
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initData() { }

    override fun onBindData() {
        StatusBarUtils.setToolbarPadding(this, tl_person_title)
        StatusBarUtils.detectAndApplyStyle(this)
    }
}
