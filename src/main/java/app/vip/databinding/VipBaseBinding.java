/*
 * Holds final references to the fragment layout's toolbar, banner, refresh layout and swipe list,
 * plus the current VipViewModel. A subclass constructor supplies the views, and the subclass's
 * setter writes the view model that executeBindings() reads.
 */
package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.library_banner.RecyclerViewBannerNormal;
import com.live.base.widget.IToolbar;
import com.live.model_vip.viewmodel.VipViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class VipBaseBinding extends ViewDataBinding {
    @NonNull
    public final IToolbar toolbar;

    @NonNull
    public final RecyclerViewBannerNormal banner;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * Public and mutable, and null until a view model is set. executeBindings() treats null as no
     * data.
     */
    public VipViewModel mViewModel;

    public VipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IToolbar toolbar, RecyclerViewBannerNormal banner, SmartRefreshLayout refreshLayout,
        SwipeRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
