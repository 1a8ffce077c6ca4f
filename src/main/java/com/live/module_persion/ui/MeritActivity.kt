/*
 * Lets the user edit one half of the stored broadcaster's merit text, either the charming points
 * (when meritType is 2) or the interests (any other value), through a RecyclerView of selectable
 * items. The type arrives through ARouter injection and decides the toolbar title, the list
 * layout, the item source and which half goes into meritBuilder. MeritCommand's click handler
 * changes meritBuilder as items are tapped. Saving joins meritBuilder with the unchanged half,
 * sends the result through PersonalDataModel, stores the server's value back on the cached
 * broadcaster and closes the screen.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.MeritItemBean
import com.live.base.bean.UserMeritBean
import com.live.base.expanding.showToast
import com.live.base.model.PersonalDataModel
import com.live.module_persion.R
import app.common.CommonSettings
import app.network.BaseObserver
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.manager.RelationshipStatus
import app.manager.StatusBarUtils
import app.services.ServiceLocator
import person.main.adapter.CharmingPointChooseAdapter
import person.main.adapter.InterestChooseAdapter
import kotlinx.android.synthetic.main.activity_merit_layout.*

@Route(path = "/persion/merit")
class MeritActivity : BaseAppCompatActivity() {

    // Filled by ARouter from the "key_merit_type" extra and stays 1 when that extra is absent;
    // only the value 2 selects charming-point mode.
    @JvmField
    @Autowired(name = "key_merit_type")
    var meritType = 1

    // Holds the half being edited: it is seeded by the list setup, changed by item clicks and read
    // by saveMerit.
    private val meritBuilder: StringBuilder by lazy {
        return@lazy StringBuilder()
    }

    private val userInfo by lazy {
        LiveBoxStore.getBroadcaster()
    }

    // Both halves are read lazily from the stored merit; saveMerit reuses the half that is not
    // being edited so that it is written back as it was.
    private val charmingPointText by lazy {
        return@lazy RelationshipStatus.getSecondPart(userInfo?.merit ?: "")
    }

    private val interestText: String by lazy {
        return@lazy RelationshipStatus.getFirstPart(userInfo?.merit ?: "")
    }

    private val personalDataModel: PersonalDataModel by lazy {
        return@lazy PersonalDataModel()
    }


    // Given to both adapters as their view model, so clicks in either list reach itemOnClick.
    inner class MeritCommand {
        val itemOnClick: (View, MeritItemBean) -> Unit = { view, item ->
            RelationshipStatus.toggleItem(item.name, meritBuilder)
            if (meritType == 2) {
                // In charming-point mode, sets the row's first child RadioButton to the opposite
                // of item.isCheck; rows whose first child is not a RadioButton are left alone.
                if (view is ViewGroup && view.childCount > 0) {
                    val checkBox = view.getChildAt(0)
                    if (checkBox is RadioButton) {
                        checkBox.setChecked(!item.isCheck)
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merit_layout)
        // Must run before setupToolbar and setupList, because both branch on meritType; otherwise
        // they see the default of 1.
        injectExtras()
        setupToolbar()
        setupList()
    }

    /**
     * 注入跳转传递的数据
     */
    private fun injectExtras() {
        ARouter.getInstance().inject(this)
    }

    private fun setupToolbar() {
        StatusBarUtils.setToolbarPadding(this, iToolbar)
        StatusBarUtils.detectAndApplyStyle(this)
        // The title is only replaced in charming-point mode; in any other mode the layout's own
        // title stays.
        if (meritType == 2)
            iToolbar.setTitleText(getString(R.string.person_charming_point))
        iToolbar.setTitleColor(resources.getColor(R.color.text_color_1))
        iToolbar.setRightClickListener {
            saveMerit()
        }
    }

    private fun saveMerit() {
        showDialog()
        // The stored merit is the interest part, a separator, then the charming point part
        val merit: String
        // Interests always come first. With meritType 2, an interest half "A" and a builder "B"
        // give "A", separator, "B". Otherwise a builder "A" and a charming half "B" give the same
        // order.
        if (meritType == 2) {
            merit = StringBuilder(meritBuilder).insert(0, CommonSettings.primarySeparator).insert(0, interestText)
                .toString()

        } else {
            merit = StringBuilder(meritBuilder)
                .append(CommonSettings.primarySeparator)
                .append(charmingPointText)
                .toString()
        }
        // On success the cached broadcaster takes the merit returned by the server, not the local
        // string, before the activity finishes.
        personalDataModel.setMerit(merit, object : BaseObserver<UserMeritBean>() {
            override fun onNext(t: UserMeritBean) {
                this@MeritActivity.showToast(R.string.base_successful)
                val user = userInfo
                if (user != null) {
                    user.merit = t.merit
                    LiveBoxStore.saveBroadcaster(user)
                }
                AppActivityStack.getInstance().finishActivity(this@MeritActivity)
            }
        })
    }

    private fun setupList() {
        when (meritType) {
            2 -> setupCharmingPointList()
            else -> setupInterestList()
        }
    }

    private fun setupCharmingPointList() {
        val charmingPointList = resources.getStringArray(R.array.charming_point_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = CharmingPointChooseAdapter()
        adapter.setViewModel(MeritCommand())
        recyclerView.adapter = adapter
        // Seeding the builder with the existing half makes items that were already saved appear
        // checked, because each item's check state is whether the builder text contains its name.
        meritBuilder.append(RelationshipStatus.getSecondPart(userInfo?.merit ?: ""))
        val list = ArrayList<MeritItemBean>()
        for (item in charmingPointList) {
            list.add(MeritItemBean(item, meritBuilder.contains(item)))
        }
        adapter.setItems(list)
    }

    private fun setupInterestList() {
        val permissionProvider = ServiceLocator.getInstance().getPermissionProvider()
        // If no permission provider is available, interestList is null and the adapter gets an
        // empty list.
        val interestList = permissionProvider?.getProviderNames(this)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        val adapter = InterestChooseAdapter()
        adapter.setViewModel(MeritCommand())
        recyclerView.adapter = adapter
        meritBuilder.append(RelationshipStatus.getFirstPart(userInfo?.merit ?: ""))
        val list = ArrayList<MeritItemBean>()
        interestList?.run {
            for (item in this) {
                list.add(MeritItemBean(item, meritBuilder.contains(item)))
            }
        }
        adapter.setItems(list)

    }

}
