/*
 * Abstract data-binding base for a payment-method row: it keeps the icon, name, radio button and
 * price views as final fields. It also keeps the bound SubPayMentModel and VipPaySelectViewModel.
 * PayMethodItemBindingImpl supplies the views from its bindings array and fills the variables
 * through its setters.
 */
package recharge.binding;

public abstract class PayMethodItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView paymentIcon;
    public final androidx.appcompat.widget.AppCompatTextView paymentName;
    public final androidx.appcompat.widget.AppCompatRadioButton radioSelect;
    public final android.widget.TextView priceText;

    public com.live.module_recharge.bean.SubPayMentModel mPaymentModel;
    public com.live.module_recharge.viewmodel.VipPaySelectViewModel mViewModel;

    /**
     * The view arguments arrive already cast by the subclass from mapBindings slots, and the count
     * of observed fields goes straight to ViewDataBinding.
     */
    public PayMethodItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView paymentIcon
        , androidx.appcompat.widget.AppCompatTextView paymentName
        , androidx.appcompat.widget.AppCompatRadioButton radioSelect
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentIcon = paymentIcon;
        this.paymentName = paymentName;
        this.radioSelect = radioSelect;
        this.priceText = priceText;
    }
}
