/*
 * Lets the user choose between two genders and saves the choice on the server. initData sets the
 * view model's viewStyle male and female flags from the stored broadcaster and wires the two rows.
 * Tapping the option already selected does nothing; otherwise saveGender sends "0" or "1". On
 * success it flips the flags, stores the new gender in LiveBoxStore and closes the page.
 * Separately, observeLiveData shows a confirmation dialog each time the view model's resultUpload
 * emits true.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.expanding.showToast
import com.live.module_persion.R
import com.live.module_persion.viewmodel.PersonSettingSexViewModel
import app.network.BaseObserver
import app.manager.StatusBarUtils
import app.manager.LiveBoxStore
import app.profile.BindingIds
import app.persion.api.ProfileApi
import persion.databinding.PersonSettingSexBinding
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import kotlinx.android.synthetic.main.activity_person_setting_sex.*

// 性别设置页面：对应 activity_person_setting_sex.xml，绑定 PersonSettingSexViewModel。
@Route(path = "/persion/setting_sex")
class PersonSettingSexActivity : BaseActivity<PersonSettingSexBinding, PersonSettingSexViewModel>() {


    // 点击女，回调修改性别
    private fun onGirlClick(activity: PersonSettingSexActivity, it: View) {
        // The female flag shows "0" is already chosen, so no request is sent for it again.
        if (activity.viewModel!!.viewStyle.female) return
        activity.saveGender("0")
    }

    // 点击男，回调修改性别
    private fun onBoyClick(activity: PersonSettingSexActivity, it: View) {
        if (activity.viewModel!!.viewStyle.male) return
        activity.saveGender("1")
    }

    // 结果为 true 时弹框提示，确认后关闭页面
    private fun showCheckResult(activity: PersonSettingSexActivity, resultUpload: Boolean) {
        // Emitted false values are ignored; the dialog's confirm button closes the page.
        if (resultUpload) {
            CommonDialog.CommonBuilder(activity).run {
                setTitle(getString(R.string.persion_dialog_check_reslute))
                setConfirmButton(getString(R.string.base_confirm), object : ButtonClickListener {
                    override fun onClick(v: View): Boolean {
                        activity.finish()
                        return true
                    }
                })
                show2()
            }
        }
    }

    /**
     * 返回布局 activity_person_setting_sex.xml
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_person_setting_sex
    }

    override fun onBindData() {
        StatusBarUtils.setToolbarPadding(this, tl_persion_title)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    /**
     * 保存性别信息，请求服务器成功后更新本地数据并关闭页面。
     */
    fun saveGender(gender: String) {
        // Only the third argument carries the gender; the other three are sent as empty strings.
        ProfileApi.updateProfile(
            "",
            "",
            gender,
            "",
            object : BaseObserver<Broadcaster>() {
                override fun onNext(t: Broadcaster) {
                    this@PersonSettingSexActivity.showToast(getString(R.string.persion_sucess))
                    // Any value other than "0" takes the male branch and stores gender 1, so
                    // saveGender("1") sets male true, female false and gender 1.
                    if (gender == "0") {
                        viewModel!!.viewStyle.male = false
                        viewModel!!.viewStyle.female = true
                        val broadcaster = LiveBoxStore.getBroadcaster()
                        broadcaster?.gender = 0
                        broadcaster?.let { LiveBoxStore.saveBroadcaster(it) }
                    } else {
                        viewModel!!.viewStyle.male = true
                        viewModel!!.viewStyle.female = false
                        val broadcaster = LiveBoxStore.getBroadcaster()
                        broadcaster?.gender = 1
                        broadcaster?.let { LiveBoxStore.saveBroadcaster(it) }
                    }
                    // The page closes after either branch; a failed request never reaches onNext,
                    // so the page stays open.
                    finish()
                }
            }
        )
    }

    /**
     * 返回数据绑定变量 id
     */
    override fun getVariableId(): Int = BindingIds.viewModel

    /**
     * 初始化数据
     */
    override fun initData() {
        StatusBarUtils.detectAndApplyStyle(this)
        // Only a stored gender of 1 selects male; a missing broadcaster or any other value selects
        // female.
        if (LiveBoxStore.getBroadcaster()?.gender == 1) {
            viewModel!!.viewStyle.male = true
            viewModel!!.viewStyle.female = false
        } else {
            viewModel?.viewStyle?.female = true
            viewModel?.viewStyle?.male = false
        }
        cl_girl.setOnClickListener { v -> onGirlClick(this, v) }
        cl_boy.setOnClickListener { v -> onBoyClick(this, v) }
    }

    /**
     * 监听 ViewModel 的结果并弹框提示。
     */
    override fun observeLiveData() {
        super.observeLiveData()
        // Observing with the activity as lifecycle owner ties delivery to this page's lifecycle.
        viewModel?.bindData?.resultUpload?.observe(this) {
            showCheckResult(this, it)
        }
    }
}
