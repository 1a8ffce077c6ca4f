/*
 * Shared base for VIP view models. It lazily creates the VipModel, a one-shot finsh event, a
 * Command holding click callbacks, and an observable flag for whether the current broadcaster is
 * valid, which is refreshed on every onResume.
 */
package com.live.model_vip.viewmodel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.model_vip.bean.ViplistUserInfo
import com.live.model_vip.model.VipModel
import app.livedata.SingleEventLiveData
import app.manager.LiveBoxStore
import androidx.databinding.BaseObservable
import app.main.vip.BindingVariables

open class BaseVipViewModel(application: Application) : BaseViewModel(application) {
    val command by lazy { Command() }
    val mBaseViewStyle by lazy{ValidObservable()}
    val mModel by lazy { VipModel() }
    val finsh by lazy { SingleEventLiveData<Int>() }

    /**
     * gotoStarShow first posts finsh = 1, so observing screens close, then routes to
     * /details/details with detail type 1003 and the user's uid as a string.
     */
    inner class Command {
        //进入用户详情页
        val gotoStarShow: (ViplistUserInfo) -> Unit = {
            finsh.setValue(1)
            ARouter.getInstance()
                .build("/details/details")
                .withInt("key_details_type", 1003)
                .withString("base_uid", it.uid.toString()).navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no broadcaster, has stays false, so bindings see false rather than null.
        var has = false
        val broadcaster = LiveBoxStore.getBroadcaster()
        if (null != broadcaster) {
            has = broadcaster.isValid
        }
        mBaseViewStyle.setValid(has)
    }


    inner class ValidObservable :
        BaseObservable() { // 当前用户是否是主播

        /**
         * Null until the first onResume sets it.
         */
        private var valid: Boolean? = null

        fun getValid(): Boolean? {
            return valid
        }

        fun setValid(valid: Boolean?) {
            this.valid = valid
            // Tells data binding that the valid property changed so bound views refresh.
            notifyPropertyChanged(BindingVariables.valid)
        }
    }
}
