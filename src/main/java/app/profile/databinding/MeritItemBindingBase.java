/*
 * Abstract data binding base holding the two layout variables, the click command and the merit
 * item, which the concrete binding reads in executeBindings.
 */
package app.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_improve_profile.ui.ImproveLabelActivity;
import com.live.base.bean.MeritItemBean;

public abstract class MeritItemBindingBase extends ViewDataBinding {

  public ImproveLabelActivity.MeritCommand mCommand;

  public MeritItemBean mMerit;

  public MeritItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
