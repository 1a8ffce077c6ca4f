/*
 * Binds one VIP commodity and its view model onto an item layout: the commodity's most flag, value
 * and days fill nameText, priceText and daysText, the price goes to descText, and dividerView gets
 * a click action and a selected state. Besides its two setters it watches the view model's
 * viewStyle observable in field slot 0, so a change to the commodity held by viewStyle updates the
 * selected state without any setter call. Dirty bits are 0x1 for a whole viewStyle change, 0x2 the
 * commodity, 0x4 the view model, 0x8 viewStyle's commodity and 0x10 a full refresh;
 * executeBindings reads them once and updates only the groups whose mask matches.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.BR;
import com.live.module_recharge.R;
import com.live.module_recharge.viewmodel.BaseVipViewModel;

import kotlin.jvm.functions.Function1;

public class VipCommodityBinding extends AbstractCommodityItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully set so the binding reads as pending until invalidateAll in the constructor
     * replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public VipCommodityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipCommodityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, used by updateRegistration(0, ...) in
        // executeBindings for the viewStyle object.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.daysText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask (0x12, 0x16, 0x1f), so a full refresh rebuilds all
                // views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; the commodity id expects a SubCommoditie and the view-model id
        // a BaseVipViewModel, and any other class fails at the cast.
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommoditie((com.live.module_recharge.bean.SubCommoditie) variable);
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
        // Slot 0 is the only registered observable, so any other slot id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyle((com.live.module_recharge.viewmodel.BaseVipViewModel.CommodityObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change or a commodity change marks the binding dirty. Other field ids
     * return false and trigger no rebind. Both bits fall only under mask 0x1f, so they refresh
     * just the selected state.
     */
    public final boolean onChangeViewModelViewStyle(com.live.module_recharge.viewmodel.BaseVipViewModel.CommodityObservable ViewModelViewStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commodity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the commodity and marks 0x2, which matches all three masks, so a new commodity
     * refreshes texts, price, click action and selection.
     */
    public void setCommoditie(@Nullable com.live.module_recharge.bean.SubCommoditie Commoditie) {
        this.commodity = Commoditie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which is in 0x16 and 0x1f but not 0x12, so a new view model redoes price, click
     * action, observable registration and selection but leaves nameText, priceText and daysText as
     * they were.
     */
    public void setViewModel(@Nullable com.live.module_recharge.viewmodel.BaseVipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving during the view
            // updates sets a new bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commoditieCid = null;
        com.live.module_recharge.bean.SubCommoditie commoditie = commodity;
        com.live.module_recharge.viewmodel.BaseVipViewModel viewModel = this.viewModel;

        boolean viewStyleCommoditieCidEqualsCommoditieCid = false;
        com.live.module_recharge.bean.SubCommoditie viewStyleCommodity = null;
        com.live.module_recharge.viewmodel.BaseVipViewModel.CommodityObservable viewModelViewStyle = null;
        java.lang.String commoditieValue = null;
        int viewModelCountry = 0;
        BaseVipViewModel.BaseCommand viewModelCommand = null;
        Function1 viewModelCommandGotoBuyUntilAction = null;
        java.lang.String commoditiePriceCurrencyCode = null;
        java.lang.String commoditieDays = null;
        java.lang.String viewStyleCommodityCid = null;
        boolean commoditieMost = false;
        long commoditiePriceForNumberFormat = 0;
        int commoditieMostVisibility = 0;
        java.lang.String commoditiePureValueJavaLangObjectNullCommoditieValuePureValue = null;
        java.lang.String pureValueAndroidStringResourcesGetStringR_string_vip_text_2CommoditieValue = null;
        java.lang.String pureValueDayAndroidStringResourcesGetStringR_string_recharge_vip_count_dayCommoditieDays = null;

        // Selection is computed on every non-zero pass because each of the five bits can change
        // one of its inputs: this row's cid, the view model, viewStyle itself or the commodity
        // viewStyle holds.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (commoditie != null) {
                    // read commoditie.cid
                    commoditieCid = commoditie.getCid();
                }
                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.getMBaseViewStyle();
                }
                // Re-registers slot 0 on every pass so that after a view-model swap the listener
                // follows the new viewStyle object; a null view model passes null here.
                updateRegistration(0, viewModelViewStyle);


                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.commodity
                    viewStyleCommodity = viewModelViewStyle.getCommodity();
                }


                if (viewStyleCommodity != null) {
                    // read viewModel.viewStyle.commodity.cid
                    viewStyleCommodityCid = viewStyleCommodity.getCid();
                }
                // For cid "7" and a viewStyle commodity with cid "7" the row is selected; a null
                // row cid, a missing viewStyle commodity or a different cid all leave it false.
                if(commoditieCid != null) {
                    // read commoditie.cid.equals(viewModel.viewStyle.commodity.cid)
                    viewStyleCommoditieCidEqualsCommoditieCid = commoditieCid.equals(viewStyleCommodityCid);
                }
            // Price and click inputs leave out bits 0x1 and 0x8, since a viewStyle change affects
            // only selection.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (commoditie != null) {
                        // read commoditie.priceCurrencyCode
                        commoditiePriceCurrencyCode = commoditie.getPriceCurrencyCode();
                        // read commoditie.price
                        commoditiePriceForNumberFormat = commoditie.getPrice();
                    }
                    // With a null view model the country stays 0 and the click action stays null.
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getBaseCommand();
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }


                    if (viewModelCommand != null) {
                        // read viewModel.command.gotoBuyUntilAction
                        viewModelCommandGotoBuyUntilAction = viewModelCommand.getGotoBuyUntil();
                    }


                    // read commoditie.priceCurrencyCode, viewModel.country, commoditie.price
                    commoditiePureValueJavaLangObjectNullCommoditieValuePureValue = recharge.pricing.PriceFormatter.INSTANCE.formatPrice(commoditiePriceCurrencyCode, viewModelCountry, commoditiePriceForNumberFormat);
            }
            // Texts that read only the commodity: most picks nameText visibility, while value and
            // days are formatted into the two string resources. A null commodity leaves most
            // false, which hides nameText with INVISIBLE, and passes null into both formats.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (commoditie != null) {
                        // read commoditie.most
                        commoditieMost = commoditie.getMost();
                        // read commoditie.value
                        commoditieValue = commoditie.getValue();
                        // read commoditie.days
                        commoditieDays = commoditie.getDays();
                    }
                if((dirtyFlags & 0x12L) != 0) {
                    if(commoditieMost) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x12L) != 0) {
                        // read commoditie.most ? View.VISIBLE : View.INVISIBLE
                        commoditieMostVisibility = ((commoditieMost) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                    // read @string/vip_text_2
                    pureValueAndroidStringResourcesGetStringR_string_vip_text_2CommoditieValue = priceText.getResources().getString(R.string.vip_text_2, commoditieValue);
                    // read @string/recharge_vip_count_day
                    pureValueDayAndroidStringResourcesGetStringR_string_recharge_vip_count_dayCommoditieDays = daysText.getResources().getString(R.string.recharge_vip_count_day, commoditieDays);
            }
        }

        // Applied only when the commodity changed or on a full refresh, matching the block that
        // computed these values.
        if ((dirtyFlags & 0x12L) != 0) {

            this.nameText.setVisibility(commoditieMostVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pureValueAndroidStringResourcesGetStringR_string_vip_text_2CommoditieValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, pureValueDayAndroidStringResourcesGetStringR_string_recharge_vip_count_dayCommoditieDays);
        }
        // Same mask as the price block, so descText and dividerView's click action refresh on a
        // commodity or view-model change.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, commoditiePureValueJavaLangObjectNullCommoditieValuePureValue);
            // dividerView receives the gotoBuyUntil function with this row's commodity as its
            // argument.
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.dividerView, viewModelCommandGotoBuyUntilAction, commoditie);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on any bit, so a 0x8 change from the observable updates only dividerView's
            // selected state.
            app.binding.ViewBindingAdapter.setSelected(this.dividerView, viewStyleCommoditieCidEqualsCommoditieCid);
        }
    }
}
