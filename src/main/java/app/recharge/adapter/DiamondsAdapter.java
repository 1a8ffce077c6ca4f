/*
 * Adapter for Commoditie items bound to BR.commodity in dialog_diamonds_item, which the mapper
 * builds as DiamondItemBinding2; BR.viewModel pairs with a BaseDiamondsViewModel.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;

import recharge.binding.DiamondItemBinding;

public final class DiamondsAdapter extends BaseAdapter<Commoditie, DiamondItemBinding, BaseDiamondsViewModel> {
    @Override
    public int getVariableId() {
        return BR.commodity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_diamonds_item;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }
}
