/*
 * Shows the end-of-call summary screen for a video call, opened through the ARouter path below.
 * ARouter injection in onPreInit fills the two call fields, and initData copies them into the view
 * model's binding. Tags emitted by the view model's tagList are inflated one by one into
 * flowlayout as checkboxes whose clicks go back to the view model. The screen finishes itself
 * through AppActivityStack whenever it stops.
 */
package com.example.module_video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R
import com.example.module_video.bean.JoinEndBean
import com.example.module_video.bean.Tags
import com.example.module_video.viewModel.VideoSettlementViewModel
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import app.floating.view.FloatingViewManager
import app.manager.AppActivityStack
import app.manager.StatusBarHelper
import app.video.core.BR
import video.binding.VideoSettlementBaseBinding
import kotlinx.android.synthetic.main.video_activity_settlement.*
import kotlin.jvm.JvmField

@Route(path = "/video/SETTLEMENT")
class VideoSettlementActivity :
    BaseActivity<VideoSettlementBaseBinding, VideoSettlementViewModel>() {


    /**
     * Filled from the serializable intent extra with this key. It stays null when the extra is
     * absent.
     */
    @Autowired(name = "call_user_info")
    @JvmField
    var callUserInfo: Broadcaster? = null



    @Autowired(name = "call_end_info")
    @JvmField
    var callEndInfo: JoinEndBean? = null

    override fun onBindData() {
        StatusBarHelper.setup(this)
    }

    override fun onPreInit() {
        FloatingViewManager.getInstance().addClassName(localClassName)
        // Injection fills callUserInfo and callEndInfo, which initData reads.
        ARouter.getInstance().inject(this)
    }

    fun addTagView(serviceStore: Tags) {
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.video_tag_chooes_layout, flowlayout, false)
        val checkBox = rootView.findViewById<CheckBox>(R.id.checkbox)
        checkBox.isChecked = serviceStore.isCheck
        checkBox.text = serviceStore.content
        checkBox.setOnClickListener {
            // If the view model or its onItemClick callback is null, a click does nothing.
            viewModel?.onItemClick?.invoke(checkBox, serviceStore)
        }
        flowlayout.addView(rootView)

    }

    override fun initData() {
        viewModel?.getBinding()?.broadcaster = callUserInfo
        // Falls back to "00:00:00" when callEndInfo or its callTime is null.
        viewModel?.getBinding()?.duration = callEndInfo?.callTime ?: "00:00:00"
        callEndInfo?.let {
            // Balance is gift plus video, turned into a string. It is left unset when callEndInfo
            // is null.
            viewModel?.getBinding()?.balance = ((it.gift + it.video).toString())
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.video_activity_settlement
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun onStop() {
        super.onStop()
        // Leaving the screen finishes it, so it is not kept on the stack after the user moves on.
        releaseHelper()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Each emitted list appends its tags to flowlayout. Tag views already shown are not
        // removed first.
        viewModel?.tagList?.observe(this) {
            it.forEach { video ->
                addTagView(video)
            }

        }
    }


    private fun releaseHelper() {
        AppActivityStack.getInstance().finishActivity(this)
    }


}
