/*
 * Base binding class for the diamond balance screen. It holds the toolbar, icon, list, tip and
 * balance views passed in by the implementation, and the DiamondsViewModel variable the
 * implementation reads to fill in the balance.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.IToolbar;
import com.live.module_recharge.viewmodel.DiamondsViewModel;

public abstract class DiamondsBinding extends ViewDataBinding {
    public final IToolbar toolbar;
    public final ImageView icon;
    public final RecyclerView diamondsList;
    public final TextView balanceTip;
    public final TextView balance;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * setViewModel assigns it.
     */
    public DiamondsViewModel viewModel;

    public DiamondsBinding(Object bindingComponent, View root, int localFieldCount,
                           IToolbar toolbar,
                           ImageView icon,
                           RecyclerView diamondsList,
                           TextView balanceTip,
                           TextView balance) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.icon = icon;
        this.diamondsList = diamondsList;
        this.balanceTip = balanceTip;
        this.balance = balance;
    }
}
