/*
 * Base binding class for one payment option row. It holds the icon, name, radio and price views
 * passed in by the implementation, plus the payment and view model variables the implementation
 * reads to decide the selection state, the price and the click.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.live.module_recharge.bean.PayMentModel;
import com.live.module_recharge.viewmodel.PaySelectViewModel;

public abstract class PaySelectItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView nameText;
    public final AppCompatRadioButton radio;
    public final TextView priceText;
    public PayMentModel payment;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * setViewModel assigns it.
     */
    public PaySelectViewModel viewModel;

    public PaySelectItemBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView icon,
                                TextView nameText,
                                AppCompatRadioButton radio,
                                TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.radio = radio;
        this.priceText = priceText;
    }
}
