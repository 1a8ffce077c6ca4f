/*
 * Interest picker routed at /improve/set_interest. It fills a two-column grid with the names from
 * the provider held in ServiceLocator, and every name starts unselected. Tapping a cell toggles
 * its name inside the shared chooseMerit builder through RelationshipStatus. The commit button
 * sends that text plus Constants.MERIT_LEVEL_1 through PersonalDataModel.setMerit; on success it
 * shows a toast and opens the nickname page. The toolbar's right action opens the nickname page
 * without submitting.
 */
package com.example.module_improve_profile.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.Constants
import app.network.BaseObserver
import app.manager.RelationshipStatus
import app.manager.StatusBarUtils
import app.services.ServiceLocator
import app.improve.adapter.MeritAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_improve_profile.R
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.MeritItemBean
import com.live.base.bean.UserMeritBean
import com.live.base.expanding.showToast
import com.live.base.language.ServiceUtils
import com.live.base.model.PersonalDataModel
import com.live.base.widget.IToolbar

@Route(path = "/improve/set_interest")
class ImproveLabelActivity : BaseAppCompatActivity() {

    /**
     * Holds the current selection as text: MeritCommand rewrites it on every tap and submitMerit
     * reads it, so its format is whatever RelationshipStatus.toggleItem produces.
     */
    val chooseMerit: StringBuilder by lazy {
        StringBuilder()
    }

    /**
     * Created on first use, which is the first submit.
     */
    val mModel: PersonalDataModel by lazy {
        PersonalDataModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.improve_label_activity_layout)

        setupToolbar()
        setupRecyclerView()
    }

    /**
     * 通过 ServiceLocator 获取兴趣列表
     */
    fun setupRecyclerView() {

        // 从 ServiceLocator 获取兴趣列表
        val locator = ServiceLocator.getInstance()
        val provider = locator.getPermissionProvider()

        // If no provider is registered or it returns null, labels is null and the grid stays
        // empty; commit still works and sends only Constants.MERIT_LEVEL_1.
        val labels: Array<String>? = provider?.getProviderNames(this)  // 可能为空

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
        // This adapter gets a MeritCommand, whose itemOnClick handles taps on grid cells.
        val viewModel = MeritAdapter()
        viewModel.setViewModel(MeritCommand())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = viewModel

        val listData = ArrayList<MeritItemBean>()

        labels?.forEach {
            val s = "选项   $it"
            // Every item starts as false, which matches chooseMerit being empty when the activity
            // is created.
            listData.add(MeritItemBean(it, false))
        }

        viewModel.setItems(listData)

        // The commit listener is attached here, after the grid is filled, not in setupToolbar.
        findViewById<AppCompatButton>(R.id.improve_btn_commit).setOnClickListener { onCommitClick(it) }
    }

    fun setupToolbar() {
        StatusBarUtils.setToolbarPadding(this, findViewById<IToolbar>(R.id.iToolbar))
        StatusBarUtils.detectAndApplyStyle(this)

        findViewById<IToolbar>(R.id.iToolbar).setRightTextColor(
            resources.getColor(R.color.text_color_1)
        )
        findViewById<IToolbar>(R.id.iToolbar).setRightClickListener {
            onNickNameClick(it)
        }

        // Only region value 2 swaps the prompt to improve_like_prompt; any other value keeps the
        // layout's own text.
        val region = ServiceUtils.getServiceRegion()
        if (region == 2) {
            findViewById<TextView>(R.id.improve_tv_prompt).setText(R.string.improve_like_prompt)
        }
    }

    inner class MeritCommand {
        /**
         * The lambda ignores the tapped view and passes only item.name, so the selection is keyed
         * by name, not by position.
         */
        val itemOnClick: (View, MeritItemBean) -> Unit = { _, item: MeritItemBean ->
            RelationshipStatus.toggleItem(item.name, chooseMerit)
            val s = "现在选中的兴趣  $chooseMerit"
        }
    }

    private fun onNickNameClick(view: View) {
        navigateToNickName()
    }

    private fun onCommitClick(view: View) {
        submitMerit()
    }

    fun navigateToNickName() {
        ARouter.getInstance()
            .build("/improve/set_nick_name")
            .navigation()
    }

    fun submitMerit() {
        // The sent string is the selected names followed by Constants.MERIT_LEVEL_1; chooseMerit
        // itself stays as it is, so a second submit sends the same string.
        val str = StringBuilder(chooseMerit).append(Constants.MERIT_LEVEL_1).toString()
        // Navigation happens only in onNext, so a failed request leaves the user on this page with
        // chooseMerit unchanged.
        mModel.setMerit(str, object : BaseObserver<UserMeritBean>() {
            override fun onNext(t: UserMeritBean) {
                val s = "兴趣爱好    ${t.merit}"
                this@ImproveLabelActivity.showToast(R.string.base_successful)
                navigateToNickName()
            }
        })
    }
}
