/*
 * Keeps the boy and girl radio buttons checked according to the view model's SexObservable.
 * setViewModel, invalidateAll and onChangeSexState (reached through onFieldChange when the
 * registered observable reports male, female or all) set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the observable as local
 * field 0, and updates only the radio buttons whose bits are set.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.PersonSettingSexViewModel;

import app.profile.BindingIds;

public class PersonSettingSexBindingImpl extends PersonSettingSexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Only the toolbar and the two rows with their labels are found by id, in slots 3 to 7 of
        // the 8-entry array; the root and both radio buttons in slots 0 to 2 come from layout
        // tags.
        PersonSettingSexBindingImpl.sViewsWithIds.put(R.id.tl_persion_title, 3);
        PersonSettingSexBindingImpl.sViewsWithIds.put(R.id.cl_boy, 4);
        PersonSettingSexBindingImpl.sViewsWithIds.put(R.id.tv_persion_boy, 5);
        PersonSettingSexBindingImpl.sViewsWithIds.put(R.id.cl_girl, 6);
        PersonSettingSexBindingImpl.sViewsWithIds.put(R.id.tv_persion_girl, 7);
    }

    public final LinearLayout layoutRoot;

    public long mDirtyFlags = -1L;

    public PersonSettingSexBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, PersonSettingSexBindingImpl.sIncludes, PersonSettingSexBindingImpl.sViewsWithIds));
    }

    public PersonSettingSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (AppCompatRadioButton) bindings[1]
                , (AppCompatRadioButton) bindings[2]
                , (IToolbar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);


        this.radioBoy.setTag(null);
        this.radioGirl.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean _true = false;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonSettingSexViewModel) variable);
            _true = true;
        }
        return _true;
    }

    /**
     * Bit 1 marks a whole-object change, 4 a male change and 8 a female change; any other field
     * returns false and requests no rebind.
     */
    public final boolean onChangeSexState(PersonSettingSexViewModel.SexObservable sexState, int fieldId) {

        if (fieldId == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;

        }  else if (fieldId == BindingIds.male) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;

        } else if (fieldId == BindingIds.female) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;

        }
        return false;
    }

    /**
     * Bit 2 lies in both radio masks, so both buttons are refreshed on the next pass.
     */
    public void setViewModel(PersonSettingSexViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean boy;
        boolean girl;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonSettingSexViewModel.SexObservable sexState = null;

        PersonSettingSexViewModel viewModel = this.mViewModel;

        boy = false;
        girl = false;

        // 31 covers every bit, 23 is 16|4|2|1 for the boy button and 27 is 16|8|2|1 for the girl
        // button; e.g. a female-only change sets 8, so 27 matches and 23 does not, and only
        // radioGirl is updated while boy keeps its false default unapplied.
        if ((31L & dirtyFlags) != 0L) {

            if (viewModel != null) {
                sexState = viewModel.getViewStyle();
            }
            // Registration is renewed on every dirty pass, so a new view model's observable
            // replaces the old one; null drops it.
            updateRegistration(0, sexState);

            if ((dirtyFlags & 23L) != 0L) {
                // A null observable leaves the value false, which unchecks the button.
                boy = sexState != null ? sexState.getMale() : false;
            }

            if ((dirtyFlags & 27L) != 0L) {
                girl = sexState != null ? sexState.getFemale() : false;
            }
        }

        if ((23L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBoy, boy);
        }

        if ((27L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGirl, girl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in both the 23 and 27 masks, so the next pass sets both radio buttons.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        boolean _true = false;
        // Only local field 0, the sex observable, exists; any other id reports no change.
        if (localFieldId == 0) {

            if (this.onChangeSexState((PersonSettingSexViewModel.SexObservable) observable, fieldId)) {
                _true = true;
            }

        } else {
            _true = false;
        }
        return _true;
    }
}
