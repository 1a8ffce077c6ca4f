/*
 * Binds one VIP subscription row to a SubCommoditie and a BaseVipViewModel. The row is selected
 * when its cid equals the cid of the commodity held by the view model's observable view style.
 * Selection picks priceText2's color and enables priceDivider and divider. The commodity also
 * feeds the formatted price, the card's click argument, the original-price and day-count strings,
 * and whether priceText is visible. The setters and the observable style set dirtyFlags bits, and
 * executeBindings clears them and refreshes only the groups whose masks overlap.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;
import com.live.module_recharge.R;
import com.live.module_recharge.bean.SubCommoditie;
import com.live.module_recharge.viewmodel.BaseVipViewModel;

import kotlin.jvm.functions.Function1;

public class VipItemBinding extends CommodityItemBinding2{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map, so all seven views are found by their binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final View priceDivider;
    public final TextView priceText2;
    // 0x1: view style, 0x2: commodity, 0x4: view model, 0x8: selected commodity, 0x10: everything
    public long dirtyFlags = -1L;
    public VipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public VipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 6 become priceDivider and priceText2 here, and the other five go to the
        // superclass constructor. All seven tags are cleared after lookup.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[1]
            );
        this.cardLayout.setTag(null);
        this.priceDivider = (View) bindings[2];
        this.priceDivider.setTag(null);
        this.priceText2 = (TextView) bindings[6];
        this.priceText2.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.badgeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than commodity and viewModel returns false.
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((com.live.module_recharge.bean.SubCommoditie) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.BaseVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view style registered in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVipState((BaseVipViewModel.CommodityObservable) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1 and a commodity change marks 0x8. Any other field id
     * returns false and requests no rebind.
     */
    public final boolean onChangeVipState(BaseVipViewModel.CommodityObservable VipState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commodity) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which the 0x1f, 0x16 and 0x12 masks all cover, so the price, click, selection and
     * commodity texts refresh.
     */
    public void setCommodity(com.live.module_recharge.bean.SubCommoditie Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }
    /**
     * Marks 0x4. The 0x12 mask excludes it, so a view model change leaves the commodity texts and
     * priceText visibility as they are.
     */
    public void setViewModel(com.live.module_recharge.viewmodel.BaseVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; bits later ORed into the local copy do not reach the
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.live.module_recharge.bean.SubCommoditie commodity = this.mCommodity;
        com.live.module_recharge.viewmodel.BaseVipViewModel viewModel = this.mViewModel;
        java.lang.String commodityValue = null;
        // These locals have no initializer, so every branch below assigns each one; Java requires
        // definite assignment before the view updates read them.
        boolean viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected;
        int priceTextColorRechargePriceColor4;
        int commodityGetMosPriceTextVisibileOriginalPriceTextVisibleInvisibileI;
        java.lang.String originalPriceTextAndroidStringVipText3CommodityValue;
        java.lang.String badgeTextAndroidStringRechargeVipCountDayCommodityDays;
        java.lang.String priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116;
        Function1 viewModelCommandSelectAction;

        // Under 0x1f any dirty bit recomputes the selection, and the nested masks narrow the rest.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read commodity.cid
            java.lang.String commodityCid = commodity != null ? commodity.getCid() : null;
            BaseVipViewModel.CommodityObservable viewModelViewStyle;
            if (viewModel != null) {
                // read viewModel.viewStyle
                viewModelViewStyle = viewModel.getMBaseViewStyle();
            } else {
                viewModelViewStyle = null;
            }

            // The style, or null, is registered as slot 0 on each pass, so its listener follows
            // the view model's current style.
            updateRegistration(0, viewModelViewStyle);

            SubCommoditie viewModelViewStyleCommodity;
            if (viewModelViewStyle != null) {
                // read viewModel.viewStyle.commodity
                viewModelViewStyleCommodity = viewModelViewStyle.getCommodity();
            } else {
                viewModelViewStyleCommodity = null;
            }

            // commodity.cid == viewModel.viewStyle.commodity.cid, compared by value
            java.lang.String viewModelViewStyleCommodityCid = viewModelViewStyleCommodity != null ? viewModelViewStyleCommodity.getCid() : null;
            // The comparison is null-safe, and two null cids count as a match. Example: row cid
            // "v1" with selected cid "v1" is selected, while "v2" or null is not. With no
            // commodity and nothing selected, the row is selected.
            viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected = commodityCid != null ? commodityCid.equals(viewModelViewStyleCommodityCid) : viewModelViewStyleCommodityCid == null;
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Selected rows get text_color_4 and others text_color_2, resolved against
            // priceText2's context.
            priceTextColorRechargePriceColor4 = ViewDataBinding.getColorFromResource(priceText2, viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected ? R.color.text_color_4 : R.color.text_color_2);

            // 0x16 is the commodity, the view model or a full refresh. With no commodity the
            // formatter gets a null currency code and price 0; with no view model it gets country
            // 0 and there is no select action.
            if ((dirtyFlags & 0x16L) != 0) {
                java.lang.String commodityPriceCurrencyCode;
                long commodityGetPrice;
                if (commodity != null) {
                    // read commodity.priceCurrencyCode
                    commodityPriceCurrencyCode = commodity.getPriceCurrencyCode();
                    // read commodity.getPrice()
                    commodityGetPrice = commodity.getPrice();
                } else {
                    commodityGetPrice = 0;
                    commodityPriceCurrencyCode = null;
                }
                com.live.module_recharge.viewmodel.BaseVipViewModel.BaseCommand viewModelCommand;
                int viewModelCountry;
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.getBaseCommand();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                } else {
                    viewModelCommand = null;
                    viewModelCountry = 0;
                }

                if (viewModelCommand != null) {
                    // read viewModel.command.selectAction
                    viewModelCommandSelectAction = viewModelCommand.getSelect();
                } else {
                    viewModelCommandSelectAction = null;
                }

                priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116 = PriceFormatter.INSTANCE.formatPrice( commodityPriceCurrencyCode,  viewModelCountry,  commodityGetPrice);
            } else {
                // Without those bits these values are set only for definite assignment, because
                // the matching 0x16 view block is skipped as well.
                priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116 = null;
                viewModelCommandSelectAction = null;
            }
            // 0x12 covers only the commodity bit or a full refresh.
            if ((dirtyFlags & 0x12L) != 0) {
                boolean commodityMost;
                java.lang.String commodityDays;
                if (commodity != null) {
                    // read commodity.most
                    commodityMost = commodity.getMost();
                    // read commodity.getValue()
                    commodityValue = commodity.getValue();
                    // read commodity.getDays()
                    commodityDays = commodity.getDays();
                } else {
                    commodityDays = null;
                    commodityMost = false;
                }

                if((dirtyFlags & 0x12L) != 0) {
                    if(commodityMost) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read commodity.most ? VISIBLE : INVISIBLE
                commodityGetMosPriceTextVisibileOriginalPriceTextVisibleInvisibileI = (commodityMost) ? 0 : 4;
                // The original price formats vip_text_2 with the commodity value, and the badge
                // formats recharge_vip_count_day with its days. With no commodity, both strings
                // receive null arguments.
                originalPriceTextAndroidStringVipText3CommodityValue = originalPriceText.getResources().getString(R.string.vip_text_2,commodityValue);
                badgeTextAndroidStringRechargeVipCountDayCommodityDays = badgeText.getResources().getString(R.string.recharge_vip_count_day,commodityDays);
            } else {
                // These defaults are never shown, because the 0x12 view block is skipped too.
                commodityGetMosPriceTextVisibileOriginalPriceTextVisibleInvisibileI = 0;
                originalPriceTextAndroidStringVipText3CommodityValue = null;
                badgeTextAndroidStringRechargeVipCountDayCommodityDays = null;
            }
        } else {
            // No view block runs when no bit is set, so these values exist only for definite
            // assignment.
            commodityGetMosPriceTextVisibileOriginalPriceTextVisibleInvisibileI = 0;
            viewModelCommandSelectAction = null;
            priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116 = null;
            originalPriceTextAndroidStringVipText3CommodityValue = null;
            badgeTextAndroidStringRechargeVipCountDayCommodityDays = null;
            priceTextColorRechargePriceColor4 = 0;
            viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected = false;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // When cardLayout is clicked, the row's commodity is passed to selectAction.
            ViewBindingAdapter.setThrottledClickWithArg(this.cardLayout, viewModelCommandSelectAction, commodity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, priceTextString3PriceFormatterPriceFmtPriceFormatterPriceFmtInstanceColorRechargePricecolorBlack6750116);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Selection enables or disables both dividers through setEnabled, and the same flag
            // has already chosen priceText2's color.
            ViewBindingAdapter.setEnabled(this.priceDivider, viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected);
            this.priceText2.setTextColor(priceTextColorRechargePriceColor4);
            ViewBindingAdapter.setEnabled(this.divider, viewModelViewStyleGetCommodityNotNullVipIsSelectedViewModelViewStateCommoditySelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Rows whose most flag is false get 4 (View.INVISIBLE), so priceText is hidden but
            // keeps its space; 0 (View.VISIBLE) shows it.
            this.priceText.setVisibility(commodityGetMosPriceTextVisibileOriginalPriceTextVisibleInvisibileI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTextAndroidStringVipText3CommodityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badgeTextAndroidStringRechargeVipCountDayCommodityDays);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains unprocessed, including the initial 0x10.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone overlaps the 0x1f, 0x16 and 0x12 masks, so everything is rebound.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
