/*
 * Binds the activity_vip_recommended layout. The constructor maps eight view slots from the root,
 * hands seven to the base class, keeps the root ConstraintLayout and marks the binding dirty. No
 * view reads data, so executeBindings() only clears the dirty flags.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.vip.BindingVariables;

import com.live.base.widget.IToolbar;
import com.live.model_vip.R;
import com.live.model_vip.viewmodel.RecommendedViewModel;

import androidx.databinding.DataBindingComponent;

public class RecommendedBinding extends RecommendedBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slots run from 1 to 7 and slot 0 is the root, so
        // mapBindings() is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.it_title, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title_1, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.v_icon, 5);
        sViewsWithIds.put(R.id.tv_item_title, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public RecommendedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecommendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, so onFieldChange() has no slot to receive and returns
        // false.
        super(bindingComponent, root, 0
            , (IToolbar) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper checked; setRootTag() then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The body is empty because no expression in this layout reads the view model.
     */
    public void setViewModel(@Nullable RecommendedViewModel viewModel) {
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean setVariable = false;
        // Returns true only for the viewModel id, and any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RecommendedViewModel) variable);
            setVariable = true;
        }
        return setVariable;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same monitor that invalidateAll() and hasPendingBindings()
        // take.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings() first runs, because the field starts nonzero and
            // invalidateAll() sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
