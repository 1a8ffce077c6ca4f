/*
 * Abstract data-binding holder for the account screen that keeps the toolbar and the three login
 * text views passed in by the implementation, plus the view model that the implementation binds.
 */
package persion.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.viewmodel.AccountViewModel;

public abstract class AccountViewBinding extends ViewDataBinding {

    public final TextView tvDeviceLogin;
    public final IToolbar toolbar;
    public final TextView tvFacebookLogin;
    public final TextView tvGoogleLogin;

    /**
     * Null until the implementation's setViewModel runs; its executeBindings reads it.
     */
    public AccountViewModel mViewModel;

    public AccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount, IToolbar toolbar, TextView tvDeviceLogin, TextView tvFacebookLogin, TextView tvGoogleLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvDeviceLogin = tvDeviceLogin;
        this.tvFacebookLogin = tvFacebookLogin;
        this.tvGoogleLogin = tvGoogleLogin;
    }
}
