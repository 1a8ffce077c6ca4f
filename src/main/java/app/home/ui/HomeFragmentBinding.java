/*
 * Binds a HomeViewModel to the home fragment layout, which holds a recycler view and an included
 * base_not_data_home layout. Setting the view model, or a loading/showEmpty change on the observed
 * state object, sets dirty bits and requests a rebind. executeBindings then reads state.loading
 * and command.refresh. It passes loading to the included binding's showing flag, passes the
 * negated flag to the recycler view's visibility, and installs the refresh action as a throttled
 * click on the included root. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the included binding, so the two bind in the same pass.
 */
package app.home.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.databinding.VisibilityBindingBase;
import app.core.home.BR;

import com.live.base.R;
import com.live.module_home.viewModel.HomeViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.databinding.DataBindingComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeFragmentBinding extends HomeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots. The include declared on the root (index 0) puts the base_not_data_home
    // binding into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_not_data_home"},
        new int[] {2},
        new int[] {R.layout.base_not_data_home});
    sViewsWithIds = null;
  }
  public final ConstraintLayout mboundView0;
  public final VisibilityBindingBase baseNotDataBinding;

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 the recycler view and 2 the
    // included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    );
  }
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which executeBindings registers against
    // viewModel's state object.
    super(bindingComponent, root, 1
      , (SwipeRecyclerView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.baseNotDataBinding = (VisibilityBindingBase) bindings[2];
    setContainedBinding(this.baseNotDataBinding);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both the 0xf and 0xa masks, so the next executeBindings runs every block.
        mDirtyFlags = 0x8L;
    }
    // The included layout is a separate binding, so it must be invalidated as well or it would
    // keep stale values.
    baseNotDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, because executeBindings
    // runs it through executeBindingsOn.
    if (baseNotDataBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseNotDataBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false and leaves the binding
    // untouched.
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 selects both the state block (0xf) and the command block (0xa).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((HomeViewModel.EmptyState) object, fieldId);
    }
    return false;
  }
  /**
   * Called for property changes on the registered state object: loading sets 0x1 and showEmpty
   * sets 0x4, and both fall inside mask 0xf. Any other property id returns false, so no rebind is
   * scheduled.
   */
  public final boolean onChangeViewModelState(HomeViewModel.EmptyState ViewModelState, int fieldId) {
    if (fieldId == BR.loading) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.showEmpty) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    Function0<Unit> viewModelRefreshAction = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    HomeViewModel viewModel = mViewModel;
    HomeViewModel.Command viewModelCommand = null;
    HomeViewModel.EmptyState viewModelState = null;

    // Runs for a viewModel change, a loading/showEmpty change or a full invalidate.
    // updateRegistration moves the slot-0 listener to the current state object, and a null state
    // leaves nothing observed.
    if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getViewStyle();
                }
        updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.loading
                    viewModelLoading = viewModelState.getLoading();
                }

                // read !viewModel.state.loading
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = !viewModelLoading;
    }
    // Mask 0xa is viewModel (0x2) or invalidate (0x8), so a change to state.loading alone (0x1)
    // leaves the click handler as it is.
    if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.getCommand();
                }

                if (viewModelCommand != null) {
                    // read viewModel.command.refreshAction
                    viewModelRefreshAction = viewModelCommand.getRefresh();
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null viewModel or command passes a null action to the throttled-click adapter.
        ViewBindingAdapter.setThrottledClick(this.baseNotDataBinding.getRoot(), viewModelRefreshAction);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        this.baseNotDataBinding.setShowing(viewModelLoading);
        ViewBindingAdapter.setVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
    }
    // Runs the included binding's pending work now, after its showing flag was set above.
    executeBindingsOn(baseNotDataBinding);
  }
  // Dirty bits: 0x1 state.loading, 0x2 viewModel, 0x4 state.showEmpty, 0x8 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
