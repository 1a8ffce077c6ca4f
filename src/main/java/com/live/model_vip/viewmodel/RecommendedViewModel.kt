/*
 * Loads the recommended users into list for the activity, showing the loading dialog while the
 * request runs.
 */
package com.live.model_vip.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.BaseObserver
import com.live.model_vip.bean.ViplistUserInfo

class RecommendedViewModel(application: Application) : BaseVipViewModel(application) {
    val list by lazy { MutableLiveData<List<ViplistUserInfo>>() }

    /**
     * 加载推荐用户
     */
    fun loadRecommendedList() {
        // The dialog is shown before the request and hidden here only in onNext; the observer also
        // receives showDialogLiveData for its own handling.
        showDialogLiveData!!.value=true
        mModel.getVipListUser(0, 6,0, object : BaseObserver<List<ViplistUserInfo>>(showDialogLiveData) {
            override fun onNext(viewListUserInfos: List<ViplistUserInfo>) {
                showDialogLiveData!!.value=false
                list.setValue(viewListUserInfos)
            }
        })

    }


}
