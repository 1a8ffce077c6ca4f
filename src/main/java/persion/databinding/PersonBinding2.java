/*
 * Binds a person header layout to a PersonViewModel: the root's visibility follows the view
 * style's vipVisibility value, and a throttled click on the title text runs the command's recharge
 * function. The view style is registered as the one observable field, so its change callbacks
 * reach onChangeViewStyle, which marks dirty bits that executeBindings then consumes. Four further
 * views are found by id and exposed through the base class without any bindings.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;
import app.view.visibility.ViewVisibility;

import com.live.base.widget.AuotViewPager;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.PersonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PersonBinding2 extends PersonBindingBase2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to binding slots 2 to 5 so mapBindings can capture views that carry no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits: 0x1 view style, 0x2 view model, 0x4 vip visibility, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.iv_persion_vip, 2);
        sViewsWithIds.put(R.id.tv_persion_vip_describe, 3);
        sViewsWithIds.put(R.id.vp_close, 4);
        sViewsWithIds.put(R.id.ll_persion_indicaor, 5);
    }

    public PersonBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 title text, 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.live.base.widget.AuotViewPager) bindings[4]
        );
        titleText.setTag(null);
        // The field root is the mapped ConstraintLayout from slot 0; the bare root below is the
        // constructor parameter, which setRootTag receives.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.model == variableId){
            setViewModel((PersonViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewStyle(PersonViewModel.ViewStyle ViewStyle, int fieldId) {
        // A whole-object change sets 0x1. A vipVisibility change sets 0x4, which only affects the
        // root's visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BindingIds.vipVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(PersonViewModel ViewModel) {
        // Only the view model bit is set; the view style is fetched and registered again during
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonViewModel viewModel = this.viewModel;
        // Defaults used when the view model or style is missing: visibility 0 and no click
        // function.
        int viewModelViewStyleVipVisibilityGetValue = 0;
        Function0<Unit> viewModelCommandToVipReCharge4 = null;
        // 0xf covers every bit, so any change rereads the style and reapplies the root's
        // visibility.
        long viewStyleDirtyFlags = 0xfL & dirtyFlags;
        if (viewStyleDirtyFlags != 0) {
            PersonViewModel.ViewStyle viewModelViewStyle;
            if (viewModel != null) {
                viewModelViewStyle = viewModel.getViewStyle();
            } else {
                viewModelViewStyle = null;
            }
            // Re-registers local field 0 so later vipVisibility changes from the current style
            // reach onChangeViewStyle; a null style clears the registration.
            updateRegistration(0, viewModelViewStyle);
            if (viewModelViewStyle != null) {
                viewModelViewStyleVipVisibilityGetValue = viewModelViewStyle.getVipVisibility();
            }
            // The command is read only when the view model changed or on a full rebind (0xa); a
            // style-only change leaves the click untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                PersonViewModel.Command viewModelCommand;
                if (viewModel != null) {
                    viewModelCommand = viewModel.getCommand();
                } else {
                    viewModelCommand = null;
                }
                if (viewModelCommand != null) {
                    viewModelCommandToVipReCharge4 = viewModelCommand.getToVipReCharge();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setThrottledClick(this.titleText, viewModelCommandToVipReCharge4);
        }
        if (viewStyleDirtyFlags != 0) {
            // Visibility is applied as an int, e.g. 0 when no view style is bound.
            ViewVisibility.setVisibility(this.root, viewModelViewStyleVipVisibilityGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, which both the 0xf and 0xa masks include, so the first pass sets
            // both visibility and click.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the view style registered in executeBindings.
        case 0 :
            return onChangeViewStyle((PersonViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }
}
