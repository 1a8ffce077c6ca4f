/*
 * Uses the same item, variable and view-model types as SubVipItemAdapter, but rows use
 * dialog_vip_item, which the mapper binds with VipCommodityBinding.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubCommoditie;
import com.live.module_recharge.viewmodel.BaseVipViewModel;

import recharge.binding.AbstractCommodityItemBinding;

public final class VipItemAdapter extends BaseAdapter<SubCommoditie, AbstractCommodityItemBinding, BaseVipViewModel> {
    @Override
    public int getVariableId() {
        return BR.commodity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_item;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
