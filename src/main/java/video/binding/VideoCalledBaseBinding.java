/*
 * Declares the views and view-model slot of the called-screen layout, which VideoCalledBinding
 * resolves and fills in. View references are fixed at construction, while the view model can be
 * replaced.
 */
package video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.module_video.viewModel.VideoCalledViewModel;
import com.example.module_video.widget.RippleView;

public abstract class VideoCalledBaseBinding extends ViewDataBinding {
  public final AppCompatImageView ivCancel;

  public final RippleView rippleView;

  public final TextView tvStatus;

  public final AppCompatImageView ivAccept;

  public final AppCompatImageView ivDecline;

  public final ImageView avatar;

  public final TextView tvAge;

  public final TextView tvNickname;

  /**
   * Set through the subclass's setViewModel so that dirty bits are raised. Direct assignment
   * triggers no rebind.
   */
  public VideoCalledViewModel viewModel;

  /**
   * The subclass passes 1 as _localFieldCount for its single observed view state. rippleView and
   * ivAccept reach this constructor by id lookup, and the other views by binding tags.
   */
  public VideoCalledBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, RippleView rippleView, TextView tvStatus,
      AppCompatImageView ivAccept, AppCompatImageView ivDecline, ImageView avatar, TextView tvAge,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rippleView = rippleView;
    this.tvStatus = tvStatus;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.avatar = avatar;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
  }
}
