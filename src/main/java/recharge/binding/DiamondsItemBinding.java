/*
 * Binds one diamond commodity and its view model onto an item layout, turning bonus, tag, name,
 * icon and price into view text, visibility and a click handler. Setters store a variable, set its
 * dirty bit under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 marks the commodity, 0x2 the
 * view model and 0x4 a full refresh. Content that reads only the commodity is gated by 0x5, and
 * content that also reads the view model by 0x7.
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
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;

public class DiamondsItemBinding extends DiamondsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_bg is looked up by id; mapBindings puts it at index 6 of the seven-slot array,
        // which the second constructor passes up as coverImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.live.module_recharge.R.id.iv_bg, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView5;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public DiamondsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DiamondsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each view taken from the bindings array gets its tag cleared; coverImage is left alone
        // because it came from the id table.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both 0x5 and 0x7 in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare so the caller can tell the variable
        // was ignored; a value of the wrong class for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((com.live.module_recharge.bean.Commoditie) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.live.module_recharge.viewmodel.DiamondsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here (the super call passes a count of zero), so only
        // the setters and invalidateAll can mark the binding dirty.
        return false;
    }

    /**
     * Stores the commodity, marks 0x1 and schedules a rebind; a null commodity is allowed and
     * binds empty text, a hidden bonus line and a gone tag.
     */
    public void setCommodity(@Nullable com.live.module_recharge.bean.Commoditie Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only the 0x7 block picks up, so a new view model refreshes the click
     * handler and price text but not bonus, tag, name or icon.
     */
    public void setViewModel(@Nullable com.live.module_recharge.viewmodel.DiamondsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pureValueAndroidStringResourcesGetStringR_string_recharge_send_moneyCommodityBonus = null;
        java.lang.String commodityTag = null;
        com.live.module_recharge.bean.Commoditie commodity = mCommodity;
        BaseDiamondsViewModel viewModel = mViewModel;

        int viewModelCountry = 0;
        BaseDiamondsViewModel.BaseCommand viewModelCommand = null;
        Function1 viewModelCommandOnItemClick = null;
        java.lang.String commodityIcon = null;
        java.lang.String commodityName = null;
        java.lang.String commodityPriceCurrencyCode = null;
        boolean commodityBonusGreaterThan0 = false;
        boolean commodityTagNotEmpty = false;
        long commodityPriceForNumberFormat = 0;
        int CommodityBonusGreaterThan0True_View_VISIBLE_False_View_INVISIBLE = 0;
        int CommodityTagNotEmptyTrue_View_VISIBLE_False_View_GONE = 0;
        java.lang.String commodityPureValueJavaLangObjectNullCommodityPureValue = null;
        int commodityBonus = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bonus drives textFirst: for bonus 50 the recharge_send_money string is formatted
            // with 50 and shown, while for 0 or less it is made INVISIBLE and keeps its space. A
            // null or empty tag makes mboundView1 GONE, so it takes no space.
            if ((dirtyFlags & 0x5L) != 0) {



                // A null commodity leaves bonus at 0 and tag, name and icon null, which the
                // visibility rules below turn into a hidden bonus line and a gone tag.
                if (commodity != null) {
                    // read commodity.bonus
                    commodityBonus = commodity.getBonus();
                    // read commodity.tag
                    commodityTag = commodity.getTag();
                    // read commodity.name
                    commodityName = commodity.getName();
                    // read commodity.icon
                    commodityIcon = commodity.getIcon();
                }


                // read commodity.bonus > 0
                commodityBonusGreaterThan0 = (commodityBonus) > (0);
                // read @string/recharge_send_money
                pureValueAndroidStringResourcesGetStringR_string_recharge_send_moneyCommodityBonus = textFirst.getResources().getString(R.string.recharge_send_money, commodityBonus);
            if((dirtyFlags & 0x5L) != 0) {
                if(commodityBonusGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read commodity.bonus > 0 ? View.VISIBLE : View.INVISIBLE
                CommodityBonusGreaterThan0True_View_VISIBLE_False_View_INVISIBLE = ((commodityBonusGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read commodity.tag is neither null nor empty
                commodityTagNotEmpty = ((commodityTag != null) ? commodityTag.length() : 0) > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(commodityTagNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read commodity.tag not empty ? View.VISIBLE : View.GONE
                CommodityTagNotEmptyTrue_View_VISIBLE_False_View_GONE = ((commodityTagNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (commodity != null) {
                    // read commodity.priceCurrencyCode
                    commodityPriceCurrencyCode = commodity.getPriceCurrencyCode();
                    // read commodity.price
                    commodityPriceForNumberFormat = commodity.getPrice();
                }
                // A null view model leaves country at 0 and the click function null.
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


                // read commodity.priceCurrencyCode, viewModel.country, commodity.price
                commodityPureValueJavaLangObjectNullCommodityPureValue = recharge.pricing.PriceFormatter.INSTANCE.formatPrice(commodityPriceCurrencyCode, viewModelCountry, commodityPriceForNumberFormat);
        }

        // Icon, tag, bonus text and name depend only on the commodity, so they are skipped when
        // only the view model changed.
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.ImageBindingAdapter.loadImage(this.icon, commodityIcon);
            this.mboundView1.setVisibility(CommodityTagNotEmptyTrue_View_VISIBLE_False_View_GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commodityTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, pureValueAndroidStringResourcesGetStringR_string_recharge_send_moneyCommodityBonus);
            this.textFirst.setVisibility(CommodityBonusGreaterThan0True_View_VISIBLE_False_View_INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, commodityName);
        }
        // Click handling and price are redone for any change, since they combine the commodity
        // with the view model's command and country.
        if ((dirtyFlags & 0x7L) != 0) {

            // The root view receives the onItemClick function with the current commodity passed as
            // that function's argument.
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.mboundView0, viewModelCommandOnItemClick, commodity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commodityPureValueJavaLangObjectNullCommodityPureValue);
        }
    }
}
