/*
 * Shows a small centred dialog with at most two diamond packages for a recharge amount passed in
 * the arguments. initData loads pay methods, links the adapter to the view model, fills a vertical
 * list and writes a price text built from that amount. observeViewModel then handles the rest: a
 * package choice opens the routed pay-select dialog, a created order starts makePurchase, and any
 * emission on liveDismiss closes the dialog. The list handler also sets the second package's uid
 * as a hint on the view model.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_recharge.R
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.viewmodel.DialogDiamondsViewModel
import app.common.ui.BaseDialogFragment
import app.manager.SpanUtils
import app.recharge.BR
import app.recharge.adapter.DiamondsAdapter
import recharge.binding.DiamondsDialogBaseBinding
import androidx.fragment.app.DialogFragment

/**
 * Registered under this path so callers can fetch and show the dialog through ARouter.
 */
@Route(path = "/pay/pay_dialog_diamonds")
class DiamondsDialogFragment : BaseDialogFragment<DiamondsDialogBaseBinding, DialogDiamondsViewModel>() {

    /**
     * Built on first access, so initData and onCommoditiesLoaded share one adapter.
     */
    private val mAdapter by lazy { DiamondsAdapter() }

    /**
     * Read once; it is null when the fragment has no arguments and 0 when "pay_charge" is absent.
     */
    private val charge by lazy {
        arguments?.getInt("pay_charge",
            0)
    }

    /**
     * Together with the two overrides below, the dialog is centred rather than bottom aligned,
     * keeps the default animation and is not stretched to full width.
     */
    override fun isBottomAligned(): Boolean {
        return false
    }

    override fun useDefaultAnimation(): Boolean {
        return true
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_fragment_diamonds
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // 加载钻石充值对话框的支付方式信息
        viewModel?.loadPayMethod(this)
        
        // 设置ViewModel引用到适配器
        mAdapter?.setViewModel(viewModel)
        
        // The root view is nullable here, so if it is missing the list is simply not wired.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycleView)
        recyclerView?.adapter = mAdapter
        // A single vertical column, since at most two items are shown.
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // 设置文本
        viewModel?.textStyle?.text = context?.let { ctx ->
            SpanUtils.createPriceText(
                ctx, charge)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The dismiss stream's value is ignored. Any emission dismisses the dialog.
     */
    override fun observeViewModel() {
        // Base observers are registered first, then the ones below, bound to this fragment's
        // lifecycle.
        super.observeViewModel()

        // 观察显示支付选择对话框事件
        viewModel?.baseLiveData?.showPaySelectDialog?.observe(this) { goods ->
            showPaySelectDialog(goods)
        }
        
        // 观察关闭对话框事件
        viewModel?.liveDismiss?.observe(this) { chargeAmount ->
            onChargeUpdated(chargeAmount)
        }

        // 观察钻石商品列表数据
        viewModel?.baseLiveData?.commodities?.observe(this) { payMentModel ->
            onCommoditiesLoaded(payMentModel)
        }

        // 观察订单创建结果
        viewModel?.baseLiveData?.orderId?.observe(this) { orderId ->
            onOrderCreated(orderId)
        }
    }

    /**
     * 显示支付选择对话框
     * 处理钻石进入充值页面后选择具体钻石的逻辑
     */
    private fun showPaySelectDialog(goods: Commoditie?) {
        // A null selection opens nothing.
        goods?.let {
            // The pay method is read from the view model when the package is chosen and may still
            // be null.
            val dialog = ARouter.getInstance()
                .build("/pay/paySelectDialog")
                .withObject("goods", it)
                .withObject("pay_method", viewModel?.selectedPayMethod)
                .navigation()

            // Only a DialogFragment result is shown; anything else from the route is dropped.
            if (dialog is DialogFragment) {
                // The pay-select dialog goes into the same manager that holds this dialog, not
                // into this dialog's child manager.
                dialog.show(parentFragmentManager, "tag_diamonds_select")
            }
        }
    }
    
    /**
     * 处理钻石商品列表加载完成事件
     */
    private fun onCommoditiesLoaded(payMentModel: PayMentModel?) {
        payMentModel?.let { model ->
            model.commodities?.let { commodities ->
                // 钻石对话框只显示前两个商品
                if (commodities.size >= 2) {
                    // With 5 items the adapter receives items 0 and 1, and the hint gets item 1's
                    // uid.
                    mAdapter?.setItems(commodities.subList(0, 2))
                    viewModel?.baseViewStyle?.hint = commodities[1].uid
                } else {
                    // With 0 or 1 items the whole list is shown and the hint is left unchanged.
                    mAdapter?.setItems(commodities)
                }
            }
        }
    }
    
    /**
     * 处理订单创建完成事件
     */
    private fun onOrderCreated(orderIdEntity: OrderIdEntity?) {
        // requireActivity throws if the dialog is no longer attached when the order arrives; a
        // null result skips the purchase.
        orderIdEntity?.let { entity ->
            // 订单创建成功后，调用ViewModel的支付方法
            viewModel?.makePurchase(requireActivity(), entity.uid.toString())
        }
    }
    
    /**
     * 处理充值对话框关闭事件
     */
    private fun onChargeUpdated(chargeAmount: Int?) {
        // 对话框关闭事件处理
        dismiss()
    }
}
