/*
 * Uses the same item and view-model types as DiamondsAdapter, but the item goes under BR.item and
 * rows use item_gift_diamonds_recharge, which the mapper binds with CommodityItemBindingImpl.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;

import recharge.binding.DiamondsBaseBinding;

public final class GiftDiamondsAdapter extends BaseAdapter<Commoditie, DiamondsBaseBinding, BaseDiamondsViewModel> {
    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gift_diamonds_recharge;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
