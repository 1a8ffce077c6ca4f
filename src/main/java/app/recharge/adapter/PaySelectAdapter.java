/*
 * Adapter listing PayMentModel entries under BR.item in item_pay_select, which the mapper binds
 * with PaySelectItemBindingImpl; BR.viewModel pairs with a PaySelectViewModel.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.PayMentModel;
import com.live.module_recharge.viewmodel.PaySelectViewModel;

import recharge.binding.PaySelectItemBinding;

public final class PaySelectAdapter extends BaseAdapter<PayMentModel, PaySelectItemBinding,
                                                                         PaySelectViewModel> {
    /**
     * GiftDiamondsAdapter uses the same BR.item id, so both layouts declare a variable of that
     * name.
     */
    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_select;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
