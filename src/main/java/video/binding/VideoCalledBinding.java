/*
 * Binds a VideoCalledViewModel to its layout. The cancel and decline clicks and the duration
 * view's visibility come from the view model itself. The status text and the broadcaster's avatar,
 * age and nickname come from the CallViewState it observes. setViewModel, invalidateAll and
 * onChangeBaseState only raise bits in mDirtyFlags; executeBindings consumes those bits under the
 * lock and updates only the views whose masks they hit. A single observable slot is used, for the
 * view state.
 */
package video.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_video.R;
import com.example.module_video.viewModel.BaseVideoViewModel;
import com.example.module_video.viewModel.VideoCalledViewModel;
import com.example.module_video.widget.RippleView;
import com.live.base.bean.Broadcaster;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import video.VideoBindingVariables;

import kotlin.jvm.functions.Function0;

public class VideoCalledBinding extends VideoCalledBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // video_iv_1 and rippleView are found by id into slots 8 and 9, and their tags are left as
    // they are. Slot 8 is handed to the base class as ivAccept.
    sViewsWithIds.put(R.id.video_iv_1, 8);
    sViewsWithIds.put(R.id.rippleView, 9);
  }
  // views
  public final ConstraintLayout root;

  public final TextView tvDuration;

  public VideoCalledBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root is at 0, tagged views are at 1 to 7, and the id-mapped views are at 8 and
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public VideoCalledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field matches the single registration slot, which holds the view state.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[6], (RippleView) bindings[9], (TextView) bindings[4]
        , (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (ImageView) bindings[1]
        , (TextView) bindings[3], (TextView) bindings[2]);
    this.ivCancel.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvDuration = (TextView) bindings[7];
    this.tvDuration.setTag(null);
    this.tvStatus.setTag(null);
    this.ivDecline.setTag(null);
    this.avatar.setTag(null);
    this.tvAge.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, which is part of every apply mask, so the first pass fills every
    // bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Only the viewModel id returns true. A value of another type fails at the cast.
    if (VideoBindingVariables.viewModel == variableId) {
      setViewModel((VideoCalledViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VideoCalledViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is in masks 0x12, 0x17 and 0x1b, so a new view model refreshes the clicks, the
      // duration visibility, the status text and the broadcaster fields.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VideoBindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseState((BaseVideoViewModel.CallViewState) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBaseState(BaseVideoViewModel.CallViewState baseState, int fieldId) {
    // _all sets 0x1, which reaches both state masks. user sets 0x4, which refreshes only the
    // broadcaster fields, and text sets 0x8, which refreshes only the status text.
    if (fieldId == VideoBindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == app.rtm.BR.user) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == app.rtm.BR.text) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoCalledViewModel viewModel = this.viewModel;
    // When 0x12 is clear the duration view is skipped below, so the false default never reaches
    // it. bottomTextDefault stays null and serves as the fallback for bottomText.
    boolean durationVisible = false;
    SpannableStringBuilder bottomTextDefault = null;
    Function0 cancelClick = null;
    Function0 declineClick;
    SpannableStringBuilder bottomText;
    String birAge;
    String nickname;
    String portrait;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x12L) != 0) {
            VideoCalledViewModel.Command command;
            BaseVideoViewModel.BaseCommand baseCommand;
            if (viewModel != null) {
                command = viewModel.getCommand2();
                baseCommand = viewModel.getBaseCommand();
                // Without a view model the duration view is hidden and both clicks become null.
                durationVisible = viewModel.isDurationVisible();
            } else {
                command = null;
                baseCommand = null;
                durationVisible = false;
            }
            cancelClick = command != null ? command.getPinkUp() : null;
            declineClick = baseCommand != null ? baseCommand.getOnEnCall() : null;
        } else {
            cancelClick = null;
            declineClick = null;
            durationVisible = false;
        }
        BaseVideoViewModel.CallViewState callState;
        // Unlike the click branch, the view state is read and re-registered on every pass that has
        // any dirty bit, not only when a state bit is set.
        if (viewModel != null) {
            callState = viewModel.getViewStyle();
        } else {
            callState = null;
        }
        updateRegistration(0, callState);
        // 0x17 means the broadcaster fields are recomputed on full invalidation, a new view model,
        // a whole-state change or a user change, but not on a text-only change (0x8).
        if ((dirtyFlags & 0x17L) != 0) {
            Broadcaster broadcaster;
            if (callState != null) {
                broadcaster = callState.getUser();
            } else {
                broadcaster = null;
            }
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
        // Example: after only a text change the bits are 0x8, and 0x8 & 0x1b is non-zero, so
        // getText() is read. After only a user change (0x4) the test fails and tvStatus is left
        // alone below.
        bottomText = (dirtyFlags & 0x1bL) != 0 && callState != null ? callState.getText() : bottomTextDefault;
    } else {
        bottomText = null;
        portrait = null;
        declineClick = null;
        birAge = null;
        nickname = null;
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {
        // Only cancel and decline receive callbacks here.
        ViewBindingAdapter.setThrottledClick(this.ivCancel, cancelClick);
        ViewBindingAdapter.setVisible(this.tvDuration, durationVisible);
        ViewBindingAdapter.setThrottledClick(this.ivDecline, declineClick);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        TextViewBindingAdapter.setText(this.tvStatus, bottomText);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        ImageBindingAdapter.loadImage(this.avatar, portrait);
        TextViewBindingAdapter.setText(this.tvAge, birAge);
        TextViewBindingAdapter.setText(this.tvNickname, nickname);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.callState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.callState.broadcaster
        flag 3 (0x8L): viewModel.callState.bottomText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
