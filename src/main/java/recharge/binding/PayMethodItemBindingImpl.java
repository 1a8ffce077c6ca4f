/*
 * Binds one payment-method row. It shows the payment's icon and name, and checks the radio button
 * when this row's payment name equals the name of the view model's selected pay model. It formats
 * the price of the payment's first commodity with the country from the view style, and passes the
 * payment to the row click handler. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and recomputes only the
 * outputs whose inputs changed. The view style is observed in local field slot 0, so its property
 * changes arrive through onFieldChange.
 */
package recharge.binding;

import android.view.View;

import app.recharge.BR;

public class PayMethodItemBindingImpl extends PayMethodItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the views
     * tagged for binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public PayMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 5-slot array indexed by each view's binding tag; the
        // other constructor then casts slots 1 to 4 into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PayMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable, the view style, watched in slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already read the layout's binding tags, so they are cleared here,
        // leaving each view's tag free.
        this.paymentIcon.setTag(null);
        this.paymentName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioSelect.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and requests a rebind, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask tested in executeBindings (0x3f,
                // 0x37, 0x2f, 0x22, 0x26) includes it, so every output is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.paymentModel == variableId) {
            setPaymentModel((com.live.module_recharge.bean.SubPayMentModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.VipPaySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the payment model dirty; it drives icon and name (0x22), click argument
     * (0x26), checked state (0x2f) and price (0x37).
     */
    public void setPaymentModel(com.live.module_recharge.bean.SubPayMentModel PaymentModel) {
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the view model dirty; it feeds the click handler (0x26), checked state (0x2f)
     * and price (0x37), but not icon or name.
     */
    public void setViewModel(com.live.module_recharge.viewmodel.VipPaySelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectState((com.live.module_recharge.viewmodel.VipPaySelectViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectState(com.live.module_recharge.viewmodel.VipPaySelectViewModel.ViewStyle SelectState, int fieldId) {
        // BR._all means every property of the view style changed, so bit 0x1 is set, which both
        // view-style masks 0x2f and 0x37 contain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.payModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.countrys) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and schedule another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // page.paymentName
        java.lang.String pagePaymentName = null;
        // page
        com.live.module_recharge.bean.SubPayMentModel page = mPaymentModel;
        // viewModel.command.onItemClick
        kotlin.jvm.functions.Function1 viewModelCommandOnItemClick = null;
        // viewModel.viewStyle.payModel
        com.live.module_recharge.bean.SubPayMentModel viewModelViewStylePayModel = null;
        boolean pagePaymentNameViewModelViewStylePayModelPaymentName = false;
        // viewModel
        com.live.module_recharge.viewmodel.VipPaySelectViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStylePayModelPaymentName = null;
        // viewModel.viewStyle
        com.live.module_recharge.viewmodel.VipPaySelectViewModel.ViewStyle viewModelViewStyle = null;
        // viewModel.command
        com.live.module_recharge.viewmodel.VipPaySelectViewModel.Command viewModelCommand = null;
        java.lang.String pagePayIconPath = null;
        java.lang.String CommoditiePriceCurrencyCode = null;
        // viewModel.viewStyle.countrys.country
        int viewModelViewStyleCountrysCountry = 0;
        java.util.List<com.live.module_recharge.bean.SubCommoditie> commodities = null;
        java.lang.String priceCurrencyCodeCommoditiePriceCurrencyCodeCommoditieGetPriceCommoditieGetPrice = null;
        long CommoditiePrice = 0;
        // viewModel.viewStyle.countrys
        com.live.module_recharge.bean.SubCountrys viewModelViewStyleCountrys = null;
        com.live.module_recharge.bean.SubCommoditie commoditie = null;

        // Mask 0x3f covers every stored bit, so any dirty input enters here; the sub-blocks below
        // read only what each output needs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Only the first commodity in the payment's list is used for the price. With a null
            // page, or a null or empty list, commoditie stays null, the currency code stays null
            // and the price stays 0.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (page != null) {
                        // read page.commodities
                        commodities = page.getCommodities();
                    }


                    // read page.commodities != null ? page.commodities[0] : null
                    commoditie = (commodities != null && !commodities.isEmpty()) ? ((com.live.module_recharge.bean.SubCommoditie) (commodities).get(0)) : (null);


                    if (commoditie != null) {
                        // read page.commodities[0].priceCurrencyCode
                        CommoditiePriceCurrencyCode = commoditie.getPriceCurrencyCode();
                        // read page.commodities[0].price
                        CommoditiePrice = commoditie.getPrice();
                    }
            }
            // The name is read under 0x2f, which contains every bit of 0x22, so it is available
            // both for the checked comparison and for the name text set below.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (page != null) {
                        // read page.paymentName
                        pagePaymentName = page.getPaymentName();
                    }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (page != null) {
                        // read page.payIconPath
                        pagePayIconPath = page.getPayIconPath();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                    }


                    if (viewModelCommand != null) {
                        // read viewModel.command.onItemClick
                        viewModelCommandOnItemClick = viewModelCommand.getOnItemClick();
                    }
            }

            // The view style is read whenever any bit is dirty, and updateRegistration moves
            // observer slot 0 to the current instance, so replacing the view model moves the
            // listener to its new view style.
            if (viewModel != null) {
                // read viewModel.viewStyle
                viewModelViewStyle = viewModel.getViewStyle();
            }


            updateRegistration(0, viewModelViewStyle);


            if ((dirtyFlags & 0x37L) != 0) {
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.countrys
                        viewModelViewStyleCountrys = viewModelViewStyle.getCountrys();
                    }


                    // Without a countrys object, the country passed to formatPrice is 0.
                    if (viewModelViewStyleCountrys != null) {
                        // read viewModel.viewStyle.countrys.country
                        viewModelViewStyleCountrysCountry = viewModelViewStyleCountrys.getCountry();
                    }


                    // For example, a first commodity with price 500 and countrys.country 1 gives
                    // formatPrice(code, 1, 500), and the returned string becomes the price text.
                    priceCurrencyCodeCommoditiePriceCurrencyCodeCommoditieGetPriceCommoditieGetPrice = recharge.pricing.PriceFormatter.INSTANCE.formatPrice(CommoditiePriceCurrencyCode, viewModelViewStyleCountrysCountry, CommoditiePrice);
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                    if (viewModelViewStyle != null) {
                        // read viewModel.viewStyle.payModel
                        viewModelViewStylePayModel = viewModelViewStyle.getPayModel();
                    }


                    if (viewModelViewStylePayModel != null) {
                        // read viewModel.viewStyle.payModel.paymentName
                        viewModelViewStylePayModelPaymentName = viewModelViewStylePayModel.getPaymentName();
                    }


                    // The radio is checked only when both names are non-null and equal: a null row
                    // name leaves it false without calling equals, and a null selected name makes
                    // equals return false.
                    if (pagePaymentName != null) {
                        // read page.paymentName.equals(viewModel.viewStyle.payModel.paymentName)
                        pagePaymentNameViewModelViewStylePayModelPaymentName = pagePaymentName.equals(viewModelViewStylePayModelPaymentName);
                    }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                app.binding.ImageBindingAdapter.loadImage(this.paymentIcon, pagePayIconPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentName, pagePaymentName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // The handler gets page, the bound payment model, as its argument, so the callback
                // receives this row's payment; a null view model or command passes a null handler.
                app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.mboundView0, viewModelCommandOnItemClick, page);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSelect, pagePaymentNameViewModelViewStylePayModelPaymentName);
        }
        if ((dirtyFlags & 0x37L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceCurrencyCodeCommoditiePriceCurrencyCodeCommoditieGetPriceCommoditieGetPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
