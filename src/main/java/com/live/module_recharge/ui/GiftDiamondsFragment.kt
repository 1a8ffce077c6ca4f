/*
 * Shows diamond packages for gift recharge in a three-column grid and carries the user through to
 * payment. initData loads pay methods, passes the view model to the adapter and wires the grid.
 * observeViewModel handles the rest: a loaded list gets its first two items labelled before
 * reaching the adapter, a chosen package opens the routed pay-select dialog, and a created order
 * calls makePurchase with the order uid.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_recharge.R
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.viewmodel.GiftDiamondsViewModel
import app.common.ui.BaseFragment
import app.recharge.BR
import app.recharge.adapter.GiftDiamondsAdapter
import recharge.binding.RecyclerBaseBinding
import androidx.fragment.app.DialogFragment

/**
 * Registered under this path so it can be created through ARouter by other modules.
 */
@Route(path = "/pay/pay_gift_diamonds")
class GiftDiamondsFragment : BaseFragment<RecyclerBaseBinding, GiftDiamondsViewModel>() {

    /**
     * Built on first access and shared by initData and onCommoditiesLoaded.
     */
    private val diamondsAdapter by lazy { GiftDiamondsAdapter() }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_gift_diamonds
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // 加载礼物充值页面的支付方式信息
        viewModel?.loadPayMethod(this)
        
        // 设置ViewModel引用到适配器
        diamondsAdapter?.setViewModel(viewModel)
        
        // The root view is nullable here; without it the grid is never wired.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.rv_diamonds)
        recyclerView?.adapter = diamondsAdapter
        // Three items per row.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Base observers are registered first, then the three below, each bound to this fragment's
     * lifecycle.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // 观察显示支付选择对话框事件
        viewModel?.baseLiveData?.showPaySelectDialog?.observe(this) { goods ->
            showPaySelectDialog(goods)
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
     * 处理礼物充值页面选择商品后的逻辑
     */
    private fun showPaySelectDialog(goods: Commoditie?) {
        // A null selection opens nothing.
        goods?.let {
            // The selected pay method is taken from the view model at click time and may be null.
            val dialog = ARouter.getInstance()
                .build("/pay/paySelectDialog")
                .withObject("goods", it)
                .withObject("pay_method", viewModel?.selectedPayMethod)
                .navigation()

            // A route result that is not a DialogFragment is silently ignored.
            if (dialog is DialogFragment) {
                // Shown on the parent's fragment manager, next to this fragment rather than inside
                // it.
                dialog.show(parentFragmentManager, "tag_diamonds_select")
            }
        }
    }

    /**
     * 处理钻石商品列表加载完成事件
     * 对前两个商品分别设置特定标签
     */
    private fun onCommoditiesLoaded(payMentModel: PayMentModel?) {
        // Labels are set on the shared item objects; a list of 1 item gets no labels, while for 4
        // items only items 0 and 1 are changed.
        payMentModel?.let { model ->
            model.commodities?.let { commodities ->
                // 对前两个商品设置特定标签
                if (commodities.size >= 2) {
                    // 第一个商品设置为"最畅销"
                    commodities[0].tag = getString(R.string.recharge_best_sell)
                    // 第二个商品设置为"最超值"
                    commodities[1].tag = getString(R.string.recharge_most_preferential)
                }
                
                // 设置商品列表到适配器
                diamondsAdapter?.setItems(commodities)
            }
        }
    }
    
    /**
     * 处理订单创建完成事件
     */
    private fun onOrderCreated(orderIdEntity: OrderIdEntity?) {
        // requireActivity throws if the fragment has been detached when the order arrives; a null
        // result skips the purchase.
        orderIdEntity?.let { entity ->
            // 订单创建成功后，调用ViewModel的支付方法
            viewModel?.makePurchase(requireActivity(), entity.uid.toString())
        }
    }
}
