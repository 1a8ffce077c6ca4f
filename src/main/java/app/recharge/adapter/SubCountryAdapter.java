/*
 * Mirrors CountryAdapter with SubCountrys items and dialog_list_item_sub_country, which the mapper
 * binds with SubCountrysItemBinding. It shares the AbstractCountrysItemBinding type and the
 * BR.countrys variable, and its third type argument is its own listener interface.
 */
package app.recharge.adapter;

import app.recharge.BR;
import com.live.base.adapter.BaseAdapter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubCountrys;

import recharge.binding.AbstractCountrysItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SubCountryAdapter extends BaseAdapter<SubCountrys, AbstractCountrysItemBinding,
                                                                          SubCountryAdapter.OnSubCountryClickListener> {
    @Override
    public int getVariableId() {
        return BR.countrys;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_item_sub_country;
    }

    @Override
    public int getViewModelVariableId() {
        return BR.viewModel;
    }

    /**
     * Implementers must return a non-null function that takes a SubCountrys; its Unit result
     * carries nothing back.
     */
    public interface OnSubCountryClickListener {
        @NotNull
        Function1<SubCountrys, Unit> getClickListener();
    }
}
