/*
 * Binds the login screen's layout to a LoginViewModel through a long dirty mask that records which
 * inputs changed. executeBindings takes and clears that mask under the lock, reads the model's
 * command and view style, then pushes only the affected values into the views. Setting the model
 * sets bit 2, a property change on the observed view style sets bit 1, 4, 8 or 16, and
 * invalidateAll forces everything; a rebind request then runs executeBindings.
 */
package app.login.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.module_login.R;
import com.live.module_login.viewModel.LoginViewModel;

import app.binding.ViewBindingAdapter;
import app.login.LoginBindingVariables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 1 = state "all", 2 = viewModel, 4 = checked, 8 = versionName, 16 = text, 32 = full
 * rebind requested by invalidateAll().
 */
public class LoginActivityBinding extends BaseLoginActivityBinding {

    // views with ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of the two views found by id, mapped to their slots in the array mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_iv_bg, 7);
        sViewsWithIds.put(R.id.login_tv_appName, 8);
    }

    // fields
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the mapped views; executeBindings binds the finish command and the checked
     * visibility to this view, not to backgroundImage.
     */
    public final ImageView ivBackground;
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces this with 32.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings returns 9 slots, one per bound view. The other constructor casts each slot
        // by index, so the count and the indices must match the layout.
        this(component, root, ViewDataBinding.mapBindings(
                component, root,
                9,
                sIncludes,
                sViewsWithIds
        ));
    }

    public LoginActivityBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The single observable slot, index 0, holds the view style, which onFieldChange routes to
        // onViewModelStateChanged.
        super(component, view, 1,
                (androidx.appcompat.widget.AppCompatButton) objects[4],//firstButton
                (androidx.appcompat.widget.AppCompatButton) objects[6],//secondButton
                (androidx.appcompat.widget.AppCompatButton) objects[5],//thirdButton
                (androidx.appcompat.widget.AppCompatImageView) objects[7],//backgroundImage
                (android.widget.TextView) objects[8],//appNameText
                (android.widget.TextView) objects[3],//titleText
                (android.widget.TextView) objects[2]//subtitleText
        );

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);

        this.titleText.setTag(null);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (ImageView) objects[1];
        this.ivBackground.setTag(null);

        this.subtitleText.setTag(null);
        setRootTag(view);
        // Must come last: executeBindings reads the fields set above, and this requests the first
        // full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the mask.
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Plain assignment, not OR: earlier bits are replaced by the full-rebind bit, which every mask
     * in executeBindings() includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the only registered observable, the view style from updateRegistration; any
        // other index is reported as unhandled.
        switch(index) {
            case 0:
                return onViewModelStateChanged((LoginViewModel.ViewStyle) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onViewModelStateChanged(LoginViewModel.ViewStyle state, int fieldId) {
        // Returning true tells the caller the change was taken and a rebind is needed. An
        // unrelated field id returns false and leaves the mask alone.
        if(fieldId == LoginBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.checked) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.versionName) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = true;
        if(LoginBindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) value);
        }
        else {
            set = false;
        }
        return set;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(LoginBindingVariables.viewModel);
        // notifyPropertyChanged lets observers of this binding see the new model, and the rebind
        // request schedules executeBindings with bit 2 set.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged during the pass survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LoginViewModel vm = this.viewModel;

        Function0<Unit> finish = null;
        Function0<Unit> toGoogleFunction = null;
        Function0<Unit> toFacebookFunction = null;
        Function0<Unit> toEmailFunction = null;
        SpannableStringBuilder text = null;
        String versionName = null;
        boolean allOrChecked = false;
        if((dirtyFlags & 0x3fL) != 0L) {

            // 0x22 is viewModel or full rebind: commands are read only when the model itself
            // changes, not on state property changes.
            if((dirtyFlags & 0x22L) != 0) {
                LoginViewModel.Cnmmand cmd = null;
                if(vm != null) {
                    cmd = vm.getCommand();
                }
                if(cmd != null) {
                    toFacebookFunction = cmd.getToFaceBook();
                    finish = cmd.getFinish();
                    toEmailFunction = cmd.getToEMail();
                    toGoogleFunction = cmd.getToGoogle();
                }
            }

            //State
            LoginViewModel.ViewStyle state = null;
            if(vm != null) {
                state = vm.getViewStyle();
            }

            // Calling this on every pass keeps slot 0 attached to the state of the current model,
            // so its property changes reach onViewModelStateChanged.
            updateRegistration(0, state);
            if(state != null) {
                // Each getter runs only if its own bit, state "all" (1), a new model (2) or a full
                // rebind (32) is set. Example: a text change sets 16, and 16 & 0x33 is non-zero
                // while 16 & 0x2b and 16 & 0x27 are zero, so only the title is read and set.
                if((dirtyFlags & 0x2bL) != 0) {
                    versionName = state.getVersionName();
                }
                if((dirtyFlags & 0x33L) != 0) {
                    text = state.getText();
                }
                if((dirtyFlags & 0x27L) != 0) {
                    allOrChecked = state.getChecked();
                }
            }
        }

        if((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setThrottledClick(firstButton, toEmailFunction);
            ViewBindingAdapter.setThrottledClick(secondButton, toFacebookFunction);
            ViewBindingAdapter.setThrottledClick(thirdButton, toGoogleFunction);
            ViewBindingAdapter.setThrottledClick(ivBackground, finish);
        }
        if((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
        if((dirtyFlags & 0x27L) != 0) {
            // The checked flag is passed to setVisible for ivBackground; it is false when the
            // state is null.
            ViewBindingAdapter.setVisible(this.ivBackground, allOrChecked);
        }
        if((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, versionName);
        }
    }

}
