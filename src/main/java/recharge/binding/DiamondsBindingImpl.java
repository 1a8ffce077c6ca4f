/*
 * Shows the view model's balance text in one TextView. The view model's baseViewStyle is watched
 * as observable local field 0, so changes to its fields trigger a rebind without another
 * setViewModel call. setViewModel sets bit 0x2, observed field changes set 0x1 or 0x4, and
 * invalidateAll sets 0x8. executeBindings reads baseViewStyle, re-registers it as the watched
 * object and writes its text, or "0" when that text is empty. The toolbar, icon, list and tip
 * views are only located, not bound.
 */
package recharge.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.IToolbar;
import com.live.module_recharge.R;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;
import com.live.module_recharge.viewmodel.DiamondsViewModel;

import app.recharge.BR;

public class DiamondsBindingImpl extends DiamondsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of untagged views to array slots 2–5 so mapBindings can place them.
     * The root (slot 0) and the balance (slot 1) are found through binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.it_diamonds_title, 2);
        sViewsWithIds.put(R.id.tv_balance_tip, 3);
        sViewsWithIds.put(R.id.iv_icon_diamond, 4);
        sViewsWithIds.put(R.id.rv_diamonds, 5);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public DiamondsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DiamondsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that executeBindings fills
        // through updateRegistration(0, ...). Slot 1 holds the balance view and slot 3 the tip.
        super(bindingComponent, root, 1
            , (IToolbar) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and balance have their tags cleared; the other views were located by id,
        // not by a binding tag.
        this.balance.setTag(null);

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
                // 0x8 sits inside the 0xf mask, so a full invalidation recomputes the balance.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DiamondsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the baseViewStyle registered in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommand((BaseDiamondsViewModel.BaseViewStyle) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding framework to schedule a rebind. Both bits it sets fall
     * inside 0xf, so the balance text is refreshed either way.
     */
    public final boolean onChangeViewModelCommand(BaseDiamondsViewModel.BaseViewStyle viewModelCommand, int fieldId) {
        // Only full, state, text and hint changes mark the binding dirty. Any other field returns
        // false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.state || fieldId == BR.text) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.hint) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(DiamondsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        java.lang.String viewModelCommandText = null;
        boolean viewModelCommandTextEmpty = false;
        com.live.module_recharge.viewmodel.BaseDiamondsViewModel.BaseViewStyle viewModelCommand = null;
        java.lang.String viewModelCommandIsEmptyBalanceZeroViewModelCommandText = null;

        com.live.module_recharge.viewmodel.DiamondsViewModel viewModel = this.viewModel;

        // Every bit from 0x1 to 0x8 falls inside 0xf, so any change recomputes the balance text.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.baseViewStyle
                    viewModelCommand = viewModel.getBaseViewStyle();
                }
            // updateRegistration points slot 0 at the current baseViewStyle and stops listening to
            // the previous one. A null value only removes the old listener.
            updateRegistration(0, viewModelCommand);


                // A missing view model or style leaves the text null, which shows as "0" below.
                if (viewModelCommand != null) {
                    // read viewModel.baseViewStyle.text
                    viewModelCommandText = viewModelCommand.getText();
                }


                // read TextUtils.isEmpty(viewModel.baseViewStyle.text)
                viewModelCommandTextEmpty = TextUtils.isEmpty(viewModelCommandText);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelCommandTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(viewModel.baseViewStyle.text) ? "0" : viewModel.baseViewStyle.text
                viewModelCommandIsEmptyBalanceZeroViewModelCommandText = viewModelCommandTextEmpty ? "0" : viewModelCommandText;
        }

        // Example: text "120" shows "120", while null or "" shows "0".
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.balance, viewModelCommandIsEmptyBalanceZeroViewModelCommandText);
        }
    }
}
