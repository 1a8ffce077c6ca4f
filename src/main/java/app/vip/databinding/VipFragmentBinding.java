/*
 * Binds the vip_fragment layout and drives one expression: the banner is visible when the view
 * model's viewStyle reports checked as true, and gone otherwise. setViewModel() and changes on the
 * observed viewStyle set dirty bits and request a rebind. executeBindings() then takes and clears
 * those bits under the lock, reads viewModel, viewStyle and checked, re-registers viewStyle as
 * observed field 0 and applies the visibility. The invalidateAll() call in the constructor forces
 * the first pass.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.vip.BindingVariables;

import com.example.library_banner.RecyclerViewBannerNormal;
import com.live.base.widget.IToolbar;
import com.live.model_vip.R;
import com.live.model_vip.viewmodel.VipViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.databinding.DataBindingComponent;

public class VipFragmentBinding extends VipBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 4 have ids. Slot 1, the banner, and slot 0, the root, are found through
        // their tags, giving five slots in all.
        sViewsWithIds.put(R.id.it_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_vip, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 means any viewStyle change, 0x2 the view model, 0x4 the checked field, and
     * 0x8 is set by invalidateAll(); 0xf covers all four. Bits 0x10 and 0x20 are set only inside executeBindings().
     */
    public long mDirtyFlags = -1L;
    public VipFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VipFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is passed; slot 0 holds the viewStyle flag registered in
        // executeBindings().
        super(bindingComponent, root, 1
            , (IToolbar) bindings[2]
            , (RecyclerViewBannerNormal) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (SwipeRecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot returns false. The object is cast to ObservableFlag, so slot 0 must only
        // hold that type.
        switch(localFieldId) {
            case 0: {
                return onChangeViewModelState(((VipViewModel.ObservableFlag) object), fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelState(VipViewModel.ObservableFlag ViewModelState, int fieldId) {
        // _all means the whole object changed and sets 0x1, while checked sets 0x4. A true return
        // makes ViewDataBinding schedule a rebind; any other property returns false and nothing is
        // redrawn.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable VipViewModel viewModel) {
        // Stores the model before marking 0x2, so the next executeBindings() reads it;
        // requestRebind() then schedules that pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean setVariable = false;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
            setVariable = true;
        }
        return setVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStyleCheckedNotEmpty = false;
        // Starts at 0, which equals View.VISIBLE, so the banner stays visible unless the safeUnbox check
        // on checked fails.
        int viewModelViewStyleCheckedViewBindingAdaptersViewVISIBLEViewBindingAdaptersViewGONE = 0;
        java.lang.Boolean viewModelViewStyleChecked = null;
        VipViewModel viewModel = mViewModel;
        VipViewModel.ObservableFlag viewModelViewStyle = null;

        // 0xf matches any of the four input bits, so every trigger recomputes visibility.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.getViewStyle();
                }
                // viewStyle is handed to updateRegistration as local field 0, matching case 0 in onFieldChange(), even when the
                // view model or viewStyle is null.
                updateRegistration(0, viewModelViewStyle);


                // A null view model leaves viewStyle null, and a null viewStyle leaves checked
                // null. safeUnbox(null) yields false, so both cases hide the banner. Example:
                // checked TRUE keeps 0 (VISIBLE), while checked FALSE or null gives View.GONE.
                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.checked
                    viewModelViewStyleChecked = viewModelViewStyle.getChecked();
                }


                // read ViewDataBinding.safeUnbox(viewModel.viewStyle.checked)
                viewModelViewStyleCheckedNotEmpty = ViewDataBinding.safeUnbox(viewModelViewStyleChecked);
            if((dirtyFlags & 0xfL) != 0) {
                // Records the branch taken, 0x20 for true or 0x10 for false, in the local copy
                // only.
                if(viewModelViewStyleCheckedNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (!viewModelViewStyleCheckedNotEmpty) {
                    viewModelViewStyleCheckedViewBindingAdaptersViewVISIBLEViewBindingAdaptersViewGONE = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // setVisibility runs only on a pass with an input bit set; otherwise the banner keeps
            // its last visibility.
            this.banner.setVisibility(viewModelViewStyleCheckedViewBindingAdaptersViewVISIBLEViewBindingAdaptersViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any pending bits. 0x8 alone already falls within
            // 0xf, so the next pass recomputes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
