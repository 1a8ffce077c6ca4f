/*
 * Declares the view references and view-model slot that the call-screen binding fills in. The
 * subclass looks up each view from its layout and passes it to the constructor, after which the
 * view references never change.
 */
package video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.module_video.viewModel.VideoCallViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoCallBaseBinding extends ViewDataBinding {
  public final FrameLayout flFull;

  public final AppCompatImageView ivBackground;

  public final AppCompatImageView ivHangup;

  public final AppCompatImageView ivAccept;

  public final RoundedImageView avatar;

  public final TextView tvAge;

  public final TextView tvNickname;

  /**
   * Written by the subclass's setViewModel, which also raises a dirty bit. Assigning this field
   * directly schedules no rebind.
   */
  public VideoCallViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration; VideoCallBinding passes 2.
   */
  public VideoCallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFull, AppCompatImageView ivBackground, AppCompatImageView ivHangup,
      AppCompatImageView ivAccept, RoundedImageView avatar, TextView tvAge, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFull = flFull;
    this.ivBackground = ivBackground;
    this.ivHangup = ivHangup;
    this.ivAccept = ivAccept;
    this.avatar = avatar;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
  }
}
