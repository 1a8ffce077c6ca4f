/*
 * A bottom-aligned dialog that lists the payment options for one VIP commodity, grouped by
 * country. ARouter fills the chosen goods and the payment method into the fields before the dialog
 * is created. initData then wires the list, applies the first country and turns on country
 * switching when there is more than one country. Each country change clears the list and rebuilds
 * it through filterPayments, which keeps the payments that hold a commodity of the selected level.
 * Two view model streams drive the rest: showDialog opens a country picker that feeds back into
 * onCountryChanged, and subOrderEntity starts the purchase for the order id.
 */
package com.live.module_recharge.ui

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.toJsonOrDefault
import app.manager.LiveBoxStore
import app.common.ui.BaseDialogFragment
import app.recharge.BR
import app.recharge.adapter.SubCountryAdapter
import app.recharge.adapter.VipPaySelectAdapter
import recharge.binding.AbstractVipPaySelectBinding
import recharge.pricing.CountryDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.bean.Broadcaster
import com.live.module_recharge.R
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubCountrys
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.bean.SubPayMethod
import com.live.module_recharge.viewmodel.VipPaySelectViewModel

/**
 * 会员支付方式选择弹窗
 */
@Route(path = "/pay/Vip_paySelectDialog")
class VipPaySelectDialogFragment : BaseDialogFragment<AbstractVipPaySelectBinding, VipPaySelectViewModel>() {

    /**
     * Injected from the "goods" extra; its level is the key that filterPayments matches against
     * each payment's commodities.
     */
    @JvmField
    @Autowired(name = "goods")
    var selectedGoods: SubCommoditie? = null

    /**
     * Injected from the "pay_method" extra; its countrys list supplies both the first country
     * shown and the picker's items.
     */
    @JvmField
    @Autowired(name = "pay_method")
    var payMethod: SubPayMethod? = null

    /**
     * Built on the first popUpDialog call and reused afterwards, so the picker keeps the country
     * list as it stood at that first call.
     */
    private var countryDialog: Dialog? = null
    val mAdapter: VipPaySelectAdapter by lazy { VipPaySelectAdapter() }

    override fun observeViewModel() {
        super.observeViewModel()
        // A created order starts the purchase; a null order is ignored inside orderSuccess.
        viewModel?.liveData?.subOrderEntity?.observe(this) {
            orderSuccess(it)
        }

        // Any value on showDialog opens the country picker; notifyDataChange ignores the value
        // itself.
        viewModel?.liveData?.showDialog?.observe(this) {
            notifyDataChange(it)
        }
    }

    override fun onPreCreate() {
        // Must run before any field is read, because injection is what sets selectedGoods and
        // payMethod.
        ARouter.getInstance().inject(this)
        selectedGoods.toString()
    }


    override fun isBottomAligned(): Boolean {
        return true
    }

    private fun orderSuccess(subOrder: SubOrderEntity?) {
        subOrder?.let { item ->
            val oid = item.oid

            viewModel?.toBuy(
                requireActivity(), oid.toString()
            )
        }
    }

    private fun notifyDataChange(data: Int?) {
        popUpDialog()
    }


    /**
     * 回调的时候，就直接切换需要显示的数据-
     */
    fun onCountryChanged(data: SubCountrys) {
        // The list is cleared first, so a country with no payments leaves it empty while payModel
        // keeps its earlier value.
        mAdapter.clearItems()
        viewModel?.viewStyle?.countrys = data
        //如果数据也是空的，就不需要更新点什么了-
        if ((data.payments?.size ?: 0) > 0) {
            //过滤出需要显示的数据,显示在下面-
            filterPayments(data.payments)
            // If filtering drops every payment, payModel is left unchanged.
            if (mAdapter.getItemCount() > 0) {
                //默认选择第一个
                viewModel?.viewStyle?.payModel = mAdapter.getItem(0)
            }

        }
    }

    fun filterPayments(payments: List<SubPayMentModel>?) {
        // Read once per call; the subscription state decides which payments are hidden.
        val broadcaster = LiveBoxStore.getBroadcaster()
        payments?.forEach { item ->
            item.toJsonOrDefault()

            //获取到包销的数据
            val payType = broadcaster?.isValid == true
            //google 是否要用包月包年-
            val gpVip = broadcaster?.subsSystem == Broadcaster.SUB_GPPAY
            //包销的状态是不需要显示其他的支付项,但是有谷爹包月或者包年还使用原来的方式显示-
            if (
                payType && !gpVip && item.payType == 0
            ) {
                // Skips only this payment, like continue. With a valid subscription whose
                // subsSystem is not SUB_GPPAY, entries with payType 0 are hidden; with SUB_GPPAY
                // they stay.
                return@forEach
            }

            // If several commodities share the level, the last match wins because the loop keeps
            // overwriting.
            var payCommodity: SubCommoditie? = null
            //过滤出当前选择的支付选项-
            item.commodities?.forEach { commodity ->
                if (commodity.level.equals(selectedGoods?.level)) {
                    payCommodity = commodity
                }
            }
            // The trim replaces the list on the payment object that came from payMethod, so later
            // visits to the same country see only this commodity; it still matches by level.
            if (payCommodity != null) {
                //只保留当前选择的那一个数据-
                payCommodity?.toJsonOrDefault()

                //重置一下model----------
                item.commodities = mutableListOf(payCommodity!!)

                mAdapter.addItem(item)
            }

        }

    }

    fun popUpDialog() {
        if (countryDialog == null) {
            val adapter = SubCountryAdapter()
            payMethod?.countrys?.let { data ->
                adapter.setItems(data)
            }
            // context!! throws if the fragment is no longer attached.
            countryDialog = CountryDialog.createDialog(context!!, adapter)
            adapter.setViewModel(object : SubCountryAdapter.OnSubCountryClickListener {
                // Picking a country rebuilds the list and then closes the picker.
                override fun getClickListener(): (SubCountrys) -> Unit = { onCountryChanged(it);countryDialog?.dismiss() }
            })
        }
        countryDialog?.show()
    }

    override fun initData() {
        // 初始化适配器，分配数据
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager =
            LinearLayoutManager(context)
        mAdapter.setViewModel(viewModel)

        // Applying the first country here fills the list before the dialog appears.
        payMethod?.countrys?.firstOrNull()?.let {
            onCountryChanged(it)
        }
        //显示多选-
        if ((payMethod?.countrys?.size ?: 0) > 1) {
            // Only ever set to true here, so with one country the switch keeps whatever the view
            // style defaults to.
            viewModel?.viewStyle?.visible = true
        }
        if (mAdapter.getItemCount() > 0) {
            viewModel?.viewStyle?.payModel = mAdapter.getItem(0)
        }


    }


    override fun getLayoutId(saveInstanceState: Bundle?): Int {
        return R.layout.dialog_fragment_vip_pay_select
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
