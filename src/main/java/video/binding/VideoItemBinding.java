/*
 * Binds the video call item layout to a VideoViewModel with a dirty-bit scheme: setViewModel,
 * invalidateAll and property changes on the model's call state each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, reads only the
 * call-state properties and command handlers whose bits are set, and pushes them into the views.
 * The call state is observed through local field slot 0, re-registered on each pass that has dirty
 * bits, so its notifications reach onChangeModelState via onFieldChange. Click handlers are
 * refreshed only when the model is replaced or everything is invalidated.
 */
package video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.example.module_video.R;
import com.example.module_video.viewModel.BaseVideoViewModel;
import com.example.module_video.viewModel.VideoViewModel;
import com.example.module_video.widget.GiftShowView;
import com.live.base.widget.GiftSelectorLayout;
import app.binding.ViewBindingAdapter;
import video.BindingIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoItemBinding extends AbstractVideoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    // mapBindings fills a 21-slot array; these four ids land in slots 17 to 20, which the
    // constructor casts to llName, ivSex, giftShowView and animationView.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.video_ll_name, 17);
    viewsWithIds.put(R.id.iv_sex, 18);
    viewsWithIds.put(R.id.video_gift_show_view, 19);
    viewsWithIds.put(R.id.video_animation_view, 20);
  }

  public final ConstraintLayout clRoot;

  /**
   * Views bound by expressions but not declared in the base class; each number is the view's slot
   * in the mapped array.
   */
  public final TextView mboundView10;

  public final ImageView mboundView11;

  public final TextView mboundView15;

  public final ImageView mboundView6;

  /**
   * Pending updates, guarded by synchronized(this): 0x2 is a new view model, 0x4000 a full
   * invalidation, and 0x4 to 0x2000 the call-state properties set in onChangeModelState.
   */
  public long mDirtyFlags = -1L;

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, viewsWithIds));
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, which executeBindings fills with the model's call state.
    // Array indices here must match the slots mapBindings produces, for example bindings[18] is
    // ivSex from the id table.
    super(bindingComponent, root, 1 ,(FrameLayout) bindings[1], (FrameLayout) bindings[8], (ConstraintLayout) bindings[3], (ImageView) bindings[18], (ImageView) bindings[2], (ImageView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7], (LottieAnimationView) bindings[20], (GiftSelectorLayout) bindings[16], (GiftShowView) bindings[19], (ImageView) bindings[14], (ImageView) bindings[13], (LinearLayout) bindings[17] );
    // Tags are cleared only on views reached through layout slots; ivSex, llName, giftShowView and
    // animationView, found by id, are left alone.
    this.avatar.setTag(null);
    this.flFollow.setTag(null);
    this.clContainer.setTag(null);
    this.ivSecond.setTag(null);
    this.ivCheck.setTag(null);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.rvDesc.setTag(null);
    this.tvBalance.setTag(null);
    this.giftSelector.setTag(null);
    this.ivMute.setTag(null);
    this.tvFollowCount.setTag(null);
    this.ivClose.setTag(null);
    this.tvLevel.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4000 is part of every mask tested in executeBindings, so this forces all click
        // handlers, texts and visibilities to be rewritten.
        mDirtyFlags = 16384L;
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

  /**
   * Turns a property id from the observed call state into its dirty bit and returns true so a
   * rebind follows; unlisted ids return false and trigger nothing. Example: a title change sets
   * 0x40, so in executeBindings mask 0x4043 matches and only the title is reread and tvBalance's
   * text rewritten.
   */
  public final boolean onChangeModelState(VideoViewModel.CallState ModelState, int fieldId) {
      if (fieldId == BindingIds.location) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
      else if (fieldId == BindingIds.elapsedText) {
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
      }
      else if (fieldId == BindingIds.nickname) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      else if (fieldId == BindingIds.timeText) {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
      else if (fieldId == BindingIds.remoteVisible) {
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
      }
      else if (fieldId == BindingIds.remoteFirst) {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
      else if (fieldId == BindingIds.localView) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      else if (fieldId == BindingIds.giftShown) {
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
      }
      else if (fieldId == BindingIds.title) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      else if (fieldId == BindingIds.birAge) {
        // birAge and rechargeShown share 0x400, so a change to either rereads rechargeShown and
        // resets tvFollowCount's visibility.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
      else if (fieldId == BindingIds.rechargeShown) {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
      else if (fieldId == BindingIds.overlayShown) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
      else if (fieldId == BindingIds.micOn) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, the call state bound in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeModelState((VideoViewModel.CallState) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((VideoViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x2 is in every mask in executeBindings, so a new model rereads the call state and all
   * command handlers; the rebind is only requested here and runs later.
   */
  public void setViewModel(VideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing inside the lock means a change arriving while views are updated sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once so the whole pass uses one model even if setViewModel runs meanwhile; each
    // property read below keeps its null or false default when the call state is null.
    final VideoViewModel viewModel = mViewModel;
    String modelElapsedTextGetResourcesGetStringViewModelBaseBalance = null;
    String modelNickname = null;
    String modelElapsedText = null;
    boolean modelGiftShown = false;
    String modelTimeText = null;
    boolean modelRemoteVisible = false;
    boolean modelRemoteFirst = false;
    String modelTitle = null;
    boolean modelLocalView = false;
    String modelLocation = null;
    boolean modelMicOn = false;
    boolean modelRechargeShown = false;
    boolean modelOverlayShown = false;
    int modelRemoteVisibleViewVisible = 0;
    Function0<Unit> avatarClick = null;
    Function0<Unit> followClick = null;
    Function0<Unit> imageClick = null;
    Function0<Unit> backClick = null;
    Function0<Unit> rechargeClick = null;
    Function0<Unit> muteClick = null;

    if ((dirtyFlags & 0x7fffL) != 0) {

        // Handlers are refetched only for a new model (0x2) or a full invalidation (0x4000), not
        // when a call-state property changes.
        if ((dirtyFlags & 0x4002L) != 0) {
                VideoViewModel.Command viewModelCommand = null;
                BaseVideoViewModel.BaseCommand viewModelBaseCommand = null;

                if (viewModel != null) {
                    viewModelCommand = viewModel.getCommand3();
                    viewModelBaseCommand = viewModel.getBaseCommand();
                }


                if (viewModelCommand != null) {
                    followClick = viewModelCommand.getSwitchCamera();
                    rechargeClick = viewModelCommand.getRecharge();
                    imageClick = viewModelCommand.getSendGift();
                    avatarClick = viewModelCommand.getSwitchVideoView();
                    muteClick = viewModelCommand.getShowRemoteUser();
                }
                if (viewModelBaseCommand != null) {
                    backClick = viewModelBaseCommand.getOnEnCall();
                }
        }

            // Fetched whenever any bit in 0x7fff is set, because each property read below needs it
            // whichever property changed.
            VideoViewModel.CallState modelState = null;
            if (viewModel != null) {
                modelState = viewModel.getCallState2();
            }
            // Points slot 0 at the current call state, so after setViewModel swaps models the new
            // state's changes reach onChangeModelState.
            updateRegistration(0, modelState);

                // Mask 0x4803 covers full invalidation, remoteVisible (0x800) and a new model
                // (0x2); the same mask guards the ivMute update at the end.
                if ((dirtyFlags & 0x4803L) != 0) {

                        if (modelState != null) {
                            // read modelState.remoteVisible
                            modelRemoteVisible = modelState.isRemoteVisible();
                        }
                    if ((dirtyFlags & 0x4803L) != 0) {
                        // records which visibility branch was taken
                        if(modelRemoteVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // INVISIBLE rather than GONE keeps ivMute's layout space when hidden; with
                        // no state it is INVISIBLE because the flag defaults to false.
                        modelRemoteVisibleViewVisible = modelRemoteVisible ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x4083L) != 0) {

                        if (modelState != null) {
                            // read modelState.overlayShown
                            modelOverlayShown = modelState.isOverlayShown();
                        }
                }
                if ((dirtyFlags & 0x5003L) != 0) {

                        if (modelState != null) {
                            // read modelState.elapsedText
                            modelElapsedText = modelState.getElapsedText();
                        }


                        // Formats the elapsed text into the base_balance string resource with
                        // mboundView15's resources, under the same mask 0x5003 that guards setting
                        // it on mboundView15.
                        modelElapsedTextGetResourcesGetStringViewModelBaseBalance = mboundView15.getResources().getString(R.string.base_balance, modelElapsedText);
                }
                if ((dirtyFlags & 0x4013L) != 0) {

                        if (modelState != null) {
                            // read modelState.nickname
                            modelNickname = modelState.getNickname();
                        }
                }
                if ((dirtyFlags & 0x4043L) != 0) {

                        if (modelState != null) {
                            // read modelState.title
                            modelTitle = modelState.getTitle();
                        }
                }
                if ((dirtyFlags & 0x4103L) != 0) {

                        if (modelState != null) {
                            // read modelState.remoteFirst
                            modelRemoteFirst = modelState.isRemoteFirst();
                        }
                }
                if ((dirtyFlags & 0x400bL) != 0) {

                        if (modelState != null) {
                            // read modelState.micOn
                            modelMicOn = modelState.isMicOn();
                        }
                }
                if ((dirtyFlags & 0x4403L) != 0) {

                        if (modelState != null) {
                            // read modelState.rechargeShown
                            modelRechargeShown = modelState.isRechargeShown();
                        }
                }
                if ((dirtyFlags & 0x4007L) != 0) {

                        if (modelState != null) {
                            // read modelState.localView
                            modelLocalView = modelState.isLocalView();
                        }
                }
                if ((dirtyFlags & 0x6003L) != 0) {

                        if (modelState != null) {
                            // read modelState.giftShown
                            modelGiftShown = modelState.isGiftShown();
                        }
                }
                if ((dirtyFlags & 0x4203L) != 0) {

                        if (modelState != null) {
                            // read modelState.timeText
                            modelTimeText = modelState.getTimeText();
                        }
                }
                if ((dirtyFlags & 0x4023L) != 0) {

                        if (modelState != null) {
                            // read modelState.location
                            modelLocation = modelState.getLocation();
                        }
                }
    }
    // Same mask as the handler fetch, so handlers are set only right after being reread;
    // rechargeClick goes to both tvFollowCount and ivClose, and with a null model each view is
    // passed null.
    if ((dirtyFlags & 0x4002L) != 0) {

        ViewBindingAdapter.setThrottledClick(this.avatar, avatarClick);
        ViewBindingAdapter.setThrottledClick(this.flFollow, followClick);
        ViewBindingAdapter.setThrottledClick(this.mboundView11, imageClick);
        ViewBindingAdapter.setThrottledClick(this.mboundView6, backClick);
        ViewBindingAdapter.setThrottledClick(this.tvFollowCount, rechargeClick);
        ViewBindingAdapter.setThrottledClick(this.ivMute, muteClick);
        ViewBindingAdapter.setThrottledClick(this.ivClose, rechargeClick);
    }
    // Each block below uses the same mask as the read that produced its value, so a view is
    // written only when its property, the model or the whole binding is dirty.
    if ((dirtyFlags & 0x400bL) != 0) {

        ViewBindingAdapter.setVisible(this.clContainer, modelMicOn);
    }
    if ((dirtyFlags & 0x4007L) != 0) {

        ViewBindingAdapter.setVisible(this.ivSecond, modelLocalView);
    }
    if ((dirtyFlags & 0x4103L) != 0) {

        ViewBindingAdapter.setVisible(this.ivCheck, modelRemoteFirst);
    }
    if ((dirtyFlags & 0x4203L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, modelTimeText);
    }
    if ((dirtyFlags & 0x5003L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView15, modelElapsedTextGetResourcesGetStringViewModelBaseBalance);
    }
    if ((dirtyFlags & 0x4013L) != 0) {

        TextViewBindingAdapter.setText(this.tvLevel, modelNickname);
    }
    if ((dirtyFlags & 0x4403L) != 0) {

        ViewBindingAdapter.setVisible(this.tvFollowCount, modelRechargeShown);
    }
    if ((dirtyFlags & 0x4023L) != 0) {

        TextViewBindingAdapter.setText(this.rvDesc, modelLocation);
    }
    if ((dirtyFlags & 0x4043L) != 0) {

        // tvBalance takes its text from title here and its visibility from overlayShown below,
        // driven by separate bits 0x40 and 0x80.
        TextViewBindingAdapter.setText(this.tvBalance, modelTitle);
    }
    if ((dirtyFlags & 0x4083L) != 0) {

        ViewBindingAdapter.setVisible(this.tvBalance, modelOverlayShown);
    }
    if ((dirtyFlags & 0x6003L) != 0) {

        ViewBindingAdapter.setVisible(this.giftSelector, modelGiftShown);
    }
    if ((dirtyFlags & 0x4803L) != 0) {

        // Applied directly with setVisibility instead of the setVisible adapter, using the value
        // computed from remoteVisible.
        this.ivMute.setVisibility(modelRemoteVisibleViewVisible);
    }
  }
}
