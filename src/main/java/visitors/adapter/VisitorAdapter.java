/*
 * Reports to BaseAdapter the row layout layout_visitor_item and, from VisitorIds, the variable ids
 * for each Broadcaster item (22) and the RecentVisitorViewModel (74).
 */
package visitors.adapter;

import com.example.module_visitors.R;
import com.example.module_visitors.viewModel.RecentVisitorViewModel;
import com.live.base.adapter.BaseAdapter;
import com.live.base.bean.Broadcaster;

import visitors.VisitorIds;
import visitors.binding.VisitorItemBindingBase;

public final class VisitorAdapter extends BaseAdapter<Broadcaster, VisitorItemBindingBase,
        RecentVisitorViewModel> {
    @Override
    public int getVariableId() {
        return VisitorIds.broadcasterId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_visitor_item;
    }

    @Override
    public int getViewModelVariableId() {
        return VisitorIds.viewModelId;
    }
}
