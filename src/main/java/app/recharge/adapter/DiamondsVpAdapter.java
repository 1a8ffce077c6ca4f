/*
 * Adapter for Commoditie items under BR.commodity in item_diamonds_vp_recyclerview, which the
 * mapper binds with DiamondsItemBinding. Its view-model type is the concrete DiamondsViewModel
 * rather than the BaseDiamondsViewModel that DiamondsAdapter uses.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.DiamondsViewModel;

import recharge.binding.DiamondsBaseBinding;

public final class DiamondsVpAdapter extends BaseAdapter<Commoditie, DiamondsBaseBinding,
                                                                           DiamondsViewModel> {
    @Override
    public int getVariableId() {
        return BR.commodity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamonds_vp_recyclerview;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
