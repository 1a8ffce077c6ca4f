/*
 * Supplies the row layout and the two binding variable ids that BaseAdapter uses for lists of
 * MeritItemBean rows. The rows use MeritItemBindingBase bindings and an
 * ImproveLabelActivity.MeritCommand handler.
 */
package app.improve.adapter;

import com.example.module_improve_profile.R;
import com.example.module_improve_profile.ui.ImproveLabelActivity;
import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.MeritItemBean;

import app.improve.binding.BindingIds;
import app.profile.databinding.MeritItemBindingBase;

public final class MeritAdapter extends BaseAdapter<MeritItemBean, MeritItemBindingBase, ImproveLabelActivity.MeritCommand> {

    @Override
    public int getVariableId() {
        // The id under which each row's MeritItemBean is set on its binding.
        return BindingIds.item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.improve_itme_interest_chooes_layout;
    }

    @Override
    public int getViewModelVariableId() {
        return BindingIds.command;
    }
}
