/*
 * Binds the fragment layout, which exposes its root ConstraintLayout and a SwipeRecyclerView but
 * binds no expressions. Construction maps the views, clears their tags and marks the binding
 * dirty, and executeBindings then only resets the dirty flags.
 */
package near.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_near.R;
import com.example.module_near.viewModel.NearViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import near.BindingIds;

public class NearFragmentBinding extends NearFragmentBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps the recycler view's id to slot 1 of the bindings array built by mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRecyclerView, 1);
    }

    // views
    public final ConstraintLayout constraintLayout;

    public NearFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 holds the root layout and index 1 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public NearFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The layout tag is only needed while mapping, so it is cleared once the view is captured.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the pending flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the view model id (74); any other id reports the variable as
        // unknown.
        if (BindingIds.viewModel == variableId) {
            setViewModel((NearViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NearViewModel viewModel) {
        // The layout binds no expressions to the view model.
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the current flags instead of OR-ing into them, so the constructor's call
            // overwrites the all-ones initial value with 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
