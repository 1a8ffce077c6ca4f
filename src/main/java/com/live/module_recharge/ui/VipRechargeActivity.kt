/*
 * Shows VIP subscription commodities in a three-column grid under an auto-playing pager, and
 * drives the purchase from them. initData sets up the pager and its indicator and builds the grid.
 * It requests payment methods unless the broadcaster already holds a valid GP subscription, then
 * sets the agreement text. View model LiveData fills the grid, opens the payment-select dialog
 * with the tapped commodity and the view model's payMethod, and starts payment for each created
 * order. Event bus messages refresh the broadcaster after a subscription and close the page after
 * a payment. The system back key and the toolbar's left button both go through showExitDialog.
 */
package com.live.module_recharge.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.gift.view.PageIndicator
import app.recharge.BR
import app.recharge.adapter.SubVipItemAdapter
import recharge.binding.VipRechargeBinding
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.widget.AuotViewPager
import com.live.base.widget.IToolbar
import com.live.module_recharge.R
import com.live.module_recharge.bean.SubCommoditie
import com.live.module_recharge.bean.SubOrderEntity
import com.live.module_recharge.bean.SubPayMentModel
import com.live.module_recharge.viewmodel.VipRechargeViewModel
import app.common.ui.BaseDialogFragment

@Route(path = "/recharge/vip")
class VipRechargeActivity : BaseActivity<VipRechargeBinding, VipRechargeViewModel>() {
    /**
     * Created in initRecyclerView; until then, calls through ?. on it do nothing.
     */
    private var vipAdapter: SubVipItemAdapter? = null
    override fun getLayoutId(saveInstanceState: Bundle?): Int {
        return R.layout.activity_vip_recharge
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onBindData() {
        StatusBarUtils.detectAndApplyStyle(this)
        val tbTitle = findViewById<IToolbar>(R.id.it_vip_title)

        // The toolbar's back button behaves exactly like the system back key.
        tbTitle.setLeftClickListener { v ->
            onBackClick(v)

        }
    }

    private fun onBackClick(v: View) {
        showExitDialog()

    }

    /**
     * 关闭当前页面动画-
     */
    fun exitWithAnimation() {
        // The transition is overridden after finishing, so the page leaves with the
        // slide-out-bottom animation.
        AppActivityStack.getInstance().finishActivity(this)
        overridePendingTransition(R.anim.fixation_in_anim, R.anim.slide_out_bottom)
    }

    private fun initRecyclerView() {
        vipAdapter = SubVipItemAdapter()
        vipAdapter?.setViewModel(viewModel);
        val rvView = findViewById<RecyclerView>(R.id.rv_vip)
        rvView.adapter = vipAdapter;
        // Three commodities per row.
        rvView.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * super is not called, so back never finishes the page directly; showExitDialog decides.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        // Reads the stored broadcaster directly rather than the copy held on the view style.
        val value = LiveBoxStore.getBroadcaster()

        //用户包月之后-完全不用处理返回上一步的数据--
        if (value?.isValid == true) {
            // A valid subscriber leaves without any prompt.
            exitWithAnimation()
            return
        }
        val mDialog = CommonDialog.CommonBuilder(this)
        mDialog.setTitle(getString(R.string.dialog_sub_vip_content))
        mDialog.setCancelButton(
            getString(R.string.dialog_sub_vip_left),
            object : ButtonClickListener {
                override fun onClick(view: View): Boolean {
                    // The cancel (left) button leaves the page with the exit animation.
                    exitWithAnimation()
                    return true
                }

            })

        mDialog.setConfirmButton(
            getString(R.string.dialog_sub_vip_right),
            object : ButtonClickListener {
                // The confirm button runs no action of its own here, so the page stays open.
                override fun onClick(view: View): Boolean {
                    return true
                }

            })
        mDialog.setConfirmTextColor(resources.getColor(R.color.text_color_5))
        mDialog.show2()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pager's auto-play when the activity is destroyed.
        findViewById<AuotViewPager>(R.id.vp_vip).stopAutoPlay()


    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.mLiveData?.showPaySelectDialog?.observe(
            this
        ) { item: SubCommoditie? ->
            //SELECT-参数传递--
            if (item != null) {
                // The keys "goods" and "pay_method" must match the @Autowired names in
                // VipPaySelectDialogFragment. If the route yields anything other than a
                // BaseDialogFragment, nothing is shown.
                val fragment =
                    ARouter.getInstance().build("/pay/Vip_paySelectDialog").withObject("goods", item)
                        .withObject("pay_method", viewModel?.payMethod).navigation()
                if (fragment is BaseDialogFragment<*, *>) {
                    fragment.show(
                        supportFragmentManager, "tag_vip_select"
                    )
                }
            }
        }

        /**
         * 发起购买请求-通知页面拿到数据，启动支付-----
         */
        viewModel?.mLiveData?.subOrderEntity?.observe(this) {
            // Same order handling as the dialog, but through baseCommand.makePurchase; a null
            // order is skipped.
            startPayment(it)

        }

        viewModel?.mLiveData?.Subcommodities?.observe(this) {
            showVipCommodities(it)
        }


        LiveEventBus.get<Any?>("sub_successful").observe(this) {
            //包销成功之后，需要更新数据界面。-
            viewModel?.getViewStyle()?.broadcaster = LiveBoxStore.getBroadcaster()
        }

        /**
         *充值成功之后，需要finish  当前页面-
         */
        LiveEventBus.get<Any?>("pay_successful").observe(this) {
            // Closes the page without the exit animation that exitWithAnimation applies.
            AppActivityStack.getInstance().finishActivity(this)


        }
    }

    /**
     * 根据订单号发起支付-
     */
    private fun startPayment(subOrder: SubOrderEntity?) {
        subOrder?.let {
            val oid = it.oid
            viewModel?.baseCommand?.makePurchase(
                this, oid.toString()
            )
        }
    }

    /**
     * 展示数据--
     */
    private fun showVipCommodities(subModel: SubPayMentModel) {
        subModel.toString()

        val commodities = subModel.commodities
        commodities?.let {
            // With two or more commodities, the second one (index 1) is flagged most and
            // preselected; for three items that is the middle one. With fewer than two, nothing is
            // preselected but the list is still shown.
            if (it.size >= 2) {
                it[1].most = true
                viewModel?.mBaseViewStyle?.commodity = it[1]
            }
            vipAdapter?.setItems(it)
        }


    }

    override fun initData() {

        // Page changes on the pager drive the indicator dots in ll_persion_indicaor.
        findViewById<AuotViewPager>(R.id.vp_vip).addOnPageChangeListener(
            PageIndicator(
                this,
                findViewById<LinearLayout>(R.id.ll_persion_indicaor),
                5
            )

        )


        findViewById<AuotViewPager>(R.id.vp_vip).setupPager()

        //判断是否已经成功定阅-无需读取支付信息-
        val data =
            (viewModel)?.getViewStyle()?.broadcaster;

        //如果用户已经包月，
        val payBossSub =
            (data?.isValid == true) && data?.subsSystem == Broadcaster.SUB_GPPAY


        //如果没有包月，需要读取后台的支付方式--
        if (payBossSub) {
        } else {
            // Payment methods are needed whenever payBossSub is false, including for users with no
            // subscription.
            viewModel?.loadPayMethod(this)
        }


        initRecyclerView()

        // Fills tv_agreement through the view model.
        viewModel?.setAgreementText(
            this, findViewById<TextView>(R.id.tv_agreement),

            )


    }

    fun initListener() {}
}
