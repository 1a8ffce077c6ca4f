/*
 * Binds one country row: the flag image and name text come from a Countrys item, and the row
 * layout, the listener from the item view model and that Countrys go to setThrottledClickWithArg.
 * Each setter stores its variable, sets its bit in dirtyFlags and requests a rebind;
 * executeBindings takes and clears those bits and updates only the views whose inputs changed. No
 * observable fields are watched, so edits inside a Countrys are applied only when setCountrys or
 * invalidateAll marks the binding dirty.
 */
package recharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.recharge.BR;
import app.recharge.adapter.CountryAdapter;
import com.live.module_recharge.bean.Countrys;

import kotlin.jvm.functions.Function1;

public class CountrysItemBinding extends AbstractCountrysItemBinding {
    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = null;
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public CountrysItemBinding(DataBindingComponent bindingComponent, View root) {
        // The root and both bound views carry layout tags, so mapBindings fills a three-slot array
        // by index with no include or id map: 0 is the row layout, 1 the flag, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public CountrysItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags that mapBindings used to locate the views are cleared once the views are held.
        this.flagImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 satisfies every mask in executeBindings, so bits 0x1 and
                // 0x2 set earlier are redundant and dropped.
                dirtyFlags = 0x4L;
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
        if (BR.countrys == variableId) {
            setCountrys((Countrys) variable);
        }
        else if (BR.viewModel == variableId) {
            setItemViewModel((CountryAdapter.OnCountryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountrys(Countrys Countrys) {
        this.countrys = Countrys;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countrys);
        super.requestRebind();
    }


    public void setItemViewModel(CountryAdapter.OnCountryClickListener ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes zero local fields, so nothing is registered
        // for change callbacks.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock so a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Countrys countrys = this.countrys;
        String countrysNationalFlagPath = null;
        Function1 itemViewModelClickListener = null;
        CountryAdapter.OnCountryClickListener itemViewModel = this.itemViewModel;
        String countrysCountryName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (countrys != null) {
                            countrysNationalFlagPath = countrys.getNationalFlagPath();
                            countrysCountryName = countrys.getCountryName();
                        }
                }

                if (itemViewModel != null) {
                    itemViewModelClickListener = itemViewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.flagImage, countrysNationalFlagPath);
            TextViewBindingAdapter.setText(this.countryNameText, countrysCountryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebound on any bit because the listener gets the current countrys; for example only
            // setItemViewModel (0x2) still passes the latest item, while 0x5 is clear so flag and
            // name are left alone.
            ViewBindingAdapter.setThrottledClickWithArg(this.rootLayout, itemViewModelClickListener, countrys);
        }
    }
}
