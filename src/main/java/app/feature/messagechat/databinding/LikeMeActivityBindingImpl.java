/*
 * Binding for the like-me screen that only locates its views: the toolbar and recycler by id, and
 * the root ConstraintLayout at index 0. No values are bound. setVariable accepts the view model
 * without storing it, and executeBindings just clears the dirty flags.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.messagechat.BR;

import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.LikeMeViewModel;

public class LikeMeActivityBindingImpl extends LikeMeActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * toolbar goes to bindings index 1 and recycler to index 2, matching the order the constructor
     * casts them in.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recycler, 2);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;


    public LikeMeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public LikeMeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.live.base.widget.IToolbar) bindings[1]
        );


        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel even though setViewModel keeps no reference to it.
        if (BR.viewModel == variableId) {
            setViewModel((LikeMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LikeMeViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 and requests a rebind; the pass that follows only resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
