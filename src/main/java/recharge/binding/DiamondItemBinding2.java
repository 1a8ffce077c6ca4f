/*
 * Binds one diamond commodity row: icon, name, formatted price, a click handler that receives the
 * commodity, and a selected state on the divider. The setters and the observable view style set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose mask overlaps them. The view style is registered as observable
 * slot 0, so its whole-object and hint changes reach onChangeDiamondsState through onFieldChange.
 * The row counts as selected when the commodity uid equals the style's hint.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;

import kotlin.jvm.functions.Function1;

public class DiamondItemBinding2 extends DiamondItemBinding{

    /**
     * There are no included layouts and no id map, so mapBindings finds all five views by their
     * binding tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView priceText;
    // 0x1: view style, 0x2: commodity, 0x4: view model, 0x8: hint, 0x10: everything
    public long dirtyFlags = -1L;
    /**
     * The five-slot array is read by the second constructor: slots 0, 3 and 4 become rootLayout,
     * nameText and priceText, and slots 2 and 1 go to the superclass constructor.
     */
    public DiamondItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public DiamondItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[1]
            );
        // Each located view has its tag cleared. invalidateAll runs last, so the first scheduled
        // pass sees every view field assigned.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than commodity and viewModel returns false and changes nothing.
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((com.live.module_recharge.bean.Commoditie) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.BaseDiamondsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered view style, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiamondsState((BaseDiamondsViewModel.BaseViewStyle) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding schedule a rebind. A hint change sets 0x8, which only
     * the 0x1f mask covers, so only the selected state is recomputed; 0x8 & 0x16 and 0x8 & 0x12
     * are both zero.
     */
    public final boolean onChangeDiamondsState(BaseDiamondsViewModel.BaseViewStyle DiamondsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the commodity and marks 0x2 under the same lock that executeBindings uses, then
     * notifies property listeners and requests a rebind.
     */
    public void setCommodity(com.live.module_recharge.bean.Commoditie Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setCommodity, with bit 0x4. The new view model's style is read
     * and re-registered on the next pass.
     */
    public void setViewModel(com.live.module_recharge.viewmodel.BaseDiamondsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a bit set during this pass is kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelBaseViewStyleGetHintNullCommodityUidEqualsViewModelBaseViewStateHint = false;
        java.lang.String commodityPriceCurrencyCode = null;
        java.lang.String commodityUid = null;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel viewModel = this.mViewModel;
        long commodityGetPrice = 0;
        int viewModelCountry = 0;
        java.lang.String priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116 = null;
        java.lang.String commodityName = null;
        java.lang.String commodityIcon = null;
        Commoditie commodity = this.mCommodity;
        Function1 viewModelCommandOnItemClick = null;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel.BaseCommand viewModelCommand = null;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel.BaseViewStyle viewModelBaseViewStyle = null;

        // 0x16 covers the commodity, the view model and a full refresh. With no commodity the
        // formatter gets a null currency code and price 0; with no view model the country is 0 and
        // the click handler is null.
        if ((dirtyFlags & 0x16L) != 0) {
                if (commodity != null) {
                    // read commodity.priceCurrencyCode
                    commodityPriceCurrencyCode = commodity.getPriceCurrencyCode();
                    // read commodity.getPrice()
                    commodityGetPrice = commodity.getPrice();
                }
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.getBaseCommand();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }

                if (viewModelCommand != null) {
                    // read viewModel.command.onItemClick
                    viewModelCommandOnItemClick = viewModelCommand.getOnItemClick();
                }

                priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116 = PriceFormatter.INSTANCE.formatPrice( commodityPriceCurrencyCode,  viewModelCountry,  commodityGetPrice);
        }
        // Mask 0x12: the name and icon depend only on the commodity, or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            if (commodity != null) {
                // read commodity.name
                commodityName = commodity.getName();
                // read commodity.icon
                commodityIcon = commodity.getIcon();
            }
        }
        // 0x1f includes every bit, so any change, even a bare hint change, recomputes the
        // selection.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (commodity != null) {
                // read commodity.uid
                commodityUid = commodity.getUid();
            }
                if (viewModel != null) {
                    // read viewModel.baseViewStyle
                    viewModelBaseViewStyle = viewModel.getBaseViewStyle();
                }

                // Registering the current style, or null, as slot 0 moves the change listener to
                // whatever style the view model now returns, or drops it.
                updateRegistration(0, viewModelBaseViewStyle);

                java.lang.String viewModelBaseViewStyleHint = null;
                if (viewModelBaseViewStyle != null) {
                    // read viewModel.baseViewStyle.hint
                    viewModelBaseViewStyleHint = viewModelBaseViewStyle.getHint();
                }

                // A null uid leaves the selection false, even if the hint is also null. Example:
                // uid "d1" with hint "d1" selects the row, while hint "d2" clears it.
                if (commodityUid != null) {
                    // commodity.uid.equals(viewModel.baseViewStyle.hint)
                    viewModelBaseViewStyleGetHintNullCommodityUidEqualsViewModelBaseViewStateHint = commodityUid.equals(viewModelBaseViewStyleHint);
                }
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as the value it reads.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapter.loadImage(this.iconImage, commodityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commodityName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116);
            // The row's commodity is handed to onItemClick as its argument when the divider view
            // is clicked.
            ViewBindingAdapter.setThrottledClickWithArg(this.divider, viewModelCommandOnItemClick, commodity);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The selection is shown on the divider view, not on the root layout.
            ViewBindingAdapter.setSelected(this.divider, viewModelBaseViewStyleGetHintNullCommodityUidEqualsViewModelBaseViewStateHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is unprocessed, including the 0x10 set at construction.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x10 alone overlaps every
                // mask in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
