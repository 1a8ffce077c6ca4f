/*
 * Holds the views and view model slot of the email login screen binding. LoginEmailBinding fills
 * them from the mapped layout and reads viewModel in executeBindings and in its text listeners.
 */
package app.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.live.base.widget.IToolbar;
import com.live.module_login.viewModel.LoginEmailViewModel;

public abstract class BaseLoginEmailBinding extends ViewDataBinding {

    /**
     * Assigned by LoginEmailBinding.setViewModel; the text listeners skip writing back while it is
     * null.
     */
    public LoginEmailViewModel viewModel;

    public final IToolbar toolbar;
    public final AppCompatButton nextButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText codeInput;
    public final AppCompatTextView sendCodeText;

    public BaseLoginEmailBinding(
            final Object bindingComponent,
            final View view,
            final int localFieldCount,
            final IToolbar toolbar, final AppCompatButton nextButton,
            final TextInputEditText emailInput, final TextInputEditText codeInput,
            final AppCompatTextView sendCodeText) {
        // LoginEmailBinding passes 1 here, one slot for the observed view style.
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.nextButton = nextButton;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
    }
}
