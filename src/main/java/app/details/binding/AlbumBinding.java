/*
 * Binds an album list screen to an AlbumViewModel. The view style's visible flag switches between
 * the refresh layout with its user-info text and an included base_not_data layout. Setters and the
 * observable callback only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views they touch. The included
 * binding follows this binding's lifecycle owner, its invalidation and its pending state.
 */
package app.details.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.databinding.BooleanBindingBase;
import app.details.DetailsViewTypes;

import com.example.module_details.R;
import com.example.module_details.viewModel.AlbumViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AlbumBinding extends AlbumBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout mboundView0;

    public final BooleanBindingBase mboundView3;
    /**
     * Bits: 1 view style changed, 2 view model set, 4 visible, 8 checked, 16 full rebind. 0x20 and
     * 0x40 are set only inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Five slots in the bindings array; the base_not_data layout is included inside view 0,
        // and its binding lands in slot 3.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"base_not_data"}, new int[]{3}, new int[]{com.live.base.R.layout.base_not_data});
        VIEW_IDS = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and placed in slot 4.
        VIEW_IDS.put(R.id.swipeRecyclerView, 4);
    }

    public AlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public AlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the refresh layout, 2 the user-info text and 4 the recycler view; one
        // observable slot is reserved for the view style.
        super(bindingComponent, root, 1, (TextView) bindings[2], (SmartRefreshLayout) bindings[1], (SwipeRecyclerView) bindings[4]);
        // Starting at -1 keeps every bit set until invalidateAll replaces it with the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        this.vUserInfo.setTag(null);
        this.mboundView3 = (BooleanBindingBase) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it was not consumed.
        if (DetailsViewTypes.VIEW_MODEL == variableId) {
            setViewModel((AlbumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles changes on the registered view style. Only the three known field ids set a bit and
     * return true; any other id returns false and is ignored.
     */
    public final boolean onChangeViewState(AlbumViewModel.ViewStyle viewStyle, int fieldId) {
        if (fieldId == DetailsViewTypes.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.VISIBLE) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != DetailsViewTypes.CHECKED) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    public void setViewModel(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(DetailsViewTypes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumViewModel viewModel2 = this.viewModel;
        AlbumViewModel.ViewStyle viewStyle = null;
        boolean userInfoVisible = false;
        // Any input bit (0x1f) means the view style is read again. With a null view model it is
        // null, and visible counts as false.
        long viewStyleFlags = dirtyFlags & 0x1fL;
        boolean viewStyleGetVisible;
        boolean noLogin;
        if (viewStyleFlags != 0L) {
            if (viewModel2 != null) {
                viewStyle = viewModel2.getViewStyle();
            }
            // Moves the slot-0 listener to the current view style and drops the old one, so later
            // field changes reach onFieldChange.
            updateRegistration(0, viewStyle);
            if (viewStyle != null) {
                viewStyleGetVisible = viewStyle.getVisible();
            } else {
                viewStyleGetVisible = false;
            }
            noLogin = !viewStyleGetVisible;
            if (viewStyleFlags != 0L) {
                if (noLogin) {
                    // 0x40 marks the not-visible branch, the only case in which checked is read.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            viewStyleGetVisible = false;
            noLogin = false;
        }
        boolean checked = (dirtyFlags & 0x40L) != 0L && viewStyle != null ? viewStyle.getChecked() : false;
        long allFlags = 0x1fL & dirtyFlags;
        // Example: visible false and checked true gives noLogin true, so the user-info text and
        // the refresh layout show and the included layout is hidden. Visible true hides both and
        // shows the included layout.
        if (allFlags != 0L && noLogin) {
            userInfoVisible = checked;
        }
        if (allFlags != 0L) {
            ViewBindingAdapter.setVisible(this.vUserInfo, userInfoVisible);
        }
        // Mask 0x17 leaves out bit 8, so a change to checked alone updates only the user-info
        // text.
        if ((dirtyFlags & 0x17L) != 0L) {
            this.mboundView3.setShowing(viewStyleGetVisible);
            ViewBindingAdapter.setVisible(this.recyclerViewRoot, noLogin);
        }
        // Runs the included binding's pending work in the same pass, after its showing flag was
        // set.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit, which every input mask in
            // executeBindings contains.
            this.mDirtyFlags = 16;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewState((AlbumViewModel.ViewStyle) obj, fieldId);
            default:
                return false;
        }
    }
}
