/*
 * Binds one payment option row. The icon and name come from the PayMentModel. The radio is checked
 * when this row's name equals the payment selected in the view model's state. The price formats
 * the first commodity with the state's country, and the row click comes from the view model's
 * command. The state object is watched as local field 0. Bits: 0x1 state or payment field, 0x2
 * payment variable, 0x4 view model variable, 0x8 loading, 0x10 country, 0x20 full refresh. Each
 * group of views has a mask listing only the bits it depends on.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.bean.Countrys;
import com.live.module_recharge.bean.PayMentModel;
import com.live.module_recharge.viewmodel.PaySelectViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.binding.ImageBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;

public class PaySelectItemBindingImpl extends PaySelectItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public PaySelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the row's 5 tagged views; there are no id-only views because
        // sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaySelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root, 1 radio, 2 icon, 3 name, 4 price. A localFieldCount of 1 reserves the
        // slot for the watched state.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatRadioButton) bindings[1]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radio.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every view mask (0x22, 0x26, 0x2f, 0x37), so a full
                // invalidation refreshes the whole row.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item carries the payment. An unknown id returns false, and a value of the wrong type
        // fails with ClassCastException.
        if (BR.item == variableId) {
            setPayment((PayMentModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PaySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state registered in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommand((com.live.module_recharge.viewmodel.PaySelectViewModel.PaySelectState) object, fieldId);
        }
        return false;
    }
    /**
     * A true return makes the framework schedule a rebind. Loading (0x8) only reaches the radio's
     * 0x2f mask, country (0x10) only reaches the price's 0x37 mask, and 0x1 reaches both the radio
     * and the price.
     */
    public final boolean onChangeViewModelCommand(PaySelectViewModel.PaySelectState viewModelCommand, int fieldId) {
        // Changes to state or payment, loading and country set 0x1, 0x8 and 0x10. Other fields
        // return false and cause no rebind.
        if (fieldId == BR.state || fieldId == BR.payment) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setPayment(PayMentModel Payment) {
        this.payment = Payment;
        synchronized(this) {
            // 0x2 is part of all four view masks, so a new payment refreshes every view in the
            // row.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(PaySelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0x26, 0x2f and 0x37, so a new view model refreshes the click, radio and
            // price but not the icon or name.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock keeps bits set during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<Commoditie> paymentCommodities = null;
        java.lang.String commoditiePriceCurrencyCode = null;
        java.lang.String viewModelStateCommandOnItemClickPaymentPaymentName = null;
        java.lang.String payPriceTextViewAndroidStringPrice = null;
        com.live.module_recharge.viewmodel.PaySelectViewModel.PaySelectState viewModelState = null;
        int countryCountryInt0 = 0;
        com.live.module_recharge.viewmodel.PaySelectViewModel.Command viewModelStateCommand = null;
        java.lang.String paymentPayIconPath = null;
        Function1 viewModelStateCommandOnItemClick = null;
        Commoditie commoditie = null;
        long commoditiePrice = 0;
        Countrys country = null;
        java.lang.String paymentName = null;
        boolean radioCheckedViewModelStatePayment = false;
        PayMentModel viewModelStatePayment = null;

        com.live.module_recharge.bean.PayMentModel payment = this.payment;
        com.live.module_recharge.viewmodel.PaySelectViewModel viewModel = this.viewModel;

        // 0x3f is the union of every bit, so any change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 is the price's dependency set: state, payment, view model, country and full
            // refresh.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (payment != null) {
                        // read payment.commodities
                        paymentCommodities = payment.getCommodities();
                    }


                    // Only the first commodity is priced. A null or empty list leaves the code
                    // null and the price 0 for the formatter.
                    if (paymentCommodities != null && !paymentCommodities.isEmpty()) {
                        // read payment.commodities[0]
                        commoditie = paymentCommodities.get(0);
                    }


                    if (commoditie != null) {
                        // read payment.commodities[0].priceCurrencyCode
                        commoditiePriceCurrencyCode = commoditie.getPriceCurrencyCode();
                        // read payment.commodities[0].price
                        commoditiePrice = commoditie.getPrice();
                    }
            }
            // The name is read under 0x2f, which also contains both bits of 0x22. So when the name
            // text is set at the icon step, paymentName is already loaded.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (payment != null) {
                        // read payment.paymentName
                        paymentName = payment.getPaymentName();
                    }
            }
            // The icon path only changes with the payment or a full refresh.
            if ((dirtyFlags & 0x22L) != 0) {


                    if (payment != null) {
                        // read payment.payIconPath
                        paymentPayIconPath = payment.getPayIconPath();
                    }
            }
            // The click function is rebuilt when the payment, the view model or everything
            // changes. It stays null when the view model or its command is missing.
            if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.command
                    viewModelStateCommand = viewModel.getCommand();
                }


                if (viewModelStateCommand != null) {
                    // read viewModel.command.onItemClick
                    viewModelStateCommandOnItemClick = viewModelStateCommand.getOnItemClick();
                }
            }

                // The state is read on every pass so the registration below always points at the
                // view model's current state.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Watches the state so that its state, payment, loading and country changes call
            // onFieldChange. A null state only drops the old listener.
            updateRegistration(0, viewModelState);

            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.country
                        country = viewModelState.getCountry();
                    }


                    // A missing state or country passes country 0 to the formatter.
                    if (country != null) {
                        // read viewModel.state.country.country
                        countryCountryInt0 = country.getCountry();
                    }


                // read PriceFormatter.INSTANCE.formatPrice(payment.commodities[0].priceCurrencyCode, viewModel.state.country.country, payment.commodities[0].price)
                payPriceTextViewAndroidStringPrice = PriceFormatter.INSTANCE.formatPrice(commoditiePriceCurrencyCode, countryCountryInt0, commoditiePrice);
            }
            // The selected payment's name is needed only for the radio, whose mask is 0x2f.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.payment
                        viewModelStatePayment = viewModelState.getPayment();
                    }


                    if (viewModelStatePayment != null) {
                        // read viewModel.state.payment.paymentName
                        viewModelStateCommandOnItemClickPaymentPaymentName = viewModelStatePayment.getPaymentName();
                    }


                    // A null row name leaves the radio unchecked, and so does a null selected
                    // name, since equals(null) is false. Example: row "X" with selected "X" is
                    // checked; selected "Y" is not.
                    if (paymentName != null) {
                        // read payment.paymentName.equals(viewModel.state.payment.paymentName)
                        radioCheckedViewModelStatePayment = paymentName.equals(viewModelStateCommandOnItemClickPaymentPaymentName);
                    }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, paymentPayIconPath);
            TextViewBindingAdapter.setText(this.nameText, paymentName);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The whole row is the click target, and the handler receives this row's payment.
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.rootLayout, viewModelStateCommandOnItemClick, payment);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio, radioCheckedViewModelStatePayment);
        }
        // Price text is written only for the 0x37 bits, so a loading change alone does not touch
        // it.
        if ((dirtyFlags & 0x37L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, payPriceTextViewAndroidStringPrice);
        }
    }
}
