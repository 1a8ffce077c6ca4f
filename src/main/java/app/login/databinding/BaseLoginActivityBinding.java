/*
 * Holds the view references and view model slot of the login screen binding. The subclass
 * LoginActivityBinding pulls the views out of the mapped layout and passes them up through the
 * constructor, then reads viewModel when it binds.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.module_login.viewModel.LoginViewModel;

public abstract class BaseLoginActivityBinding extends ViewDataBinding {

    /**
     * Not final: LoginActivityBinding.setViewModel assigns it and executeBindings reads it, so it
     * may be null until a model is set.
     */
    public LoginViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final androidx.appcompat.widget.AppCompatButton thirdButton;
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    public final android.widget.TextView appNameText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;


    public BaseLoginActivityBinding(Object bindingComponent, View view, int localFieldCount,
                                       androidx.appcompat.widget.AppCompatButton firstButton,
                                       androidx.appcompat.widget.AppCompatButton secondButton,
                                       androidx.appcompat.widget.AppCompatButton thirdButton,
                                       androidx.appcompat.widget.AppCompatImageView backgroundImage,
                                       TextView appNameText,
                                       TextView titleText,
                                       TextView subtitleText) {
        // localFieldCount is the number of observable slots the parent tracks;
        // LoginActivityBinding passes 1, for the view style state registered at index 0.
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.backgroundImage = backgroundImage;
        this.appNameText = appNameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
