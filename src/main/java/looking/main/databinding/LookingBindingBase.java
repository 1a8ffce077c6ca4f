/*
 * Abstract base for the looking-screen binding that exposes its two views with IDs as public final
 * fields. LookingBindingImpl finds these views in the inflated hierarchy and passes them, with its
 * count of observed local fields, through this constructor.
 */
package looking.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LookingBindingBase extends ViewDataBinding {
  public final RoundedImageView portraitView;

  public final LottieAnimationView animationView;

  public LookingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView portraitView, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
    this.animationView = animationView;
  }
}
