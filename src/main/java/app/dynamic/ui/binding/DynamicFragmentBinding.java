/*
 * Binds the main feed screen to a DynamicViewModel's ViewStyle, switching between the swipe list
 * and the included not-data view. setViewModel sets bit 2, ViewStyle changes arrive through local
 * field 0 and set bit 1 or 4, and invalidateAll sets bit 8; executeBindings consumes all four bits
 * together. Unlike DetailsDynamicFragmentBinding, it has no title and no showContent bit, and it
 * hides the list itself instead of the refresh layout.
 */
package app.dynamic.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.module_dynamic.R;
import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.binding.ViewBindingAdapter;
import app.databinding.BooleanBindingBase;
import app.dynamic.binding.FeedBindingIds;

public class DynamicFragmentBinding extends BaseDynamicFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public final ConstraintLayout rootLayout;
    public final BooleanBindingBase baseNotDataBinding;
    public long dirtyFlags;

    static {
        // Four slots: slot 0 is the root ConstraintLayout, which includes base_not_data into slot
        // 2; slot 1 is the list, and slot 3 is the refresh layout, found by id.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"base_not_data"}, new int[]{2}, new int[]{com.live.base.R.layout.base_not_data});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.refresh, 3);
    }

    public DynamicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }

    public DynamicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[3], (SwipeRecyclerView) bindings[1]);
        // The -1 is replaced by invalidateAll's bit 8 before the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baseNotDataBinding = (BooleanBindingBase) bindings[2];
        // The contained not-data binding also receives this binding's lifecycle owner,
        // invalidation and pending-binding checks.
        this.setContainedBinding(this.baseNotDataBinding);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseNotDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (FeedBindingIds.viewModel == variableId) {
            this.setViewModel((DynamicViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * showNotData maps to bit 1 and state to bit 4. There is no title bit, and any other field returns
     * false.
     */
    public final boolean onChangeViewModelState(DynamicViewModel.ViewStyle ViewModelState, int fieldId) {
        if (fieldId == FeedBindingIds.showNotData) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == FeedBindingIds.state) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            // Any ViewStyle field other than showNotData and state, including showContent, causes
            // no rebind here.
            return false;
        }
    }

    public void setViewModel(DynamicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(FeedBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DynamicViewModel viewModel = this.viewModel;
        boolean recyclerViewIsVisible = false;
        boolean showing = false;
        DynamicViewModel.ViewStyle viewStyle = null;
        // Mask 15 covers every bit this class uses, so one condition decides both reading the
        // ViewStyle and pushing it to the views.
        long stateRelatedChanged = dirtyFlags & 15L;
        if (stateRelatedChanged != 0L) {
            if (viewModel != null) {
                viewStyle = viewModel.getViewStyle();
            }

            // Keeps the current ViewStyle registered as local field 0 so that onFieldChange
            // receives its showNotData and state changes; this runs with null as well.
            this.updateRegistration(0, viewStyle);
            if (viewStyle != null) {
                showing = viewStyle.getShowNotData();
            }

            // Example: showNotData true shows the not-data view and hides the list. With no view
            // model or no ViewStyle, showing stays false, so the list is shown and the not-data
            // view is hidden.
            recyclerViewIsVisible = !showing;
        }

        if (stateRelatedChanged != 0L) {
            this.baseNotDataBinding.setShowing(showing);
            ViewBindingAdapter.setVisible(this.recyclerView, recyclerViewIsVisible);
        }

        // The included binding executes its own pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.baseNotDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.baseNotDataBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 8 replaces any pending bits, and bit 8 alone is enough to refresh
            // everything through mask 15.
            this.dirtyFlags = 8L;
        }

        this.baseNotDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the ViewStyle at local field 0 is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelState((DynamicViewModel.ViewStyle) object, fieldId);
        }
    }
}
