/*
 * Binds a single commodity to its list item views. Each setter stores its variable, sets its own
 * dirty bit (0x1 for the commodity, 0x2 for the view model) and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then recomputes only the values whose inputs changed
 * and writes them into the views. Icon, name, tag and bonus depend only on the commodity. The
 * price and the card click depend on both variables, because the price needs the commodity's
 * currency and amount plus the view model's country. invalidateAll sets bit 0x4, which every mask
 * includes, so the first pass binds everything.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.module_recharge.R;
import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;

import app.binding.ImageBindingAdapter;
import app.recharge.BR;
import recharge.pricing.PriceFormatter;

public class CommodityItemBindingImpl extends CommodityItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (all bits set) so work is pending right away. The constructor's invalidateAll
     * then replaces that value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView tagText;
    public final TextView priceText;

    public CommodityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 7 bound views into an array whose slots the
        // three-argument constructor reads by index. Because sViewsWithIds is null, only views
        // carrying binding tags are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot map: 0 root, 1 card, 2 tag text, 3 icon, 4 name, 5 bonus, 6 price. A localFieldCount of
     * 0 means no observable is watched, which is why onFieldChange always returns false.
     */
    public CommodityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText = (TextView) bindings[2];
        this.tagText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.bonusText.setTag(null);
        this.nameText.setTag(null);

        // setRootTag links this binding to the root view so the data binding lookup helpers can
        // find it from that view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is not missed.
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
                // This is a plain assignment, not an OR. Any pending bits are replaced, but 0x4
                // lies inside both masks 0x7 and 0x5, so nothing is lost.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item carries the commodity. An unknown id returns false so the caller can tell the
        // variable was not taken. A value of the wrong type fails with ClassCastException.
        if (BR.item == variableId) {
            setCommodity((Commoditie) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseDiamondsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * requestRebind schedules executeBindings instead of running it now, so calling both setters
     * in a row results in one pass that sees both bits.
     */
    public void setCommodity(Commoditie Commodity) {
        this.commodity = Commodity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(BaseDiamondsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The copy is taken and the field cleared inside one lock. A setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commodityPriceCurrencyCode = null;
        java.lang.String commodityTag = null;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel.BaseCommand viewModelBaseCommand = null;
        int commodityBonus = 0;
        java.lang.String commodityName = null;
        java.lang.String commodityBonusJavaLangStringValueOfTextViewAndroidStringRecharge_send_money = null;
        boolean commoditieBonusGreater0 = false;
        int tagTextVisibileInt = 0;
        boolean flag = false;
        int commoditieBonusGreater0ViewVISIBLEViewINVISIBLE = 0;
        Function1 viewModelBaseCommandOnItemClick = null;
        java.lang.String commodityIcon = null;
        java.lang.String commodityPrice = null;
        long commodityPrice2 = 0;
        int tagTextVisibileIntViewVISIBLEViewGONE = 0;
        int viewModelCountry = 0;

        com.live.module_recharge.bean.Commoditie commodity = this.commodity;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel viewModel = this.viewModel;

        // 0x7 covers the commodity, the view model and a full refresh, which is every input that
        // can change.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the commodity changed or a full refresh is due. A view-model-only change
            // (0x2) skips these reads, and the views gated by 0x5 keep their last values.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null commodity the defaults stay: bonus 0 and null tag, name and
                    // icon. The bonus text is still formatted, with 0, but hidden, and the tag is
                    // set to GONE.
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
                flag = commodityBonus > 0;
                // read @string/recharge_send_money
                commodityBonusJavaLangStringValueOfTextViewAndroidStringRecharge_send_money = bonusText.getResources().getString(R.string.recharge_send_money, java.lang.Integer.valueOf(commodityBonus));
                if((dirtyFlags & 0x5L) != 0) {
                    if(flag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // Tag length decides visibility: a null or empty tag gives 0 and GONE, while
                    // "HOT" gives 3 and VISIBLE. The bonus uses INVISIBLE instead, so its space
                    // stays reserved when the bonus is 0 or less.
                    if (commodityTag != null) {
                        // read commodity.tag.length()
                        tagTextVisibileInt = commodityTag.length();
                    }

                // read commodity.bonus > 0 ? View.VISIBLE : View.INVISIBLE
                commoditieBonusGreater0ViewVISIBLEViewINVISIBLE = ((flag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read commodity.tag.length() > 0
                commoditieBonusGreater0 = tagTextVisibileInt > 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(commoditieBonusGreater0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read commodity.tag.length() > 0 ? View.VISIBLE : View.GONE
                tagTextVisibileIntViewVISIBLEViewGONE = ((commoditieBonusGreater0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                    // These price inputs are read on any 0x7 change because the formatted price
                    // combines both variables. Without a commodity, the formatter gets a null code
                    // and price 0; without a view model, it gets country 0.
                    if (commodity != null) {
                        // read commodity.priceCurrencyCode
                        commodityPriceCurrencyCode = commodity.getPriceCurrencyCode();
                        // read commodity.price
                        commodityPrice2 = commodity.getPrice();
                    }

                if (viewModel != null) {
                    // read viewModel.command
                    viewModelBaseCommand = viewModel.getBaseCommand();

                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }


                    // The click function stays null when the view model or its command is missing.
                    if (viewModelBaseCommand != null) {
                        // read viewModel.command.onItemClick
                        viewModelBaseCommandOnItemClick = viewModelBaseCommand.getOnItemClick();
                    }

                // read PriceFormatter.INSTANCE.formatPrice(commodity.priceCurrencyCode, viewModel.country, commodity.price)
                commodityPrice = PriceFormatter.INSTANCE.formatPrice(commodityPriceCurrencyCode, viewModelCountry, commodityPrice2);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The card's click handler receives this item's commodity as its argument. The price
            // text is refreshed in the same step because it shares the 0x7 gate.
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.card, viewModelBaseCommandOnItemClick, commodity);
            TextViewBindingAdapter.setText(this.priceText, commodityPrice);
        }
        // Only commodity-driven views are written here, so a view-model change alone leaves the
        // icon, tag, bonus and name untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.icon, commodityIcon);
            this.tagText.setVisibility(tagTextVisibileIntViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tagText, commodityTag);
            TextViewBindingAdapter.setText(this.bonusText, commodityBonusJavaLangStringValueOfTextViewAndroidStringRecharge_send_money);
            this.bonusText.setVisibility(commoditieBonusGreater0ViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, commodityName);
        }
    }
}
