/*
 * Row adapter for Countrys items on dialog_list_item_country, which the mapper binds with
 * CountrysItemBinding. The third type argument is the nested listener interface, whose
 * getClickListener returns a Kotlin function that takes a Countrys.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.Countrys;

import recharge.binding.AbstractCountrysItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CountryAdapter extends BaseAdapter<Countrys, AbstractCountrysItemBinding,
                                                                       CountryAdapter.OnCountryClickListener> {
    @Override
    public int getVariableId() {
        return BR.countrys;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_item_country;
    }

    /**
     * The listener interface, not a view model, fills this third type slot, yet its variable id is
     * still BR.viewModel.
     */
    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }

    public interface OnCountryClickListener {
        @NotNull
        Function1<Countrys, Unit> getClickListener();
    }
}
