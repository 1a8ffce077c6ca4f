/*
 * Abstract binding base for the VIP payment selection screen: it keeps nine view references
 * supplied by a subclass constructor and the VipPaySelectViewModel variable, which
 * VipPaySelectBinding sets through setViewModel and reads in executeBindings to fill prices, days,
 * country and click handlers.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module_recharge.viewmodel.VipPaySelectViewModel;

public abstract class AbstractVipPaySelectBinding extends ViewDataBinding {
    public final AppCompatButton buttonConfirm;
    public final TextView countryText;
    public final TextView daysText;
    public final ImageView icon;
    public final View lineView;
    public final TextView priceText;
    public final RecyclerView recycleView;
    public final TextView agreementText;
    public final View viewBottom;
    /**
     * Assigned by VipPaySelectBinding.setViewModel, which also sets its dirty bit; writing this
     * field directly schedules no rebind.
     */
    public VipPaySelectViewModel viewModel;

    /**
     * Parameter order differs from the field order; VipPaySelectBinding passes bindings[8], [9],
     * [7], [1], [2], [3], [10], [6], [5] to match it.
     */
    public AbstractVipPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonConfirm
        , View lineView
        , View viewBottom
        , ImageView icon
        , TextView daysText
        , TextView priceText
        , RecyclerView recycleView
        , TextView agreementText
        , TextView countryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.lineView = lineView;
        this.viewBottom = viewBottom;
        this.icon = icon;
        this.daysText = daysText;
        this.priceText = priceText;
        this.recycleView = recycleView;
        this.agreementText = agreementText;
        this.countryText = countryText;
    }
}
