/*
 * Lists the user's introduction entries and saves new introduction text when the toolbar's right
 * button is tapped. The view model loads entries into its LiveData, and the activity observes it
 * and hands each list to the adapter. The adapter shares that view model, and saving sends
 * viewModel.viewStyle.text through PersonalDataModel.setIntroduction. On success the cached
 * broadcaster's intro is updated and stored again, then the list reloads.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseApp
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.Broadcaster
import com.live.base.bean.UserIntroduction
import com.live.base.expanding.showToast
import com.live.base.model.PersonalDataModel
import com.live.base.widget.IToolbar
import com.live.module_persion.R
import com.live.module_persion.bean.IntroductionBean
import com.live.module_persion.viewmodel.IntroductionViewModel
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.network.BaseObserver
import person.main.adapter.IntroductionAdapter

@Route(path = "/persion/introduction")
class IntroductionActivity : BaseAppCompatActivity() {

    /**
     * Read lazily from LiveBoxStore the first time a save succeeds. If it is null, the safe call
     * skips the cache update, and the list still reloads.
     */
    private val userInfo: Broadcaster? by lazy {
        LiveBoxStore.getBroadcaster()
    }

    private val adapter: IntroductionAdapter by lazy {
        IntroductionAdapter()
    }

    private val viewModel: IntroductionViewModel by lazy {
        IntroductionViewModel(BaseApp.INSTANCE)
    }

    private val model: PersonalDataModel by lazy {
        PersonalDataModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merit_layout)
        initToolbar()
        initRecyclerView()
    }


    private fun initToolbar() {
        val toolbar = findViewById<IToolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
        findViewById<IToolbar>(R.id.iToolbar).setTitleText(getString(R.string.person_introduction))
        findViewById<IToolbar>(R.id.iToolbar).setTitleColor(resources.getColor(R.color.text_color_1))
        findViewById<IToolbar>(R.id.iToolbar).setRightClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        saveIntroduction()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(this)
        // The adapter gets the same view model instance whose viewStyle.text the save reads, and
        // it gets it before the adapter is attached to the list.
        adapter.setViewModel(viewModel)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The observer is registered before loadIntroductions so the first result reaches the
        // adapter. It is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.liveData.list.observe(this, Observer {
            submitAdapterList(it)
        })
        viewModel.loadIntroductions()
    }

    private fun saveIntroduction() {
        // A dialog is shown while the request runs, and onNext dismisses it once the server
        // returns the saved introduction.
        showDialog()
        model.setIntroduction(
            viewModel.viewStyle.text,
            object : BaseObserver<UserIntroduction>() {
                override fun onNext(t: UserIntroduction) {
                    val showMsg = "\u5174\u8da3\u7231\u597d    " + t.intro
                    this@IntroductionActivity.showToast(R.string.base_successful)
                    dismissDialog()
                    // Keep the cached broadcaster's intro in sync
                    userInfo?.apply {
                        intro = t.intro
                        LiveBoxStore.saveBroadcaster(this)
                    }
                    // Loading again updates the view model's LiveData, so the observer set in
                    // initRecyclerView passes the fresh list to the adapter.
                    viewModel.loadIntroductions()
                }
            }
        )
    }

    private fun submitAdapterList(list: List<IntroductionBean>) {
        adapter.setItems(list)
    }

}
