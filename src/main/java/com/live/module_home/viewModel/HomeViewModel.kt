/*
 * Home screen ViewModel that loads matched users, caches them and publishes them, and handles
 * report and block actions. Command.refresh shows the loading dialog and requests page 0. On
 * success the dialog is hidden and the empty state is set. The users are then saved to
 * BroadcasterStore, the refresh time is stored under the key that isCardCacheExpired reads, and
 * the last ten users are cached as card data. Only after that are they published on
 * liveData.matchUser. Report and block both record the user in ReportStore and post the id as an
 * Int on the "report_user" event bus.
 */
package com.live.module_home.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.livedata.SingleEventLiveData
import app.manager.BroadcasterStore
import app.manager.KvStore
import app.manager.ReportStore
import app.network.BaseObserver
import app.collections.isNotEmpty
import app.lib.home.BR
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseViewModel
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.SimpleBroadcaster
import com.live.base.model.BaseModel
import com.live.base.utils.getNowData
import com.live.module_home.R
import com.live.module_home.bean.MatchedBean
import com.live.module_home.model.HomeModel
import com.live.module_home.utils.saveCardUsers

/**
 * 首页的viewModel
 *
 */
 class HomeViewModel(application: Application) : BaseViewModel(application) {

    val mModel by lazy { HomeModel() }

    /**
     * Holds the refresh action that a view can call, for example from a binding.
     */
    inner class Command {
        val refresh: () -> Unit = {
            showDialogLiveData.setValue(true)
            loadMatchedUsers(0)
        }
    }
    val command by lazy { Command() }

    inner class LiveData {
        val matchUser by lazy { SingleEventLiveData<List<SimpleBroadcaster>>() }
    }

    /**
     * Its loading flag is set to true when the first page comes back empty; setting it notifies
     * data binding through BR.loading.
     */
    inner class EmptyState : BaseObservable() {
        @Bindable
        var loading: Boolean = false
            set(loading) {
                field = loading
                notifyPropertyChanged(BR.loading)
            }
    }
    val liveData by lazy { LiveData() }
    val viewStyle by lazy { EmptyState() }




    /**
     * page is sent to the model and also decides the empty check: only page 0 can trigger the
     * empty state.
     */
    fun loadMatchedUsers(page:Int) {
        mModel.getMatchUser(page,
            object : BaseObserver<List<SimpleBroadcaster>>(showDialogLiveData) {
                override fun onNext(broadcasters: List<SimpleBroadcaster>) {
                    showDialogLiveData.setValue(false)
                    val s = "推送用户  " + broadcasters.size
                    // An empty later page does not return, so it still clears the empty state,
                    // stamps the time, saves an empty card list and publishes an empty list.
                    if (page == 0 && broadcasters.isEmpty()) {
                        viewStyle.loading = true
                        return
                    }
                    viewStyle.loading = false
                    BroadcasterStore.saveAll(broadcasters)
                    // 本地保存最后一次刷新时间
                    KvStore.putLong(
                        KvStore.suffixWithUserId("get_card_user_data"),getNowData()
                    )
                    // Example: with 25 users, subList(15, 25) keeps the last ten; ten or fewer are
                    // saved whole.
                    if (broadcasters.size > 10) {
                        // 如果推荐的用户多于10个
                        saveCardUsers(1001, broadcasters.subList(broadcasters.size - 10, broadcasters.size))
                    } else {
                        saveCardUsers(1001, broadcasters)
                    }
                    liveData.matchUser.value=(broadcasters)
                }
            })
    }


    /**
     * 用户数据的网络请求
     */
    fun callUser(likeType:Int,uid:String){
        // The callback ignores both the result and any error.
        mModel.postCallUser(likeType,uid,MatchedUserCallback())
    }

    internal class MatchedUserCallback : BaseObserver<MatchedBean>() {
        override fun onNext(t: MatchedBean) {}
        override fun onError(e: Throwable) {}
    }


    fun reportUser(userId: String, kind: String) {
       BaseModel().report(userId, kind.toString(), object : BaseObserver<String>() {
            override fun onNext(str: String) {
                toastIntLiveData.setValue(R.string.home_dialog_report_succeed)
                val s: String = userId
                // An empty id becomes -1; a non-numeric id throws NumberFormatException inside
                // onNext.
                val i = if (isNotEmpty(s)) {
                    Integer.parseInt(s)
                } else {
                    -1
                }
                // Here the bus is posted before ReportStore is saved; blockUser does these in the
                // opposite order.
                LiveEventBus.get<Int>("report_user").post(i)
                ReportStore.saveReport(ReportInfoData(0, userId))
            }
        })
    }

    /**
     * Works like reportUser but calls block and shows the generic success toast.
     */
    fun blockUser(userId: String) {
      BaseModel().block(userId, object : BaseObserver<String>() {
          override fun onNext(str: String) {
              toastIntLiveData.setValue(R.string.base_successful)
              val s: String = userId
              val i = if (isNotEmpty(s)) {
                  Integer.parseInt(s)
              } else {
                  -1
              }
              ReportStore.saveReport(ReportInfoData(0, userId))
              LiveEventBus.get<Int>("report_user").post(i)
          }
      })

    }

}
