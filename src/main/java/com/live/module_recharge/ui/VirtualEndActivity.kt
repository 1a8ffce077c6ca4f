/*
 * Shows the VIP subscription offer after a virtual call ends and walks the user from product
 * choice to payment. initData puts the call time and the matching broadcaster into the view model,
 * starts loading pay methods and builds the product grid. observeLiveData sends each view-model
 * event to a handler. Picking a product opens a routed pay-select dialog, and a created order
 * starts the purchase. Loaded products fill the grid, and a privilege request opens a dialog. A
 * global "pay_successful" event closes the screen. If products arrive before initRecyclerView has
 * created the adapter, they are not shown.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.CommonDialog
import app.manager.AppActivityStack
import app.manager.BroadcasterStore
import app.manager.DensityUtils
import app.manager.StatusBarHelper
import app.recharge.BR
import app.recharge.adapter.SubVipItemAdapter
import recharge.binding.VirtualEndBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.module_recharge.R
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.viewmodel.VirtualEndViewModel
import app.common.ui.BaseDialogFragment

@Route(path = "/recharge/sub_pay_virtual_end")
class VirtualEndActivity : BaseActivity<VirtualEndBinding, VirtualEndViewModel>() {
    private var adapter: SubVipItemAdapter? = null

    /**
     * Falls back to 0 when the extra is absent. It is turned into a string to look up the
     * broadcaster.
     */
    private val remoteUserId by lazy { intent.getIntExtra("base_uid", 0) }

    private val callTime by lazy { intent.getStringExtra("key_virtual_call_time") }

    /**
     * Built once, on first use, as a numbered list with one line per array entry, starting at 1.
     * Entries "A" and "B" give "1.A\n2.B", and an empty array gives an empty string.
     */
    private val privilegeText by lazy {
        val sb = StringBuilder()
        val array = resources.getStringArray(R.array.vip_title)
        array.forEachIndexed { index, item ->
            if (index != 0) {
                sb.append("\n")
            }
            val title = index + 1
            sb.append(title).append(".").append(item)
        }
        sb.toString()
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_virtual_call_end
    }


    override fun onBindData() {
        super.onBindData()
        StatusBarHelper.setup(this)
    }

    private fun initRecyclerView() {
        // The adapter shares the activity's view model, so taps in the grid can reach the same
        // LiveData this screen observes.
        adapter = SubVipItemAdapter().apply {
            setViewModel(viewModel)
        }
        findViewById<RecyclerView>(R.id.rv_vip).apply {
            // The qualified reference is needed because inside apply, a plain adapter would mean
            // the RecyclerView's own property and not this activity's field.
            adapter = this@VirtualEndActivity.adapter
            // Three columns, so six products fill two rows.
            layoutManager = GridLayoutManager(this@VirtualEndActivity, 3)
        }
    }

    override fun initData() {
        // A missing call-time extra shows as empty text and not as "null".
        viewModel?.viewStyle4?.text = callTime ?: ""
        viewModel?.viewStyle4?.broadcaster  = BroadcasterStore.findByUid(remoteUserId.toString())
        viewModel?.loadPayMethod(this)

        initRecyclerView()
        viewModel?.apply {
            val textView: TextView = findViewById(R.id.tv_agreement)
            setAgreementText(this@VirtualEndActivity, textView)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.mLiveData?.showPaySelectDialog?.observe(this) {
            openPaySelectDialog(it)
        }
        viewModel?.mLiveData?.subOrderEntity?.observe(this) {
            onOrderCreated(it)
        }
        viewModel?.mLiveData?.Subcommodities?.observe(this) {
            onPayModelLoaded(it)
        }
        viewModel?.privilegeDialogData?.observe(this) {
            showPrivilegeDialog(it)
        }

        // Any post on this key closes the screen, whatever its payload.
        LiveEventBus.get<Any>("pay_successful").observe(this) {
            onPaySuccessful(it)
        }
    }

    /**
     * A null commodity opens nothing. Otherwise the chosen goods and the view model's current pay
     * method go to the dialog as router extras.
     */
    private fun openPaySelectDialog(commoditie: SubCommoditie?) {
        commoditie?.let {
            val dialog =
                ARouter.getInstance().build("/pay/Vip_paySelectDialog")
                    .withObject("goods", it)
                    .withObject("pay_method", viewModel?.payMethod)
                    .navigation()
            // navigation() returns Any, so if the route does not resolve to a pay-select dialog,
            // nothing is shown.
            if (dialog is BaseDialogFragment<*, *>) {
                dialog.show(supportFragmentManager, "tag_vip_select")
            }
        }
    }

    private fun onOrderCreated(entity: SubOrderEntity?) {
        entity?.let {
            val oid = it.oid
            // The order id is handed on as a string to start the purchase for that order.
            viewModel?.baseCommand?.makePurchase(this, oid.toString())
        }
    }

    /**
     * With at least two products, the second is flagged as most and stored as the default
     * commodity. For three items, index 1 is flagged. A single item is listed without a default.
     */
    private fun onPayModelLoaded(model: SubPayMentModel?) {
        model.toString()
        model?.let {
            it.commodities?.let { list ->
                if (list.size >= 2) {
                    list[1].most = true
                    viewModel?.mBaseViewStyle?.commodity = list[1]
                }
                adapter?.setItems(list)
            }
        }
    }

    private fun showPrivilegeDialog(integer: Int?) {
        // The numbered privilege list is used as the title, and the confirm string fills the
        // cancel slot, the dialog's only button.
        val builder = CommonDialog.CommonBuilder(this)
        builder.setTitle(privilegeText)
        val cancel = getString(R.string.base_confirm)
        builder.setCancelText(cancel)
        val dialog = builder.ensureDialog()
        val textView = dialog.findView(com.live.module_recharge.R.id.tv_dialog_common_content) as TextView?
        textView?.setGravity(Gravity.START)
        // Adds 20dp of horizontal padding on both sides of the left-aligned text.
        val padding = DensityUtils.dpToPx(this@VirtualEndActivity, 20f)
        textView?.setPadding(padding, 0, padding, 0)
        dialog.show()
    }

    private fun onPaySuccessful(any: Any?) {
        // Finishes through the app's activity stack so the stack's own record of activities stays
        // in step.
        AppActivityStack.getInstance().finishActivity(this)
    }

}
