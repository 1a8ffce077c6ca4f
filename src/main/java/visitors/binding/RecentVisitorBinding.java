/*
 * Captures the views of the recent-visitors screen: mapBindings supplies the toolbar, prompt text
 * and list, which are passed to the base class. No expressions are evaluated here. executeBindings
 * only clears the dirty flags, and setViewModel keeps nothing, yet setVariable still returns true
 * for viewModelId.
 */
package visitors.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_visitors.R;
import com.example.module_visitors.viewModel.RecentVisitorViewModel;
import com.live.base.widget.IToolbar;

import visitors.VisitorIds;

public class RecentVisitorBinding extends RecentVisitorBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public final ConstraintLayout rootView;

    public RecentVisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecentVisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IToolbar) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is mapped, and setRootTag then records this binding on the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only resets the flags, which makes
                // hasPendingBindings return false again.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. It replaces the all-ones start value, so
                // a rebind is pending after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The argument is ignored and no field keeps the view model.
     */
    public void setViewModel(RecentVisitorViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any other id returns false, telling the caller the variable was not accepted.
            if (VisitorIds.viewModelId == variableId) {
                setViewModel((RecentVisitorViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        static {
            sIncludes = null;
            // it_title goes to slot 1, visitor_tv_prompt to slot 2 and rv_visitor to slot 3,
            // matching the casts in the constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.it_title, 1);
            sViewsWithIds.put(R.id.visitor_tv_prompt, 2);
            sViewsWithIds.put(R.id.rv_visitor, 3);
        }
}
