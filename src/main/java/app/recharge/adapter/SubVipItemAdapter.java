/*
 * Adapter for SubCommoditie items under BR.commodity in item_vip_recyclerview, which the mapper
 * binds with VipItemBinding; BR.viewModel pairs with a BaseVipViewModel.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubCommoditie;
import com.live.module_recharge.viewmodel.BaseVipViewModel;

import recharge.binding.CommodityItemBinding2;

public final class SubVipItemAdapter extends BaseAdapter<SubCommoditie, CommodityItemBinding2, BaseVipViewModel> {
    @Override
    public int getVariableId() {
        return BR.commodity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_recyclerview;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
