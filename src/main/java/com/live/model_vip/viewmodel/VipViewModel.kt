/*
 * Holds the VIP screen's view state and loads its data through mModel. Banners are written
 * straight into liveData.banners. The VIP user list arrives in an observer that clears
 * showDialogLiveData and then publishes the list.
 */
package com.live.model_vip.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.main.vip.BindingVariables
import app.livedata.SingleEventLiveData
import app.manager.LiveBoxStore
import app.network.BaseObserver
import com.live.base.bean.BannersEntity
import com.live.model_vip.bean.ViplistUserInfo

class VipViewModel(application: Application) : BaseVipViewModel(application) {

    inner class ObservableFlag : BaseObservable() {

        /**
         * Nullable, so bound views can also see null as well as true or false. Every assignment
         * fires a checked change notification, even when the value is unchanged.
         */
        var checked: Boolean? = false
            set(value) {
                field = value
                notifyPropertyChanged(BindingVariables.checked)
            }

    }

    val viewStyle: ObservableFlag by lazy {
        ObservableFlag()
    }

    inner class LiveData {

        val list by lazy {
            MutableLiveData<List<ViplistUserInfo>>()
        }

        val showDialog by lazy {
            SingleEventLiveData<Int>()
        }

        val banners by lazy {
            MutableLiveData<List<BannersEntity>>()
        }
    }

    val liveData: LiveData by lazy {
        LiveData()
    }

    fun loadBanners() {
        mModel.getBanners(liveData.banners)
    }

    /**
     * 获取会员用户列表
     */
    fun loadVipList(type: Int) {
        // The second argument is 0 when the stored broadcaster exists and isValid is true. It is 1
        // otherwise, including when getBroadcaster() returns null.
        mModel.getVipListUser(type, if (LiveBoxStore.getBroadcaster()?.isValid == true) 0 else 1,
            object : BaseObserver<List<ViplistUserInfo>>() {
                override fun onNext(t: List<ViplistUserInfo>) {
                    // The dialog flag is cleared before the list is set, so observers of list find
                    // it already false.
                    showDialogLiveData.value = false
                    liveData.list.value = t
                }
            })
    }

}
