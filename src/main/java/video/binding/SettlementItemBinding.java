/*
 * Binding for a settlement list item whose layout holds a root LinearLayout and a checkbox. The
 * constructor maps the inflated views into a two-slot array, keeps the checkbox through the
 * abstract base and the root here, and marks everything dirty. executeBindings clears the dirty
 * flags, which is what hasPendingBindings checks.
 */
package video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_video.R;
import com.example.module_video.bean.Tags;
import com.example.module_video.viewModel.VideoSettlementViewModel;
import video.BindingIds;

public class SettlementItemBinding extends AbstractCheckBoxBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    // The checkbox is found by id and put in slot 1 of the mapped array; slot 0 is the root, read
    // as llRoot below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.checkbox, 1);
  }

  public final LinearLayout llRoot;

  public long mDirtyFlags = -1L;

  public SettlementItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, viewsWithIds));
  }

  public SettlementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are registered, which matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0 ,(CheckBox) bindings[1] );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to zero.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than viewModel or tags, so the caller can tell the variable
    // does not belong to this layout.
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((VideoSettlementViewModel) variable);
      }
      else if (BindingIds.tags == variableId) {
        setTags((Tags) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(VideoSettlementViewModel ViewModel) {
  }
  public void setTags(Tags Tags) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
