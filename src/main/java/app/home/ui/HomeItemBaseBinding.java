/*
 * Abstract data-binding base for the home card item layout. It holds the item's views and the two
 * bound variables, a SimpleBroadcaster and a HomeItemViewModel. HomeItemCardBinding passes each
 * view in from its binding array and reads both variables in executeBindings.
 */
package app.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.library_videoplayer.widget.MyVideoPlayer;
import com.live.base.bean.SimpleBroadcaster;
import com.live.module_home.viewModel.HomeItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeItemBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView ivCover;

  public final RoundedImageView ivAvatarRound;

  public final MyVideoPlayer videoPlayer;

  /**
   * Bound variable supplying nickname, age, portrait, like, hi and lastActiveAt.
   * HomeItemCardBinding also passes it as the argument to every click action.
   */
  public SimpleBroadcaster mBroadcaster;

  /**
   * Bound variable supplying the click actions and canChat. When null, the actions are null and
   * canChat reads as false.
   */
  public HomeItemViewModel mViewModel;

  public final FrameLayout flContainer;

  public final AppCompatImageView ivFollow;

  public final AppCompatImageView ivLike;

  public final ImageView ivHi;

  public final RoundedImageView ivAvatar;

  public final TextView tvNickname;

  /**
   * Stores each view exactly as passed. Which binding slot feeds which field is decided entirely
   * by the subclass's super call, so the argument order there must match this parameter list.
   */
  public HomeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout flContainer, ImageView ivCover,
      RoundedImageView ivAvatarRound, MyVideoPlayer videoPlayer, AppCompatImageView ivFollow,
      AppCompatImageView ivLike, ImageView ivHi, RoundedImageView ivAvatar, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.ivCover = ivCover;
    this.ivAvatarRound = ivAvatarRound;
    this.videoPlayer = videoPlayer;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivHi = ivHi;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }
}
