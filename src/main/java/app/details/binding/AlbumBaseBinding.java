/*
 * Abstract base for the album screen binding: it keeps the refresh layout, swipe recycler view and
 * user-info text passed in by a subclass, plus the album view model. A subclass fills and reads
 * these fields.
 */
package app.details.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_details.viewModel.AlbumViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class AlbumBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout recyclerViewRoot;

    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Not final; the subclass setter assigns it, marks it dirty and requests a rebind.
     */
    public AlbumViewModel viewModel;

    public final TextView vUserInfo;

    public AlbumBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView vUserInfo, SmartRefreshLayout recyclerViewRoot, SwipeRecyclerView swipeRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.vUserInfo = vUserInfo;
        this.recyclerViewRoot = recyclerViewRoot;
        this.swipeRecyclerView = swipeRecyclerView;
    }
}
