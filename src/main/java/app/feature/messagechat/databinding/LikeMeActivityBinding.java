/*
 * Base binding for the like-me activity layout, holding its final RecyclerView and IToolbar, which
 * a subclass supplies from the inflated views; it declares no bindable variables.
 */
package app.feature.messagechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.IToolbar;

public abstract class LikeMeActivityBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final IToolbar toolbar;

    public LikeMeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, IToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
