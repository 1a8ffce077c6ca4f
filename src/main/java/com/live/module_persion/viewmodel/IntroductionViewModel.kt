/*
 * Loads the broadcaster's introduction list through AccountModel and publishes it to the screen as
 * LiveData. The network callback routes both success and error through postIntroductions into
 * bindIntroductions, which builds the final list. On error or an empty result, the list holds one
 * entry made from the stored broadcaster's intro. Otherwise a copy of the first item's text is put
 * in front of the fetched items, and that text is also pushed to viewStyle for data binding.
 */
package com.live.module_persion.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.profile.BindingIds
import com.live.base.base.BaseViewModel
import com.live.module_persion.bean.IntroductionBean
import com.live.module_persion.model.AccountModel

class IntroductionViewModel(application: Application) :
    BaseViewModel(application) {
    val liveData by lazy { LiveDatas() }
    val mModel by lazy { AccountModel() }
    val viewStyle by lazy { IntroductionTextObservable() }
    val command by lazy { Command() }

    //获取用户主播个人简介列表
    fun loadIntroductions() {
        mModel.getIntroductionList(object : BaseObserver<MutableList<IntroductionBean>>() {
            override fun onNext(t: MutableList<IntroductionBean>) {
                val message = "获取个人简介列表错误   " + t.size

                // A successful response is bound as is, so an empty list takes the same fallback
                // path as an error.
                postIntroductions(this@IntroductionViewModel, t);
            }

            override fun onError(e: Throwable) {
                val message = "获取个人简介列表错误   " + e.message
                // Passing null on error makes bindIntroductions fall back to the stored intro
                // instead of leaving the list unset.
                postIntroductions(this@IntroductionViewModel, null);
            }
        });
    }

    //绑定个人简介数据
    fun bindIntroductions(introductions: List<IntroductionBean>?) {
        val list = arrayListOf<IntroductionBean>()
        if (introductions.isNullOrEmpty()) {
            // If there is no stored broadcaster, or its intro is null, the fallback entry carries
            // an empty text; viewStyle.text is left unchanged in this branch.
            val intro = LiveBoxStore.getBroadcaster()?.intro ?: ""
            val defaultIntro =
                    IntroductionBean(0, 0, intro, 0, 0, "", 0, 0)
            list.add(defaultIntro)
        } else {
            viewStyle.text = introductions[0].text
            // For example, three fetched items give a list of four: a new bean with item 0's text
            // and zeroed ids, then the three originals.
            val fristFakeIntroduction =
                    IntroductionBean(0, 0, introductions[0].text, 0, 0, "", 0, 0)

            list.add(fristFakeIntroduction)
            list.addAll(introductions)
        }
        // setValue on MutableLiveData must run on the main thread.
        liveData.list.value = list
    }

    inner class LiveDatas {
        val list by lazy { MutableLiveData<List<IntroductionBean>>() }
    }

    inner class IntroductionTextObservable : BaseObservable() {

        var text: String = ""
            @Bindable get
            set(value) {
                field = value
                // Notifying with BindingIds.text makes bound views re-read the @Bindable getter.
                notifyPropertyChanged(BindingIds.text)
            }
    }

    inner class Command {

        //文本编辑框
        val focusChangeListener: (String, Boolean) -> Unit = { text, isFocus ->
            // Nothing to do on focus change.
        }
    }

    private fun postIntroductions(
            viewModel: IntroductionViewModel,
            introductions: List<IntroductionBean>?
    ) {
        viewModel.bindIntroductions(introductions)
    }
}
