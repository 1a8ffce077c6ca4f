/*
 * Binds the VIP payment selection screen to a VipPaySelectViewModel: the view model's command
 * supplies click callbacks for the confirm button and the country text, and its view style
 * supplies the selected commodity and country, from which PriceFormatter strings, day text, icon
 * and country name are built. The view style is observed through local slot 0, whose property
 * changes reach onChangeViewModelState and set one dirty bit each. executeBindings takes those
 * bits together with the setViewModel and invalidateAll bits and updates each group of views only
 * when a bit it depends on is set.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubCommoditie;
import com.live.module_recharge.bean.SubCountrys;
import com.live.module_recharge.viewmodel.VipPaySelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VipPaySelectBinding extends AbstractVipPaySelectBinding {
    public static final IncludedLayouts includes = null;

    // views without bound expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.line_view, 9);
        viewIdMap.put(R.id.recycleView, 10);
    }
    public final ConstraintLayout rootLayout;
    public final TextView countryText2;

    /**
     * Bits: 0x1 style object replaced or _all, 0x2 view model set, 0x4 commodity, 0x8 countrys,
     * 0x10 payModel, 0x20 full rebind; all ones until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public VipPaySelectBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root, 1 icon, 2 days, 3 price, 4 countryText2, 5 countryText, 6
        // agreement, 7 bottom view, 8 confirm button; 9 and 10 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    public VipPaySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[8]
            , (View) bindings[9]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Only tagged views are cleared; lineView and recycleView were found through viewIdMap by
        // id.
        this.buttonConfirm.setTag(null);
        this.viewBottom.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryText2 = (TextView) bindings[4];
        this.countryText2.setTag(null);
        this.icon.setTag(null);
        this.daysText.setTag(null);
        this.priceText.setTag(null);
        this.agreementText.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x20 alone satisfies every mask in
                // executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipPaySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VipPaySelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view style registered in executeBindings. Its commodity, countrys
                // and payModel changes each set their own bit.
                return onChangeViewModelState((VipPaySelectViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(VipPaySelectViewModel.ViewStyle ViewModelState, int fieldId) {
        // A true return makes the binding schedule a rebind. _all sets 0x1, which every mask but
        // 0x22 includes, so all groups except the click handlers refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commodity) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.countrys) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payModel) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelViewStyleCommodityPrice = null;
        boolean viewModelViewStyleVisible = false;
        Function0<Unit> viewModelCommandTopUp = null;
        SubCommoditie viewModelViewStyleCommodity = null;
        String viewModelViewStyleCountryPrice = null;
        VipPaySelectViewModel.ViewStyle viewModelViewStyle = null;
        SubCountrys viewModelViewStyleCountrys = null;
        String viewModelViewStyleCountryName = null;
        Function0<Unit> viewModelCommandSelectCountry = null;
        String viewModelViewStyleCommodityDays = null;
        VipPaySelectViewModel.Command viewModelCommand = null;
        VipPaySelectViewModel viewModel = this.viewModel;
        String viewModelViewStyleCommodityIcon = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // The command is not observed, so its two callbacks are reread only when the view
                // model is replaced or on a full rebind.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (viewModel != null) {
                            viewModelCommand = viewModel.getCommand();
                        }
                        if (viewModelCommand != null) {
                            viewModelCommandSelectCountry = viewModelCommand.getOnSelectCountry();
                            viewModelCommandTopUp = viewModelCommand.getOnTopUp();
                        }
                }

                if (viewModel != null) {
                    viewModelViewStyle = viewModel.getViewStyle();
                }
                // Re-registered on every pass so a different style from the view model becomes the
                // one watched in slot 0; null stops watching.
                updateRegistration(0, viewModelViewStyle);

                // Mask 0x2f covers everything that can change the commodity or country: _all, view
                // model, commodity, countrys and full rebind, but not payModel.
                if ((dirtyFlags & 0x2fL) != 0) {
                        if (viewModelViewStyle != null) {
                            viewModelViewStyleCountrys = viewModelViewStyle.getCountrys();
                            viewModelViewStyleCommodity = viewModelViewStyle.getCommodity();
                        }

                        // A null countrys yields code 0, and a null commodity yields price 0 with
                        // null currency and days; both are still passed to PriceFormatter.
                        int viewModelViewStyleCountryCode;
                        if (viewModelViewStyleCountrys != null) {
                            viewModelViewStyleCountryCode = viewModelViewStyleCountrys.getCountry();
                        } else {
                            viewModelViewStyleCountryCode = 0;
                        }
                        String viewModelViewStylePriceCurrencyCode;
                        long viewModelViewStylePrice;
                        String viewModelViewStyleDays;
                        if (viewModelViewStyleCommodity != null) {
                            viewModelViewStylePriceCurrencyCode = viewModelViewStyleCommodity.getPriceCurrencyCode();
                            viewModelViewStylePrice = viewModelViewStyleCommodity.getPrice();
                            viewModelViewStyleDays = viewModelViewStyleCommodity.getDays();
                        } else {
                            viewModelViewStylePrice = 0L;
                            viewModelViewStylePriceCurrencyCode = null;
                            viewModelViewStyleDays = null;
                        }
                        // countryText2 gets this formatPrice result, while priceText gets the
                        // formatPriceForDays result wrapped in the recharge_money string.
                        viewModelViewStyleCommodityPrice = PriceFormatter.INSTANCE.formatPrice(viewModelViewStylePriceCurrencyCode, viewModelViewStyleCountryCode, viewModelViewStylePrice);
                        String viewModelViewStyleCommodityPayPrice = PriceFormatter.INSTANCE.formatPriceForDays(viewModelViewStylePriceCurrencyCode, viewModelViewStyleCountryCode, viewModelViewStylePrice, viewModelViewStyleDays);

                        viewModelViewStyleCountryPrice = this.priceText.getResources().getString(R.string.recharge_money, viewModelViewStyleCommodityPayPrice);
                        // Mask 0x27 (_all, view model, commodity, full rebind) gates the days text
                        // and icon here and again when they are applied, so a countrys-only change
                        // leaves them untouched.
                        long commodityFlags = dirtyFlags & 0x27L;
                        viewModelViewStyleCommodityDays = commodityFlags != 0 ? this.daysText.getResources().getString(R.string.recharge_vip_count_day, viewModelViewStyleDays) : null;
                        // Example: a commodity change sets 0x4; 0x2b & 0x4 is 0, so the name stays
                        // null here and countryText is not rewritten, keeping its current name.
                        viewModelViewStyleCountryName = (dirtyFlags & 0x2bL) != 0 && viewModelViewStyleCountrys != null ? viewModelViewStyleCountrys.getCountryName() : null;
                        if (commodityFlags != 0 && viewModelViewStyleCommodity != null) {
                            viewModelViewStyleCommodityIcon = viewModelViewStyleCommodity.getIcon();
                        }
                }

                // Visible is read when 0x33 matches; with a null view model or style it stays
                // false and all three views get false.
                if ((dirtyFlags & 0x33L) != 0 && viewModelViewStyle != null) {
                    viewModelViewStyleVisible = viewModelViewStyle.getVisible();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setThrottledClick(this.buttonConfirm, viewModelCommandTopUp);
            ViewBindingAdapter.setThrottledClick(this.countryText, viewModelCommandSelectCountry);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ViewBindingAdapter.setVisible(this.viewBottom, viewModelViewStyleVisible);
            ViewBindingAdapter.setVisible(this.agreementText, viewModelViewStyleVisible);
            ViewBindingAdapter.setVisible(this.countryText, viewModelViewStyleVisible);
        }
        // Both price texts refresh for any 0x2f bit, since each price depends on the country code
        // as well as the commodity.
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.countryText2, viewModelViewStyleCommodityPrice);
            TextViewBindingAdapter.setText(this.priceText, viewModelViewStyleCountryPrice);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, viewModelViewStyleCommodityIcon);
            TextViewBindingAdapter.setText(this.daysText, viewModelViewStyleCommodityDays);
        }
        // countryText shows the country name and is also the select-country click target and one
        // of the visibility-toggled views above.
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.countryText, viewModelViewStyleCountryName);
        }
    }
}
