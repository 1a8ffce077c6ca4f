/*
 * Abstract base for the details-feed screen binding. It holds the title text, the refresh layout
 * and the swipe list handed in by the subclass constructor, plus a mutable viewModel field that
 * DetailsDynamicFragmentBinding.setViewModel assigns before it rebinds.
 */
package app.dynamic.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class BaseDetailsDynamicFragmentBinding extends ViewDataBinding {
    public BaseDetailsDynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


    public final TextView titleView;
    public final SmartRefreshLayout refreshLayout;
    public final SwipeRecyclerView recyclerView;
    public DynamicViewModel viewModel;
}
