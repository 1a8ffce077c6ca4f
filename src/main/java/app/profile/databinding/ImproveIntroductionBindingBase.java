/*
 * Abstract base that stores the four bound widgets handed up by the concrete binding's
 * constructor, together with the view model field that binding reads and writes. The widget fields
 * are final, so they are fixed once view mapping is done.
 */
package app.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.example.module_improve_profile.viewModel.ImproveIntroductionViewModel;
import com.live.base.widget.IToolbar;

public abstract class ImproveIntroductionBindingBase extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final AppCompatEditText introEdit;

  public final AppCompatTextView promptText;

  public final IToolbar toolbar;

  /**
   * The subclass writes this in setViewModel, which also marks the matching dirty bit.
   */
  public ImproveIntroductionViewModel mViewModel;

  public ImproveIntroductionBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, IToolbar toolbar, AppCompatButton confirmButton,
      AppCompatEditText introEdit, AppCompatTextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.introEdit = introEdit;
    this.promptText = promptText;
  }
}
