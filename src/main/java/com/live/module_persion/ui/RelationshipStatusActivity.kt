/*
 * Shows a list of relationship statuses, pre-selects the one stored on the cached broadcaster, and
 * submits the chosen status when the toolbar's right button is tapped. setupList builds one
 * RelationshipStatusBean per status from RelationshipStatus and attaches a
 * RelationshipStatusCommand to the adapter. That command's selectedBean is the single selection
 * that item clicks write and submitRelationship reads. On a successful change, the returned
 * relationship is written into the cached broadcaster, saved, and the screen finishes.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.BaseObserver
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.manager.RelationshipStatus
import app.manager.StatusBarUtils
import app.profile.BindingIds
import person.main.adapter.RelationshipStatusAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.RelationshipStatusBean
import com.live.base.bean.UserRelationshipBean
import com.live.base.expanding.showToast
import com.live.base.model.PersonalDataModel
import com.live.module_persion.R
import kotlinx.android.synthetic.main.activity_merit_layout.*

@Route(path = "/persion/relationship")
class RelationshipStatusActivity : BaseAppCompatActivity() {

    private val userInfo by lazy {
        LiveBoxStore.getBroadcaster()
    }

    private val adapter by lazy {
        RelationshipStatusAdapter()
    }

    private val mModel by lazy {
        PersonalDataModel()
    }

    private fun setupList() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The command must be attached before the loop below, because pre-selection writes through
        // adapter.viewModel and would be skipped by the null check if it were still unset.
        adapter.viewModel = RelationshipStatusCommand()
        recyclerView.adapter = adapter

        var broadcaster = userInfo?.relationship
        val list = mutableListOf<RelationshipStatusBean>()
        RelationshipStatus.getRelationshipStatuses().forEach { status ->
            "选项   $status"
            val bean = RelationshipStatusBean(status = status)
            // Pre-select the status the user currently has
            if (broadcaster != null && broadcaster == status) {
                // If no status equals the stored one (or none is stored), nothing is pre-selected
                // and submit does nothing until the user taps an item.
                adapter.viewModel?.selectedBean = bean
            }
            list.add(bean)
        }
        adapter.setItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merit_layout)
        initToolbar()
        // Both calls use views from the inflated layout, so they must come after setContentView.
        setupList()
    }

    private fun initToolbar() {
        StatusBarUtils.setToolbarPadding(this, iToolbar)
        StatusBarUtils.detectAndApplyStyle(this)

        iToolbar.setTitleText(getString(R.string.person_relationship_status_title))
        iToolbar.setTitleColor(resources.getColor(R.color.text_color_1))
        iToolbar.setRightClickListener { submitRelationship() }
    }

    private fun submitRelationship() {
        // With no selection, the tap is ignored and no request is sent.
        val bean = adapter.viewModel?.selectedBean ?: return
        mModel.changeRelationship(
            bean.status,
            object : BaseObserver<UserRelationshipBean>() {
                override fun onNext(t: UserRelationshipBean) {
                    this@RelationshipStatusActivity.showToast(R.string.base_successful
                    )
                    val broadcaster = userInfo
                    if (broadcaster != null) {
                        // Stores the relationship returned by the server rather than the locally
                        // selected status.
                        broadcaster.relationship = t.relationship
                        LiveBoxStore.saveBroadcaster(broadcaster)
                    }
                    // The screen closes only from onNext, so it stays open if the request does not
                    // succeed.
                    AppActivityStack.getInstance().finishActivity(this@RelationshipStatusActivity)
                }
            })
    }

    // Holds the current selection for the adapter's data binding, and the setter notifies
    // BindingIds.selectedBean so views bound to that id refresh.
    inner class RelationshipStatusCommand : BaseObservable() {

        var selectedBean: RelationshipStatusBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BindingIds.selectedBean)
        }

        /**
         * Ignores the clicked view and makes the tapped bean the new selection, replacing any
         * previous one.
         */
        val itemOnClick: (View, RelationshipStatusBean) -> Unit = { _, bean ->
            selectedBean = bean
        }
    }
}
