/*
 * Configures BaseAdapter for the interest choice rows. It supplies itme_interest_chooes_layout as
 * the row layout, the ITEM variable ID for each MeritItemBean, and the VIEW_MODEL variable ID for
 * the MeritActivity.MeritCommand object.
 */
package person.main.adapter;

import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.MeritItemBean;
import com.live.module_persion.R;
import com.live.module_persion.ui.MeritActivity;

import app.profile.BindingIds;

import persion.databinding.MeritItemBindingBase2;

public final class InterestChooseAdapter extends BaseAdapter<MeritItemBean, MeritItemBindingBase2, MeritActivity.MeritCommand> {
    @Override
    public int getVariableId() {
        return BindingIds.ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.itme_interest_chooes_layout;
    }

    @Override
    public int getViewModelVariableId() {
        return BindingIds.VIEW_MODEL;
    }
}
