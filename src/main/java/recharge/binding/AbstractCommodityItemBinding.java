/*
 * Abstract data-binding base for one commodity list row: a subclass constructor hands in five view
 * references, and two mutable variables, a SubCommoditie and a BaseVipViewModel, hold the data a
 * subclass binds to those views.
 */
package recharge.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.live.module_recharge.bean.SubCommoditie;
import com.live.module_recharge.viewmodel.BaseVipViewModel;

public abstract class AbstractCommodityItemBinding extends ViewDataBinding {
    public final TextView descText;
    public final AppCompatTextView daysText;
    public final View dividerView;
    public final TextView nameText;
    public final TextView priceText;
    public SubCommoditie commodity;
    public BaseVipViewModel viewModel;

    /**
     * Views arrive as description, name, price, days and divider, an order unlike the field order,
     * so a subclass must pass them in parameter order.
     */
    public AbstractCommodityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descText
        , TextView nameText
        , TextView priceText
        , AppCompatTextView daysText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.daysText = daysText;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
