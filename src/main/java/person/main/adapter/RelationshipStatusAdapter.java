/*
 * Configures BaseAdapter for relationship-status rows. It supplies item_relationship_status_layout
 * as the row layout, the ITEM variable ID that receives each RelationshipStatusBean, and the
 * VIEW_MODEL variable ID for the RelationshipStatusActivity.RelationshipStatusCommand object.
 */
package person.main.adapter;

import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.RelationshipStatusBean;
import com.live.module_persion.R;
import com.live.module_persion.ui.RelationshipStatusActivity;

import app.profile.BindingIds;

import persion.databinding.RelationshipStatusBindingBase;

public final class RelationshipStatusAdapter extends BaseAdapter<RelationshipStatusBean, RelationshipStatusBindingBase, RelationshipStatusActivity.RelationshipStatusCommand> {
    @Override
    public int getVariableId() {
        return BindingIds.ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_relationship_status_layout;
    }

    @Override
    public int getViewModelVariableId() {
        return BindingIds.VIEW_MODEL;
    }
}
