/*
 * Shows diamond packages in a two-column grid and takes the user from choosing a package to paying
 * for it. initData asks the view model for pay methods, gives the adapter the view model and wires
 * the grid. observeLiveData then drives the rest: a loaded list is tagged and handed to the
 * adapter, a selected package opens the routed pay-select dialog, and a created order starts
 * makePurchase. A "pay_successful" event on LiveEventBus closes the screen.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.widget.IToolbar
import com.live.module_recharge.R
import com.live.module_recharge.bean.Commoditie
import com.live.module_recharge.bean.OrderIdEntity
import com.live.module_recharge.bean.PayMentModel
import com.live.module_recharge.viewmodel.DiamondsViewModel
import app.manager.AppActivityStack
import app.manager.StatusBarUtils
import app.recharge.BR
import app.recharge.adapter.DiamondsVpAdapter
import recharge.binding.DiamondsBinding
import androidx.fragment.app.DialogFragment

/**
 * Registered under this path so other modules can open the screen through ARouter without
 * referencing the class.
 */
@Route(path = "/recharge/diamonds")
class DiamondsActivity : BaseActivity<DiamondsBinding, DiamondsViewModel>() {

    /**
     * Built on first access, so initData and onCommoditiesLoaded work on the same adapter
     * instance.
     */
    private val diamondsAdapter by lazy { DiamondsVpAdapter() }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_diamonds
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onBindData() {
        // The toolbar is found by id rather than through the binding, and the status bar padding
        // below is applied to this view.
        val toolbar = findViewById<IToolbar>(R.id.it_diamonds_title)


        // 应用状态栏样式检测和内边距调整
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun initData() {
        // 加载支付方式信息
        viewModel?.loadPayMethod(this)
        
        // 设置ViewModel引用到适配器
        diamondsAdapter?.setViewModel(viewModel)
        
        val recyclerView: RecyclerView = findViewById(R.id.rv_diamonds)
        recyclerView.adapter = diamondsAdapter
        // Two items per row; the adapter is set before the layout manager, and the grid is filled
        // later when commodities arrive.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    override fun onPreInit() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun observeLiveData() {
        // Base observers are registered first, then the ones below, all bound to this activity's
        // lifecycle.
        super.observeLiveData()

        // Any value posted under "pay_successful" finishes this activity, whatever its payload,
        // because onPaySuccessful ignores its argument.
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

        // Register for the pay_successful event
        LiveEventBus.get<Any?>("pay_successful").observe(this) { t ->
            onPaySuccessful(t)
        }
    }

    /**
     * 显示支付选择对话框
     * 处理钻石进入充值页面后选择具体钻石的逻辑
     */
    private fun showPaySelectDialog(goods: Commoditie?) {
        // A null selection opens nothing.
        goods?.let {
            // The pay method is read from the view model at the moment of selection, so it may be
            // null if none has been chosen yet.
            val dialog = ARouter.getInstance()
                .build("/pay/paySelectDialog")
                .withObject("goods", it)
                .withObject("pay_method", viewModel?.selectedPayMethod)
                .navigation()

            // Anything other than a DialogFragment returned by the route is dropped without being
            // shown.
            if (dialog is DialogFragment) {
                dialog.show(supportFragmentManager, "tag_diamonds_select")
            }
        }
    }

    /**
     * 处理钻石商品列表加载完成事件
     * 对前两个商品分别设置特定标签
     */
    private fun onCommoditiesLoaded(payMentModel: PayMentModel?) {
        // Tags are written onto the item objects themselves, so the list held by the view model
        // carries them too; with 0 or 1 items nothing is tagged, while with 5 items only items 0
        // and 1 get labels.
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
        // The order's uid, as a string, becomes the order id for the purchase; a null result skips
        // the purchase.
        orderIdEntity?.let { entity ->
            // 订单创建成功后，调用ViewModel的支付方法
            viewModel?.makePurchase(this, entity.uid.toString())
        }
    }

    /**
     * Handle the pay_successful event.
     */
    private fun onPaySuccessful(t: Any?) {
        // Close the current activity when payment is successful
        AppActivityStack.getInstance().finishActivity(this)
    }
}
