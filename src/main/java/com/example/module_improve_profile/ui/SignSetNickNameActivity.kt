/*
 * Nickname and avatar screen routed at /improve/set_nick_name. initData prefills the view model's
 * viewStyle from KvStore. observeLiveData wires two view-model signals: gotoMain moves on to
 * /improve/set_introduction, as the toolbar's right action also does, and upPicture opens a bottom
 * dialog with cancel, camera and album buttons.
 */
package com.example.module_improve_profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.manager.KvStore
import app.manager.StatusBarUtils
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import app.improve.binding.BindingIds
import app.profile.databinding.SignSetNickNameBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_improve_profile.R
import com.example.module_improve_profile.viewModel.SignSetNickNameViewModel
import com.live.base.base.BaseActivity
import com.live.base.widget.IToolbar

@Route(path = "/improve/set_nick_name")
class SignSetNickNameActivity : BaseActivity<SignSetNickNameBindingBase, SignSetNickNameViewModel>() {

    /** 布局资源 */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.login_acitivty_set_nick_name

    /**
     * Shares BindingIds.ID_BRIEF_INTRO with ImproveIntroductionActivity as the layout's binding
     * variable.
     */
    override fun getVariableId(): Int = BindingIds.ID_BRIEF_INTRO


    /**
     * Returns true without doing other work, the same value the camera and album listeners return
     * to the dialog builder.
     */
    class CancelClickListener : ButtonClickListener {
        override fun onClick(view: View): Boolean {

            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    /** 初始化视图 */
    override fun onBindData() {
        // Unlike ImproveIntroductionActivity, no StatusBarUtils.detectAndApplyStyle call follows
        // the padding here.
        StatusBarUtils.setToolbarPadding(this, findViewById<IToolbar>(R.id.iToolbar))
        findViewById<IToolbar>(R.id.iToolbar).setRightTextColor(
            resources.getColor(R.color.text_color_1)
        )
        // 🔹 click the toolbar's right side to go to the introduction page.
        findViewById<IToolbar>(R.id.iToolbar).setRightClickListener(View.OnClickListener {
            navigateToIntroduction()
        })

    }
    fun navigateToIntroduction() {
        ARouter.getInstance()
            .build("/improve/set_introduction")
            .navigation()
    }


    /** 拉取数据 */
    override fun initData() {
        // The form is prefilled from KvStore keys portrait and nick_name; each is skipped when
        // viewModel is null.
        viewModel?.viewStyle?.photoUrl = KvStore.getString("portrait")
        viewModel?.viewStyle?.text = KvStore.getString("nick_name")
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // 监听“下一步”信号
        viewModel?.gotoMain?.observe(this) {
            navigateToIntroduction()
        }

        // 监听头像点击，弹出 dialog
        viewModel?.upPicture?.observe(this) {
                // Each emission builds and shows a new dialog, so repeated taps on the avatar can
                // stack dialogs.
                showAvatarDialog()
        }
    }

    fun openCamera() {
    }

    fun openAlbum() {

    }

    fun showAvatarDialog() {
        // The content layout must contain tv_dialog_cancel, tv_dialog_camera and tv_dialog_album,
        // because each listener below is bound by one of those ids.
        val builder = CommonDialog.LayoutBuilder(this)
        builder.setContentLayout(R.layout.improve_dialog_button_upphoto)
        builder.withBottomDialog()
        builder.withClickListener(R.id.tv_dialog_cancel, CancelClickListener())
        builder.withClickListener(R.id.tv_dialog_camera, object : ButtonClickListener {
            override fun onClick(view: View): Boolean {
                openCamera()
                return true
            }
        })
        builder.withClickListener(R.id.tv_dialog_album, object : ButtonClickListener {
            override fun onClick(view: View): Boolean {
                openAlbum()
                return true
            }
        })
        // All listeners are attached before show2 displays the dialog.
        builder.show2()
    }
}
