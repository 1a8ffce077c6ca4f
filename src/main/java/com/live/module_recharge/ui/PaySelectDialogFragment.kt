/*
 * Shows a bottom-aligned payment picker for one product, taking the payment methods and the
 * product as routing arguments that ARouter injects before creation. initData stores the product
 * in the view model state, binds the list and applies the first country, so the list holds only
 * that country's payment methods that carry the product. The first of those becomes the selected
 * payment. A showDialog signal from the view model opens a country picker whose clicks apply the
 * chosen country the same way, and an emitted order starts the purchase with its uid.
 */
package com.live.module_recharge.ui

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_recharge.R
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.Countrys
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.bean.PayMethod
import com.live.module_recharge.viewmodel.PaySelectViewModel
import app.common.ui.BaseDialogFragment
import app.collections.toJsonOrDefault
import app.recharge.BR
import app.recharge.adapter.CountryAdapter
import app.recharge.adapter.PaySelectAdapter
import recharge.pricing.CountryDialog
import recharge.binding.PaySelectBaseBinding
import kotlin.jvm.JvmField

@Route(path = "/pay/paySelectDialog")
class PaySelectDialogFragment : BaseDialogFragment<PaySelectBaseBinding, PaySelectViewModel>() {
    // 支付方式
    @Autowired(name = "pay_method")
    @JvmField
    var payMethod: PayMethod? = null

    // 商品
    @Autowired(name = "goods")
    @JvmField
    var commodity: Commoditie? = null


    private var popUpDialog: Dialog? = null                     // 弹出框
    private val adapter by lazy { PaySelectAdapter() }          // 适配器

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(bundle : Bundle?): Int {
        return R.layout.dialog_fragment_pay_select
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null order values are skipped; otherwise the host activity and the uid as a string go to
        // makePurchase.
        viewModel?.liveData?.orderId?.observe(this){
            // 拉起支付
            it?.let {
                viewModel?.makePurchase(requireActivity(),it.uid.toString())
            }
        }

        viewModel?.liveData?.showDialog?.observe(this){
            showPopUpDialog()
        }
    }
    override fun onPreCreate() {
        // 注入ARouter参数
        ARouter.getInstance().inject(this)
    }

    override fun isBottomAligned(): Boolean {
        return true
    }

    /**
     * 弹出框
     */
    private fun showPopUpDialog(){
        // The picker is built once and reused, so later signals only show it again; if there is no
        // context it stays null and the next signal tries again.
        if (popUpDialog == null) {
            val recycleViewAdapter = CountryAdapter()
            payMethod?.countrys?.let { recycleViewAdapter.setItems(it) }
            popUpDialog = context?.let {
                CountryDialog.createDialog(
                    it, recycleViewAdapter,
                )
            }
            // A click applies the country and then dismisses the same picker.
            recycleViewAdapter.viewModel = object : CountryAdapter.OnCountryClickListener{
                override fun getClickListener(): Function1<Countrys, Unit> {
                    return {
                        applyCountry(it)
                        popUpDialog?.dismiss()
                    }
                }
            }
        }
        popUpDialog?.show()
    }

    /**
     * 赋值
     */
    private fun applyCountry(it : Countrys){
        // Clearing first makes a new country replace the rows instead of appending to them.
        adapter.clearItems()
        viewModel?.state?.country = it
        // A country without payments stores only the country and leaves the list empty.
        if ((it?.payments?.size ?: 0) > 0){
            filterCommodities(it.payments)
            // 默认选中第一个支付方式
            if (adapter.itemCount > 0){
                // The first row left after filtering becomes the default payment.
                val itemData = adapter.getItem(0)
                viewModel?.state?.payment = itemData
            }
        }
    }

    // 只保留包含当前商品的支付方式
    private fun filterCommodities(list: List<PayMentModel>?) {
        // Each payment keeps only its last commodity whose value equals the product's, e.g. values
        // A, B, A leave just the second A; payments with no match are dropped. The payment object
        // is changed in place.
        list?.forEach { payment ->
            var thread: Commoditie? = null
            payment.toJsonOrDefault()
            payment.commodities?.forEach { comm ->
                if (commodity?.value == comm.value)
                    thread = comm
            }
            thread?.let {
                payment.commodities = mutableListOf(it)
                adapter.addItem(payment)
            }
        }
    }

    override fun initData() {
        viewModel?.state?.commodity = commodity
        // 绑定RecyclerView
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycleView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // With no countries nothing is applied and the list stays empty.
        payMethod?.countrys?.firstOrNull()?.let {
            applyCountry(it)
        }

        val countrySize = payMethod?.countrys?.size?:0
        // Loading is set only when there are at least two countries to choose from.
        if (countrySize > 1) {
            viewModel?.state?.loading = true
        }

        adapter.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
