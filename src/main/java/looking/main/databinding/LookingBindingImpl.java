/*
 * Concrete binding for main_activity_looking_layout, built by LookingDataBinderMapper once the
 * root tag is verified. The first constructor has mapBindings walk the hierarchy and fill a
 * three-slot array, with the root in slot 0 and the two views listed in sViewsWithIds in the other
 * slots. The second constructor casts those slots into the fields. The binding evaluates no
 * expressions: setViewModel stores nothing, and executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package looking.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.module_main.R;
import com.live.module_main.viewModel.LookingViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import app.main.LookingIds;

public class LookingBindingImpl extends LookingBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slot indices in the mapBindings array and must agree with the casts in the second
    // constructor: 1 is the animation view and 2 is the portrait.
    sViewsWithIds.put(R.id.main_looking_bg, 1);
    sViewsWithIds.put(R.id.iv_portrait, 2);
  }
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, which is non-zero, so a pending rebind is reported even before invalidateAll
   * runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public LookingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LookingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundedImageView) bindings[2],
            (LottieAnimationView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a pending rebind. hasPendingBindings keeps returning true until
        // executeBindings resets the flags to 0.
        dirtyFlags = 0x2L;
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
        // Only the view-model ID (74, from LookingIds) is accepted; any other ID returns false so
        // the caller knows the variable is not in this layout.
        if (LookingIds.VIEW_MODEL == variableId) {
            setViewModel((LookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(LookingViewModel viewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind.
    return false;
  }
}
