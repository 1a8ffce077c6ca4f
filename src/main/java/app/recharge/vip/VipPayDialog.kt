/*
 * Shows a centered dialog listing VIP subscription commodities and drives the purchase flow
 * through its view model. observeViewModel connects each LiveData stream to a companion helper,
 * and every helper receives the dialog explicitly. The helpers cover four flows: showing the first
 * two commodities, expanding to the rest, opening the pay-select dialog, and starting a purchase
 * from a created sub-order. The shared adapter is created in setupRecycler, so the list helpers do
 * nothing while it is null.
 */
package app.recharge.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.CollectionUtils
import app.common.ui.BaseDialogFragment
import app.recharge.BR
import app.recharge.adapter.VipItemAdapter
import recharge.binding.VipDialogBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_recharge.R
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.viewmodel.DialogVipViewModel

/**
 * Other code obtains this dialog through ARouter under this path.
 */
@Route(path = "/pay/VIP_pay_dialog")
class VipPayDialog : BaseDialogFragment<VipDialogBaseBinding, DialogVipViewModel>() {
    private var adapter: VipItemAdapter? = null

    override fun isBottomAligned(): Boolean {
        return false

    }

    override fun useDefaultAnimation(): Boolean {
        return true
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    /**
     * The dialog itself is the lifecycle owner, so observers stop with it.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.mLiveData?.showPaySelectDialog?.observe(this) {
            openSelectDialog(this, it)
        }

        viewModel?.mLiveData?.subOrderEntity?.observe(this) {
            launchPayment(this, it)
        }

        viewModel?.mLiveData?.Subcommodities?.observe(this) {
            showCommodities(this, it)
        }

        viewModel?.liveData?.showMore?.observe(this) {
            showExtraCommodities(this, it)
        }

        viewModel?.liveData?.dismiss?.observe(this) {
            onRetryClick(this, it)
        }
    }

    private fun setupRecycler() {
        adapter = VipItemAdapter()
        adapter?.setViewModel(this.viewModel)

        // The force-unwrapped view requires the fragment view to exist when this runs.
        val recycleView = this.view!!.findViewById<RecyclerView>(R.id.recycleView)
        recycleView.setAdapter(adapter)
        recycleView.setLayoutManager(LinearLayoutManager(getContext()))
    }

    override fun initData() {
        // The pay-method load starts before the adapter exists; list updates reach the adapter
        // through the observers.
        this.viewModel?.loadPayMethod(this)
        this.setupRecycler()

        // 设置协议文本
        viewModel?.setAgreementText(activity!!, view!!.findViewById<TextView>(R.id.tv_agreement))
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.dialog_fragment_vip_pay
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 更新套餐列表数据
     */
    private fun updateCommodities(commodities: List<SubCommoditie>?) {
        //设置最新推荐商品
        if (commodities != null) {
            // The second item is marked as recommended, so at least two are needed. Expanded items
            // are added to the adapter directly and do not pass through here.
            if (commodities.size >= 2) {
                commodities[1].most = true
                // Items from subList are the same objects as in the full list, so the flag stays
                // set when showExtraCommodities reads that list.
                viewModel?.mBaseViewStyle?.commodity = commodities[1]
            }
            adapter?.addItems(commodities)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private fun openSelectDialog(dialog: VipPayDialog, commoditie: SubCommoditie?) {
            if (commoditie == null) return
            // The dialog is built with the chosen commodity and the view model's current
            // payMethod.
            val selectDialog = ARouter.getInstance()
                .build("/pay/Vip_paySelectDialog")
                .withObject("goods", commoditie)
                .withObject("pay_method", dialog.viewModel?.payMethod)
                .navigation()

            // 只有当 selectDialog 是 BaseDialogFragment 类型时才显示
            if (selectDialog is BaseDialogFragment<*, *>) {
                // Shown through the parent fragment manager, so it is a sibling of this dialog and
                // not a child.
                selectDialog.show(dialog.parentFragmentManager, "tag_vip_select")
            }
        }


        private fun launchPayment(dialog: VipPayDialog, entity: SubOrderEntity?) {
            if (entity == null) return
            // The oid is turned into a string by concatenation before being passed as orderId.
            entity.oid.let {
                dialog.viewModel?.baseCommand?.makePurchase(
                    dialog.requireActivity(),
                    orderId = "" + it
                )
            }
        }

        /**
         * 显示商品列表
         */
        private fun showCommodities(
            dialog: VipPayDialog,
            entity: SubPayMentModel?
        ) {
            entity.toString()
            // The list is cleared first so repeated emissions replace items instead of piling up.
            dialog.adapter?.clearItems()
            //前两条直接显示
            val size = entity?.commodities?.size ?: 0
            // With 5 commodities, items 0 and 1 are shown and the expand button appears. With 2 or
            // fewer, all are shown and no button appears. A null entity gives size 0, and
            // updateCommodities(null) adds nothing.
            val commodities = entity?.commodities
            //超过两条设置展开按钮
            if (size > 2) {
                //前两条展示
                dialog.updateCommodities(commodities?.subList(0, 2))
                //展开按钮显示
                dialog.viewModel?.viewStyle2?.visible=true
            } else {
                // This also covers null, which updateCommodities ignores.
                dialog.updateCommodities(commodities)
            }
        }

        /**
         * 显示其他商品
         */
        private fun showExtraCommodities(
            dialog: VipPayDialog,
            value: Int?
        ) {
            dialog.viewModel?.also {
                // The extra items come from the first payment of the first country in payMethod,
                // not from the SubPayMentModel shown earlier.
                val commodities = it.payMethod?.countrys?.get(0)?.payments?.get(0)?.commodities
                // 更新额外的商品列表
                if (CollectionUtils.isNotEmpty(commodities)) {
                    val allSize = commodities!!.size
                    // With 5 commodities, indices 2 to 4 are appended after the two already shown.
                    if (allSize > 2) {
                        //除前两项以外全部展示
                        dialog.adapter?.addItems(commodities.subList(2, allSize))
                    }
                }
                // The expand button is hidden whether or not extra items were added.
                it.viewStyle2?.visible=false
            }

        }

        /**
         * 处理关闭事件
         */
        private fun onRetryClick(
            dialog: VipPayDialog,
            value: Int?
        ) {
            //关闭弹窗
            dialog.dismiss()
        }
    }
}
