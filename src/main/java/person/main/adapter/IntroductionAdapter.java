/*
 * Configures BaseAdapter for introduction rows. It supplies item_introduction_layout as the row
 * layout, the ITEM variable ID for each IntroductionBean, and the VIEW_MODEL ID for the
 * IntroductionViewModel. It is the only adapter here that also overrides getExtraVariableId, which
 * returns the POSITION variable ID.
 */
package person.main.adapter;

import com.live.base.adapter.BaseAdapter;
import com.live.module_persion.R;
import com.live.module_persion.bean.IntroductionBean;
import com.live.module_persion.viewmodel.IntroductionViewModel;

import app.profile.BindingIds;

import persion.databinding.IntroductionBindingBase;

public final class IntroductionAdapter extends BaseAdapter<IntroductionBean, IntroductionBindingBase, IntroductionViewModel> {
    @Override
    public int getExtraVariableId() {
        return BindingIds.POSITION;
    }

    @Override
    public int getVariableId() {
        return BindingIds.ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_introduction_layout;
    }

    @Override
    public int getViewModelVariableId() {
        return BindingIds.VIEW_MODEL;
    }
}
