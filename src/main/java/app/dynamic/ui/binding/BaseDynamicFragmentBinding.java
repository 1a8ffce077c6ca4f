/*
 * Abstract base for the main feed screen binding. It keeps the refresh layout and swipe list as
 * final fields and the viewModel as a mutable field that DynamicFragmentBinding.setViewModel
 * assigns; unlike the details base, it has no title view.
 */
package app.dynamic.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class BaseDynamicFragmentBinding extends ViewDataBinding {

    public BaseDynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


    public final SmartRefreshLayout refreshLayout;
    public final SwipeRecyclerView recyclerView;
    public DynamicViewModel viewModel;
}
