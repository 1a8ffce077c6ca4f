/*
 * Abstract base that keeps the five widgets handed up by the concrete binding's constructor,
 * including the rounded avatar and the id-only toolbar and hint. It also holds the view model
 * field the subclass reads and writes, and the widget fields are final and set once.
 */
package app.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.example.module_improve_profile.viewModel.SignSetNickNameViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.live.base.widget.IToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SignSetNickNameBindingBase extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final TextInputEditText nickNameEdit;

  public final RoundedImageView avatarImage;

  public final AppCompatTextView hintText;

  public final IToolbar toolbar;

  /**
   * Written by the subclass in setViewModel, which also flags a rebind.
   */
  public SignSetNickNameViewModel mViewModel;

  public SignSetNickNameBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, IToolbar toolbar, AppCompatButton confirmButton,
      TextInputEditText nickNameEdit, RoundedImageView avatarImage, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.nickNameEdit = nickNameEdit;
    this.avatarImage = avatarImage;
    this.hintText = hintText;
  }
}
