/*
 * Holds final references to the seven views of the recommended layout, which a subclass
 * constructor supplies after mapping them from the inflated root. The fields are public so callers
 * reach each view directly, and the null-check annotations describe the views as always present.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.IToolbar;

public abstract class RecommendedBaseBinding extends ViewDataBinding {
    @NonNull
    public final IToolbar toolbar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final View vIcon;

    /**
     * Passes the binding component, the root and the count of observed fields to ViewDataBinding
     * before storing the views. No argument is checked for null here.
     */
    public RecommendedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IToolbar toolbar, ImageView ivIcon, RecyclerView recycler, TextView tvContent,
        TextView tvItemTitle, TextView tvTitle1, View vIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivIcon = ivIcon;
        this.recycler = recycler;
        this.tvContent = tvContent;
        this.tvItemTitle = tvItemTitle;
        this.tvTitle1 = tvTitle1;
        this.vIcon = vIcon;
    }

}
