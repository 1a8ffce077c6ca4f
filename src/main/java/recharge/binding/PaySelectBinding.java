/*
 * Binds the payment-selection layout to a PaySelectViewModel. Command callbacks go to the confirm
 * button and the cancel text. The observable state's commodity feeds the flag image, title and
 * bonus text; its country feeds the price text and, together with the commodity price, the
 * formatted amount; its loading flag toggles three views. setViewModel and state field changes set
 * dirtyFlags bits, and executeBindings takes and clears them, recomputing only the groups whose
 * masks overlap. The state is registered as observable slot 0 on each pass, so its changes arrive
 * through onFieldChange.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.bean.Countrys;
import com.live.module_recharge.viewmodel.PaySelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PaySelectBinding extends PaySelectBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * line_view and recycleView are found by resource id into slots 9 and 10, which become
     * topDivider and countryList. Those two keep their tags, since only the other nine views are
     * cleared below.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line_view, 9);
        viewsWithIds.put(R.id.recycleView, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView amountText;
    // 0x1: state, 0x2: view model, 0x4: commodity, 0x8: country, 0x10: loading, 0x20: everything
    public long dirtyFlags = -1L;
    public PaySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public PaySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 rootLayout, 1 flagImage, 2 titleText, 3 bonusText, 4 amountText, 5
        // cancelText, 6 priceText, 7 bottomDivider and 8 confirmButton. The literal 1 is the local
        // field count, giving one observable slot.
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
        this.confirmButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.flagImage.setTag(null);
        this.titleText.setTag(null);
        this.bonusText.setTag(null);
        this.priceText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only viewModel is accepted; commodity and country arrive through the state, not as
        // variables.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.PaySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the state registered in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaySelectState((PaySelectViewModel.PaySelectState) object, fieldId);
        }
        return false;
    }
    /**
     * Each state field marks its own bit: commodity 0x4, country 0x8, loading 0x10. Any other
     * field id returns false.
     */
    public final boolean onChangePaySelectState(PaySelectViewModel.PaySelectState PaySelectState, int fieldId) {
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
        else if (fieldId == BR.country) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which overlaps every mask in executeBindings, so a new view model refreshes all
     * views.
     */
    public void setViewModel(com.live.module_recharge.viewmodel.PaySelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.live.module_recharge.viewmodel.PaySelectViewModel viewModel = this.viewModel;
        boolean stateLoading = false;
        java.lang.String commodityIcon = null;
        java.lang.String stateCountryCountryName = null;
        java.lang.String stateCommodityPriceCurrencyCodeStateCountryCountryPriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6775025 = null;
        int stateCommodityBonus = 0;
        com.live.module_recharge.viewmodel.PaySelectViewModel.PaySelectState stateNotNullableState = null;
        java.lang.String stateCommodityName = null;
        Function0<Unit> viewModelCommandOnSelectCountry = null;
        Function0<Unit> viewModelCommandOnTopUp = null;
        boolean BooleanStateCommodityBonus0 = false;
        int viewModelCountry = 0;
        Commoditie stateCommodity = null;
        Countrys stateCountry = null;
        com.live.module_recharge.viewmodel.PaySelectViewModel.Command viewModelCommand = null;
        java.lang.String bonusTextAndroidStringRechargeSendMoneyStateCommodityBonus = null;
        java.lang.String stateCommodityPriceCurrencyCode = null;
        long stateCommodityGetPrice = 0;

        // 0x3f means any bit is dirty; the state is re-read and re-registered on every pass that
        // does work.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22 is the view model plus a full refresh. The command object is not observed, so
            // the callbacks change only in those cases.
            if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                    }

                    if (viewModelCommand != null) {
                        // read viewModel.command.onSelectCountry
                        viewModelCommandOnSelectCountry = viewModelCommand.getOnSelectCountry();
                        // read viewModel.command.onTopUp
                        viewModelCommandOnTopUp = viewModelCommand.getOnTopUp();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.state
                    stateNotNullableState = viewModel.getState();
                }

                // Passing the current state, or null, moves slot 0's listener to it, or drops the
                // listener.
                updateRegistration(0, stateNotNullableState);

            // 0x2f excludes only loading. Worked case: a country change sets 0x8. Since 0x8 & 0x2f
            // and 0x8 & 0x2b are nonzero, amountText and priceText update. The masks 0x27, 0x33
            // and 0x22 miss it, so the commodity views, the visibility and the callbacks stay as
            // they are.
            if ((dirtyFlags & 0x2fL) != 0) {
                if (stateNotNullableState != null) {
                    // read viewModel.state.country
                    stateCountry = stateNotNullableState.getCountry();
                    // read viewModel.state.commodity
                    stateCommodity = stateNotNullableState.getCommodity();
                }
                if (stateCountry != null) {
                    // read viewModel.state.country.country
                    viewModelCountry = stateCountry.getCountry();
                }
                if (stateCommodity != null) {
                    // read viewModel.state.commodity.priceCurrencyCode
                    stateCommodityPriceCurrencyCode = stateCommodity.getPriceCurrencyCode();
                    // read viewModel.state.commodity.getPrice()
                    stateCommodityGetPrice = stateCommodity.getPrice();
                }
                // With no commodity the formatter gets a null currency code and price 0; with no
                // country the country code is 0.
                stateCommodityPriceCurrencyCodeStateCountryCountryPriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6775025 = PriceFormatter.INSTANCE.formatPrice(stateCommodityPriceCurrencyCode, viewModelCountry, stateCommodityGetPrice);
                // 0x2b excludes the commodity and loading bits, because the country name depends
                // on the country alone.
                if ((dirtyFlags & 0x2bL) != 0 && stateCountry != null) {
                    // read viewModel.state.country.countryName
                    stateCountryCountryName = stateCountry.getCountryName();
                }
                // 0x27 excludes the country and loading bits: the icon, bonus and name depend only
                // on the commodity.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (stateCommodity != null) {
                        // read viewModel.state.commodity.icon
                        commodityIcon = stateCommodity.getIcon();
                        // read viewModel.state.commodity.bonus
                        stateCommodityBonus = stateCommodity.getBonus();
                        // read viewModel.state.commodity.name
                        stateCommodityName = stateCommodity.getName();
                    }
                    // The bonus string is formatted even when there is no commodity, using bonus
                    // 0.
                    bonusTextAndroidStringRechargeSendMoneyStateCommodityBonus = bonusText.getResources().getString(R.string.recharge_send_money, Integer.valueOf(stateCommodityBonus));
                    // Example: a bonus of 50 makes bonusText visible with its formatted string; a
                    // bonus of 0, or a missing commodity, passes false.
                    BooleanStateCommodityBonus0 = stateCommodityBonus > 0;
                }
            }
            // Loading is read under 0x33, meaning state, view model, loading or a full refresh; it
            // stays false when there is no state.
            if ((dirtyFlags & 0x33L) != 0 && stateNotNullableState != null) {
                // read viewModel.state.loading
                stateLoading = stateNotNullableState.getLoading();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // cancelText is wired to onSelectCountry rather than to a cancel command. A missing
            // command gives null callbacks to both views.
            ViewBindingAdapter.setThrottledClick(this.confirmButton, viewModelCommandOnTopUp);
            ViewBindingAdapter.setThrottledClick(this.cancelText, viewModelCommandOnSelectCountry);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // All three views follow the same loading flag through setVisible.
            ViewBindingAdapter.setVisible(this.bottomDivider, stateLoading);
            ViewBindingAdapter.setVisible(this.priceText, stateLoading);
            ViewBindingAdapter.setVisible(this.cancelText, stateLoading);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, stateCommodityPriceCurrencyCodeStateCountryCountryPriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6775025);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            ImageBindingAdapter.loadImage(this.flagImage, commodityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateCommodityName);
            ViewBindingAdapter.setVisible(this.bonusText, BooleanStateCommodityBonus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, bonusTextAndroidStringRechargeSendMoneyStateCommodityBonus);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // priceText shows the country name; the formatted price goes to amountText under 0x2f.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stateCountryCountryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone overlaps every mask, so the whole layout is rebound.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
