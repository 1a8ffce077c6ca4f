/*
 * Holds the toolbar, visitor list and prompt text view of the recent-visitors layout as final
 * fields. The subclass constructor fills them once from the mapped views and passes the local
 * field count on to ViewDataBinding.
 */
package visitors.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.IToolbar;

public abstract class RecentVisitorBindingBase extends ViewDataBinding {

    public final IToolbar it_title;

    public final RecyclerView rvVisitor;

    public final TextView tvPrompt;

    public RecentVisitorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      IToolbar itTitle, RecyclerView rvVisitor,
                                       TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.it_title = itTitle;
        this.rvVisitor = rvVisitor;
        this.tvPrompt = tvPrompt;
    }

}
