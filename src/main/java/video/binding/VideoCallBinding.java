/*
 * Binds a VideoCallViewModel to the call layout. The view model's click callbacks go onto the
 * background, hang-up and accept images, the broadcaster's portrait, age and nickname go onto the
 * avatar and text views, and the bell style's icon goes onto the background image. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks they hit.
 * The call view state and bell style are observed through registration slots 0 and 1, so property
 * changes on them come back through onFieldChange.
 */
package video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_video.R;
import com.example.module_video.viewModel.BaseVideoViewModel;
import com.example.module_video.viewModel.VideoCallViewModel;
import com.live.base.bean.Broadcaster;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import video.VideoBindingVariables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoCallBinding extends VideoCallBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // fl_full is found by id into slot 7 rather than by a binding tag, which is why flFull is the
    // one view whose tag is not cleared in the constructor.
    sViewsWithIds.put(R.id.fl_full, 7);
  }
  // views
  public final ConstraintLayout root;

  public VideoCallBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the size of the slot array: the root is at 0, tagged views are at 1 to 6, and fl_full
    // is at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields match the two registration slots used in executeBindings. The casts depend on
    // the slot order: 7 is the container, 6 the background, 4 hang-up, 5 accept, 1 avatar, 3 age
    // and 2 nickname.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5], (RoundedImageView) bindings[1], (TextView) bindings[3]
        , (TextView) bindings[2]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the markers mapBindings used to locate each tagged view.
    this.root.setTag(null);
    this.ivBackground.setTag(null);
    this.ivHangup.setTag(null);
    this.ivAccept.setTag(null);
    this.avatar.setTag(null);
    this.tvAge.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // invalidateAll sets only bit 0x20. Every apply mask in executeBindings contains that bit, so
    // the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR, because 0x20 alone already selects every
        // branch and any narrower pending bits add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false without touching state, and a
    // value that is not a VideoCallViewModel throws ClassCastException at the cast.
    if (VideoBindingVariables.viewModel == variableId) {
      setViewModel((VideoCallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VideoCallViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0x24, 0x2d and 0x36, so a new view model refreshes the clicks, the
      // broadcaster fields and the bell icon.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(VideoBindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 is the view state and 1 is the bell
    // style. Returning true reports the change as relevant, so the framework schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBaseState((BaseVideoViewModel.CallViewState) object, fieldId);
      case 1 :
        return onChangeCallState((VideoCallViewModel.BellStyle) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBaseState(BaseVideoViewModel.CallViewState baseState, int fieldId) {
    // _all sets 0x1 and user sets 0x8, and both fall in mask 0x2d, so only the avatar, age and
    // nickname are refreshed. Any other property id returns false.
    if (fieldId == VideoBindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == app.rtm.BR.user) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCallState(VideoCallViewModel.BellStyle callState, int fieldId) {
    // _all sets 0x2 and bellIcon sets 0x10. Both fall only in mask 0x36, so only the background
    // image resource is reapplied.
    if (fieldId == VideoBindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == VideoBindingVariables.bellIcon) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing inside the lock means a change that arrives while views are
      // being written sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoCallViewModel viewModel = this.viewModel;
    Function0<Unit> acceptClick;
    int bellRes;
    Function0<Unit> hangUpClick;
    String birAge;
    String nickname;
    Function0<Unit> backgroundClick;
    String portrait;

    // 0x3f covers all six flags. Every apply block below uses a mask within 0x3f, so with no bit
    // set nothing is computed and no view is touched.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Click callbacks depend only on a new view model (0x4) or full invalidation (0x20), never
        // on observable field changes.
        if ((dirtyFlags & 0x24L) != 0) {
            BaseVideoViewModel.BaseCommand command;
            if (viewModel != null) {
                backgroundClick = viewModel.getBellToggle();
                command = viewModel.getBaseCommand();
            } else {
                backgroundClick = null;
                command = null;
            }
            // A null command leaves hang-up and accept without callbacks, while the background can
            // still receive the bell toggle.
            if (command != null) {
                hangUpClick = command.getOnEnCall();
                acceptClick = command.getOnSwitchCamera();
            } else {
                acceptClick = null;
                hangUpClick = null;
            }
        } else {
            backgroundClick = null;
            acceptClick = null;
            hangUpClick = null;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            BaseVideoViewModel.CallViewState callState;
            if (viewModel != null) {
                callState = viewModel.getViewStyle();
            } else {
                callState = null;
            }
            // Registering slot 0 on each pass keeps the observer on whichever CallViewState the
            // view model currently returns.
            updateRegistration(0, callState);
            Broadcaster broadcaster;
            if (callState != null) {
                broadcaster = callState.getUser();
            } else {
                broadcaster = null;
            }
            // Without a broadcaster, the avatar, age and nickname are passed null.
            if (broadcaster != null) {
                birAge = broadcaster.getBirAge();
                nickname = broadcaster.getNickname();
                portrait = broadcaster.getPortrait();
            } else {
                portrait = null;
                birAge = null;
                nickname = null;
            }
        } else {
            portrait = null;
            birAge = null;
            nickname = null;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            VideoCallViewModel.BellStyle bellStyle;
            if (viewModel != null) {
                bellStyle = viewModel.getBellStyle();
            } else {
                bellStyle = null;
            }
            // Registers slot 1 on whichever BellStyle the view model currently returns, so later
            // bellIcon changes reach onChangeCallState.
            updateRegistration(1, bellStyle);
            if (bellStyle != null) {
                bellRes = bellStyle.getBellIcon();
            } else {
                // Without a bell style, the resource id falls back to 0.
                bellRes = 0;
            }
        } else {
            bellRes = 0;
        }
    } else {
        hangUpClick = null;
        portrait = null;
        acceptClick = null;
        bellRes = 0;
        backgroundClick = null;
        birAge = null;
        nickname = null;
    }
    // batch finished
    if ((dirtyFlags & 0x36L) != 0) {
        ViewBindingAdapter.setImageRes(this.ivBackground, bellRes);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // All three handlers come from the same 0x24 branch and are passed as Function0 callbacks,
        // any of which may be null.
        ViewBindingAdapter.setThrottledClick(this.ivBackground, backgroundClick);
        ViewBindingAdapter.setThrottledClick(this.ivHangup, hangUpClick);
        ViewBindingAdapter.setThrottledClick(this.ivAccept, acceptClick);
    }
    if ((dirtyFlags & 0x2dL) != 0) {
        ImageBindingAdapter.loadImage(this.avatar, portrait);
        TextViewBindingAdapter.setText(this.tvAge, birAge);
        TextViewBindingAdapter.setText(this.tvNickname, nickname);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.callState
        flag 1 (0x2L): viewModel.bellStyle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.callState.broadcaster
        flag 4 (0x10L): viewModel.bellStyle.bellRes
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
