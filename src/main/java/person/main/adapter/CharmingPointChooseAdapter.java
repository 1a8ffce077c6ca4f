/*
 * Configures BaseAdapter for the charming-point choice rows. It supplies
 * item_charming_point_choose_layout as the row layout, the ITEM variable ID that receives each
 * MeritItemBean, and the VIEW_MODEL variable ID that receives the MeritActivity.MeritCommand
 * object.
 */
package person.main.adapter;

import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.MeritItemBean;
import com.live.module_persion.R;
import com.live.module_persion.ui.MeritActivity;

import app.profile.BindingIds;

import persion.databinding.MeritItemBindingBase;

public final class CharmingPointChooseAdapter extends BaseAdapter<MeritItemBean, MeritItemBindingBase, MeritActivity.MeritCommand> {
    @Override
    public int getVariableId() {
        return BindingIds.ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_charming_point_choose_layout;
    }

    @Override
    public int getViewModelVariableId() {
        return BindingIds.VIEW_MODEL;
    }
}
