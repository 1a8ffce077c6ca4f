/*
 * Screen routed at /improve/set_introduction that binds its view model through BaseActivity. It
 * sends the user to /main/match in two ways: from the toolbar's right action, or when the view
 * model's gotoMain LiveData emits. onBindData styles the toolbar, and initData loads nothing.
 */
package com.example.module_improve_profile.ui

import android.os.Bundle
import android.view.View
import app.manager.StatusBarUtils
import app.improve.binding.BindingIds
import app.profile.databinding.ImproveIntroductionBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_improve_profile.R
import com.example.module_improve_profile.viewModel.ImproveIntroductionViewModel
import com.live.base.base.BaseActivity
import com.live.base.widget.IToolbar

@Route(path = "/improve/set_introduction")
class ImproveIntroductionActivity : BaseActivity<ImproveIntroductionBindingBase, ImproveIntroductionViewModel>() {

    /** 布局资源 */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.improve_activity_introduction_layout

    /**
     * Uses the same binding variable id as SignSetNickNameActivity, BindingIds.ID_BRIEF_INTRO.
     */
    override fun getVariableId(): Int = BindingIds.ID_BRIEF_INTRO
    /** 初始化视图 */
    override fun onBindData() {
        // The toolbar gets status-bar padding first, and then the status bar style is chosen for
        // this activity.
        StatusBarUtils.setToolbarPadding(this, findViewById<IToolbar>(R.id.iToolbar))
        StatusBarUtils.detectAndApplyStyle(this)
        findViewById<IToolbar>(R.id.iToolbar).setRightTextColor(
            resources.getColor(R.color.text_color_1)
        )
        // 🔹 click the toolbar's right side to go to the match page.
        findViewById<IToolbar>(R.id.iToolbar).setRightClickListener(View.OnClickListener {
                    navigateToMatch()
        })
    }

    /**
     * Starts the match route without calling finish on this activity.
     */
    fun navigateToMatch() {
        ARouter.getInstance()
            .build("/main/match")
            .navigation()
    }
    /** 拉取数据 */
    override fun initData() {}

    override fun observeLiveData() {
        super.observeLiveData()
        // The observer follows this activity's lifecycle; if viewModel is null at this point, no
        // observer is registered and only the toolbar leads on.
        viewModel?.gotoMain?.observe(this) {
            navigateToMatch()
        }
    }
}
