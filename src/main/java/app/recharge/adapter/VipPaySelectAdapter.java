/*
 * Adapter for SubPayMentModel entries in item_vip_pay_select, which the mapper binds with
 * PayMethodItemBindingImpl; BR.viewModel pairs with a VipPaySelectViewModel.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubPayMentModel;
import com.live.module_recharge.viewmodel.VipPaySelectViewModel;

import recharge.binding.PayMethodItemBinding;

public final class VipPaySelectAdapter extends BaseAdapter<SubPayMentModel, PayMethodItemBinding,
                                                                            VipPaySelectViewModel> {

    /**
     * BR.paymentModel is used by no other adapter here, so only item_vip_pay_select needs a
     * variable of that name.
     */
    @Override
    public int getVariableId() {
        return BR.paymentModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_pay_select;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
