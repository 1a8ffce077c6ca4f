/*
 * Binds the email login screen to a LoginEmailViewModel in both directions. Changes on the
 * observed view style set bits in a dirty mask, and executeBindings writes only the affected
 * values into the inputs, buttons and tip text, while two inverse listeners copy what the user
 * types back into the view style. Setting the model sets bit 2, and invalidateAll sets the bit
 * every mask includes; that full pass is also the only one that attaches the text listeners. The
 * mask is read and cleared under the binding's lock, so changes flagged during a pass wait for the
 * next one.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.live.base.widget.IToolbar;
import com.live.module_login.R;
import com.live.module_login.viewModel.LoginEmailViewModel;

import app.binding.ViewBindingAdapter;
import app.login.LoginBindingVariables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 1 = state "all", 2 = viewModel, 4 = email, 8 = code, 16 = buttonText, 32 = loading,
 * 64 = agreementChecked, 128 = errorMessage, 256 = full rebind from invalidateAll().
 */
public class LoginEmailBinding extends BaseLoginEmailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is located by id, into slot 7; the other views come from their bound slots
     * 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iToolbar, 7);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;
    public final TextView tipText;

    /**
     * Non-zero start value; the constructor's invalidateAll replaces it with 256.
     */
    public long mDirtyFlags = -1L;
    /**
     * Called through the text watcher attached on the full-rebind pass. It writes the typed text
     * into the current model's view style and does nothing while the model or its state is null.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            LoginEmailViewModel viewModel = LoginEmailBinding.this.viewModel;
            if(viewModel != null) {
                LoginEmailViewModel.ViewStyle state = viewModel.getViewStyle();
                if(state != null) {
                    state.setEmail(email);
                }
            }
        }
    };
    /**
     * Same as emailListener for the code field, writing through setCode.
     */
    public androidx.databinding.InverseBindingListener codeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String code = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            LoginEmailViewModel viewModel = LoginEmailBinding.this.viewModel;
            if(viewModel != null) {
                LoginEmailViewModel.ViewStyle state = viewModel.getViewStyle();
                if(state != null) {
                    state.setCode(code);
                }
            }
        }
    };

    public LoginEmailBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 8 slots: scrollView 0, rootLayout 1, the two inputs 2 and 3, sendCodeText 4, nextButton
        // 5, tipText 6 and the toolbar 7, matching the casts below.
        this(component, root, ViewDataBinding.mapBindings(
                component, root,
                8,
                sIncludes,
                sViewsWithIds
        ));
    }

    public LoginEmailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 1,
                (IToolbar) objects[7],//iToolbar
                (AppCompatButton) objects[5],
                (TextInputEditText) objects[2],
                (TextInputEditText) objects[3],
                (AppCompatTextView) objects[4]//sendCodeText
        );
        // Each bound view's tag is set to null after it has been read into its field.
        this.nextButton.setTag(null);
        this.emailInput.setTag(null);
        this.codeInput.setTag(null);
        this.sendCodeText.setTag(null);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[1];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) objects[6];
        this.tipText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces all bits with 256, which every mask in executeBindings() contains, so the next pass rebinds
     * everything and attaches the text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Only slot 0, the view style registered in executeBindings, is observed; other indices
        // return false.
        switch(index) {
            case 0:
                return onEmailStateChanged((LoginEmailViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }

    public final boolean onEmailStateChanged(LoginEmailViewModel.ViewStyle state, int fieldId) {
        // Each known property ORs its own bit and returns true so a rebind follows. An unknown
        // field id returns false and changes nothing.
        if(fieldId == LoginBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.email) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.code) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.buttonText) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.loading) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.agreementChecked) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        else if(fieldId == LoginBindingVariables.errorMessage) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = true;
        // Any other variable id is refused with false.
        if(LoginBindingVariables.viewModel == variableId) {
            setViewModel((LoginEmailViewModel) value);
        }
        else {
            set = false;
        }
        return set;
    }

    public void setViewModel(LoginEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(LoginBindingVariables.viewModel);
        // Schedules executeBindings, which sees bit 2 and rereads the commands and every state
        // value.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        Function0<Unit> oldSendCodeAction = null;
        Function0<Unit> oldCommitEmailAction = null;

        String oldCode = null;
        boolean oldAgreementChecked = false;
        String oldEmail = null;
        String oldErrorMessage = null;
        String oldButtonText = null;
        boolean oldLoading = false;
        int oldSendCodeTextColor = 0;

        long dirtyFlags;
        synchronized(this) {
            // Copy and clear together under the lock, so a change flagged while views update is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LoginEmailViewModel vm = this.viewModel;

        if((dirtyFlags & 0x1ffL) != 0L) {
            // 0x102 is a new model or full rebind: commands are not reread on state property
            // changes.
            if((dirtyFlags & 0x102L) != 0) {
                //Command
                LoginEmailViewModel.Command cmd = null;
                if(vm != null) {
                    cmd = vm.getCommand();
                }
                if(cmd != null) {
                    oldSendCodeAction = cmd.getSendCode();
                    oldCommitEmailAction = cmd.getCommitEmail();
                }
            }


            //State
            LoginEmailViewModel.ViewStyle state = null;
            if(vm != null) {
                state = vm.getViewStyle();
            }
            // Calling this on every pass keeps slot 0 attached to the current model's state, so
            // its property changes reach onEmailStateChanged.
            updateRegistration(0, state);

            if(state != null) {
                // Each mask is bit 1, bit 2, bit 256 and one property bit. Example: a code change
                // sets 8, and 8 & 0x10b is non-zero while the other masks give zero, so only the
                // code is read and rewritten.
                if((dirtyFlags & 0x143L) != 0L) {
                    oldAgreementChecked = state.getAgreementChecked();
                }
                if((dirtyFlags & 0x107L) != 0L) {
                    oldEmail = state.getEmail();
                }
                if((dirtyFlags & 0x183L) != 0L) {
                    oldErrorMessage = state.getErrorMessage();
                }
                if((dirtyFlags & 0x113L) != 0L) {
                    oldButtonText = state.getButtonText();
                }
                if((dirtyFlags & 0x10bL) != 0L) {
                    oldCode = state.getCode();
                }
            }
            // With a null state loading stays false, so the color and enabled state below still
            // receive the false case.
            if((dirtyFlags & 0x123L) != 0L) {
                if(state != null) {
                    oldLoading = state.getLoading();
                }
                if(oldLoading) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 512L;
                }
                // Loading true picks login_send_code_ok, false picks login_send_code; the color is
                // resolved through sendCodeText.
                oldSendCodeTextColor = ViewDataBinding.getColorFromResource(sendCodeText, oldLoading
                        ? R.color.login_send_code_ok
                        : R.color.login_send_code);
            }
        }

        // agreement checked
        if((dirtyFlags & 0x143L) != 0) {
            // The next button is enabled only while the agreement is checked; a null state leaves
            // false and disables it.
            this.nextButton.setEnabled(oldAgreementChecked);
        }
        if((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setThrottledClick(this.nextButton, oldCommitEmailAction);
            ViewBindingAdapter.setThrottledClick(sendCodeText, oldSendCodeAction);
        }
        if((dirtyFlags & 0x107L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, oldEmail);
        }
        // 0x100 is the full-rebind bit alone, so the watchers are attached once per invalidateAll
        // and not on every property change.
        if((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeListener);
        }
        if((dirtyFlags & 0x10bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeInput, oldCode);
        }
        if((dirtyFlags & 0x113L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, oldButtonText);
        }
        if((dirtyFlags & 0x123L) != 0) {
            this.sendCodeText.setTextColor(oldSendCodeTextColor);
            // sendCodeText is enabled exactly when loading is true, together with the color chosen
            // above.
            this.sendCodeText.setEnabled(oldLoading);

        }
        if((dirtyFlags & 0x183L) != 0) {
            // errorMessage goes to tipText; with a null state the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tipText, oldErrorMessage);
        }
    }
}
