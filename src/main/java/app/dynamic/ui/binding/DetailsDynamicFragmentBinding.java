/*
 * Binds the details-feed screen to a DynamicViewModel's ViewStyle. setViewModel and ViewStyle
 * field changes set bits in dirtyFlags, and executeBindings consumes them to show either the
 * refresh layout or the included not-data view and to toggle the title. The ViewStyle is observed
 * as local field 0. Bits in use are 1 for showNotData, 2 for viewModel, 4 for state, 8 for
 * showContent and 16 for a full invalidate. Bits 32 and 64 are set only inside executeBindings, to
 * record whether the list is hidden or shown.
 */
package app.dynamic.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class DetailsDynamicFragmentBinding extends BaseDetailsDynamicFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public final LinearLayout contentLayout;
    public final BooleanBindingBase baseNotDataBinding;
    public long dirtyFlags;

    static {
        // Five slots: slot 0 is the root that includes base_not_data, whose binding goes into slot
        // 3, and the swipe list is found by id into slot 4.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"base_not_data"}, new int[]{3}, new int[]{com.live.base.R.layout.base_not_data});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.swipeRecyclerView, 4);
    }

    public DetailsDynamicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    public DetailsDynamicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (SmartRefreshLayout) bindings[1], (SwipeRecyclerView) bindings[4]);
        // The -1 is immediately replaced by invalidateAll, which sets only bit 16; that bit alone
        // still passes every mask used in executeBindings.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.baseNotDataBinding = (BooleanBindingBase) bindings[3];
        // setLifecycleOwner, hasPendingBindings and invalidateAll each forward to this included
        // binding as well.
        this.setContainedBinding(this.baseNotDataBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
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
     * Maps ViewStyle changes to dirty bits: showNotData to 1, state to 4, showContent to 8. Any
     * other field returns false and marks nothing.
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
        } else if (fieldId == FeedBindingIds.showContent) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(DynamicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Bit 2 falls within masks 31 and 23, so a new view model rereads its ViewStyle, registers
        // it again as local field 0 and updates every view.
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

        DynamicViewModel ViewModel = this.viewModel;
        boolean recyclerViewIsVisible = false;
        boolean emptyState = false;
        DynamicViewModel.ViewStyle viewStyle = null;
        boolean isTitleVisible = false;
        // Mask 31 covers bits 1, 2, 4, 8 and 16, so any ViewStyle change, a new view model or a
        // full invalidate reaches this block.
        long stateRelatedChanged = dirtyFlags & 31L;
        if (stateRelatedChanged != 0L) {
            if (ViewModel != null) {
                viewStyle = ViewModel.getViewStyle();
            }

            // Registers the current ViewStyle as local field 0, so its changes arrive through
            // onFieldChange; this runs when viewStyle is null too.
            this.updateRegistration(0, viewStyle);
            if (viewStyle != null) {
                emptyState = viewStyle.getShowNotData();
            }

            recyclerViewIsVisible = !emptyState;
            if (stateRelatedChanged != 0L) {
                if (recyclerViewIsVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        // The title is only read while the list is visible
        long titleRelatedChanged = dirtyFlags & 64L;
        if (titleRelatedChanged != 0L && viewStyle != null) {
            isTitleVisible = viewStyle.getShowContent();
        }

        // Example: showNotData true gives recyclerViewIsVisible false and bit 32, which skips the
        // showContent read, so the title is forced hidden. With showNotData false and showContent
        // true, the title is shown.
        stateRelatedChanged = 31L & dirtyFlags;
        if (stateRelatedChanged != 0L) {
            if (!recyclerViewIsVisible) {
                isTitleVisible = false;
            }

            ViewBindingAdapter.setVisible(this.titleView, isTitleVisible);
        }

        // Mask 23 leaves out bit 8, so a showContent change alone updates only the title and
        // leaves the not-data view and the refresh layout as they were.
        if ((dirtyFlags & 23L) != 0L) {
            this.baseNotDataBinding.setShowing(emptyState);
            ViewBindingAdapter.setVisible(this.refreshLayout, recyclerViewIsVisible);
        }

        // The included binding runs its own pending bindings on every pass, whether or not its
        // showing flag changed here.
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
            // This assigns rather than ORs, so any pending bits are replaced by bit 16, which on
            // its own triggers every update.
            this.dirtyFlags = 16L;
        }

        this.baseNotDataBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelState((DynamicViewModel.ViewStyle) object, fieldId);
        }
    }
}
