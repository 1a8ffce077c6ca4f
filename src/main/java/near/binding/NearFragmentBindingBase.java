/*
 * Base binding that passes the component, root view and local field count to ViewDataBinding and
 * holds the layout's SwipeRecyclerView.
 */
package near.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class NearFragmentBindingBase extends ViewDataBinding {

    public final SwipeRecyclerView recyclerView;

    public NearFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
