/*
 * Binds one SimpleBroadcaster card: nickname, age, small portrait, like and hi icons, plus
 * HomeItemViewModel actions wired as clicks that receive the broadcaster. setBroadcaster sets
 * dirty bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and executeBindings uses these
 * bits to decide which blocks re-read data. Higher bits record branch results within one pass; the
 * 0x8 result gates the canChat read. No fields are observed, so edits inside the same broadcaster
 * object show only after it is set again or the binding is invalidated.
 */
package app.home.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.manager.TimeLimitChecker;
import app.core.home.BR;

import com.live.base.bean.SimpleBroadcaster;
import com.live.module_home.R;
import com.live.module_home.viewModel.HomeItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class HomeItemCardBinding extends HomeItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no binding expressions get slots 9 to 12, after the eight bound
    // views and the root in slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_video, 9);
    sViewsWithIds.put(R.id.item_image, 10);
    sViewsWithIds.put(R.id.cl_user_info, 11);
    sViewsWithIds.put(R.id.home_iv_sex, 12);
  }

  public final RoundedImageView ivPortrait;

  public final TextView tvAge;

  public final AppCompatImageView ivSexBadge;

  public HomeItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 slots in total, covering the root, the bound views 1 to 8 and the id-only views 9 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public HomeItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. In constructor order the base fields
    // take slots 11, 0, 12, 10, 9, 8, 6, 5, 1 and 3; slots 2, 4 and 7 become ivPortrait, tvAge and
    // ivSexBadge below.
    super(bindingComponent, root, 0,
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
      (android.widget.FrameLayout) bindings[0],
      (android.widget.ImageView) bindings[12],
      (com.makeramen.roundedimageview.RoundedImageView) bindings[10],
      (com.example.library_videoplayer.widget.MyVideoPlayer) bindings[9],
      (androidx.appcompat.widget.AppCompatImageView) bindings[8],
      (androidx.appcompat.widget.AppCompatImageView) bindings[6],
      (android.widget.ImageView) bindings[5],
      (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
      (android.widget.TextView) bindings[3]);
    // Clears the layout tags mapBindings used to locate bound views; the root tag is then replaced
    // by setRootTag.
    this.flContainer.setTag(null);
    this.ivFollow.setTag(null);
    this.ivLike.setTag(null);
    this.ivHi.setTag(null);
    this.ivPortrait = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
    this.ivPortrait.setTag(null);
    this.tvAge = (android.widget.TextView) bindings[4];
    this.tvAge.setTag(null);
    this.ivSexBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
    this.ivSexBadge.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Forces the first full bind as soon as the binding is constructed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x7 and 0x5 masks, so a full invalidate re-reads every value.
        mDirtyFlags = 0x4L;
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
    // Two variables are accepted: broadcaster and viewModel. Any other id returns false.
    if (BR.broadcaster == variableId) {
      setBroadcaster((SimpleBroadcaster) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBroadcaster(SimpleBroadcaster Broadcaster) {
    this.mBroadcaster = Broadcaster;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.broadcaster);
    super.requestRebind();
  }

  public void setViewModel(HomeItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (local field count 0), so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleBroadcaster broadcaster = mBroadcaster;
    int broadcasterLike = 0;
    boolean lastActiveBeforeLimit = false;
    boolean portraitVisible = false;
    String broadcasterNickname = null;
    String broadcasterPortraitSmall = null;
    Boolean broadcasterHiJavaLangObjectNull = null;
    HomeItemViewModel viewModel = mViewModel;
    boolean broadcasterLikeEq0 = false;
    String broadcasterAge = null;
    Function2 viewModelFollowMeAction = null;
    long broadcasterLastActiveAt = 0L;
    boolean androidxDatabindingViewDataBindingSafeUnboxBroadcasterHi = false;
    boolean viewModelIsCanChat = false;
    boolean viewModelIsCanChatInvert = false;
    Function2 viewModelSendLikeAction = null;
    Function1 viewModelReportAction = null;
    Function1 viewModelBadgeAction = null;
    Function1 viewModelAvatarAction = null;

    // Mask 0x7 covers broadcaster, viewModel or invalidate. With a null broadcaster, lastActiveAt
    // stays 0 and that value still goes to TimeLimitChecker; with a null viewModel, every action
    // stays null.
    if ((dirtyFlags & 0x7L) != 0) {
                if (broadcaster != null) {
                    // read broadcaster.lastActiveAt
                    broadcasterLastActiveAt = broadcaster.getLastActiveAt();
                }
                if (viewModel != null) {
                    viewModelReportAction = viewModel.getReport();
                    viewModelSendLikeAction = viewModel.getLike();
                    viewModelFollowMeAction = viewModel.getGotoMessage();
                    viewModelBadgeAction = viewModel.getGotoVideoCall();
                    viewModelAvatarAction = viewModel.getPage();
                }

                // read TimeLimitChecker.isBeforeLimit(broadcaster.lastActiveAt)
                lastActiveBeforeLimit = TimeLimitChecker.INSTANCE.isBeforeLimit(broadcasterLastActiveAt);
        // Records the limit check: 0x10 when it passes, 0x8 when it fails. Only 0x8 is tested
        // later, so canChat is read only when the limit check fails.
        if((dirtyFlags & 0x7L) != 0) {
            if(lastActiveBeforeLimit) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // Mask 0x5 is broadcaster or invalidate, so a viewModel change alone does not re-read the card
    // text. With a null broadcaster, like stays 0 and hi stays null, which safeUnbox turns into
    // false.
    if ((dirtyFlags & 0x5L) != 0) {
                if (broadcaster != null) {
                    // read broadcaster.nickname
                    broadcasterNickname = broadcaster.getNickname();
                    // read broadcaster.age
                    broadcasterAge = broadcaster.getAge();
                    // read broadcaster.portraitSmall
                    broadcasterPortraitSmall = broadcaster.getPortraitSmall();
                    // read broadcaster.like
                    broadcasterLike = broadcaster.getLike();
                    // read broadcaster.hi
                    broadcasterHiJavaLangObjectNull = broadcaster.getHi();
                }

                // read broadcaster.like == 0
                broadcasterLikeEq0 = broadcasterLike == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(broadcaster.hi)
        androidxDatabindingViewDataBindingSafeUnboxBroadcasterHi = safeUnbox(broadcasterHiJavaLangObjectNull);
        if((dirtyFlags & 0x5L) != 0) {
            if(broadcasterLikeEq0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxBroadcasterHi) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // Reached only through the 0x8 bit set above. With a null viewModel, canChat stays false and
    // its inverse becomes true.
    if ((dirtyFlags & 0x8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCanChat
                    viewModelIsCanChat = viewModel.canChat();
                }
                viewModelIsCanChatInvert = !viewModelIsCanChat;
    }
    // Example: lastActiveAt not before the limit and canChat true gives false; canChat false gives
    // true; passing the limit check gives true without reading canChat.
    if ((dirtyFlags & 0x7L) != 0) {
                // shown when last active before the limit, otherwise when chatting is not possible
                portraitVisible = lastActiveBeforeLimit ? true : viewModelIsCanChatInvert;
    }

        if ((dirtyFlags & 0x5L) != 0) {
                // hi true shows details_icon_hi, otherwise base_icon_message. like 0 shows
                // details_icon_dislike_heart and any other value, such as 3, shows
                // details_icon_heart.
                ImageBindingAdapter.setImageRes(this.ivFollow, androidxDatabindingViewDataBindingSafeUnboxBroadcasterHi ? R.mipmap.details_icon_hi : R.mipmap.base_icon_message);
                ViewBindingAdapter.setImageRes(this.ivLike, broadcasterLikeEq0 ? R.mipmap.details_icon_dislike_heart : R.mipmap.details_icon_heart);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, broadcasterAge);
                // base_icon_woman is passed as the placeholder image alongside portraitSmall,
                // which is null when no broadcaster is set.
                ImageBindingAdapter.loadImageWithPlaceholder(this.ivAvatar, broadcasterPortraitSmall, R.mipmap.base_icon_woman);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, broadcasterNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Rebound on a broadcaster or viewModel change because each handler captures both
                // the action and the current broadcaster. ivFollow and ivLike use plain clicks and
                // the other views use throttled clicks.
                ViewBindingAdapter.setOnClickWithArg(this.ivFollow, viewModelFollowMeAction, broadcaster);
                ViewBindingAdapter.setOnClickWithArg(this.ivLike, viewModelSendLikeAction, broadcaster);
                ViewBindingAdapter.setThrottledClickWithArg(this.ivHi, viewModelReportAction, broadcaster);
                ViewBindingAdapter.setVisible(this.ivPortrait, portraitVisible);
                ViewBindingAdapter.setThrottledClickWithArg(this.ivSexBadge, viewModelBadgeAction, broadcaster);
                ViewBindingAdapter.setThrottledClickWithArg(this.ivAvatar, viewModelAvatarAction, broadcaster);
        }
  }
  // Dirty bits: 0x1 broadcaster, 0x2 viewModel, 0x4 invalidate all; higher bits record branch results
  public long mDirtyFlags = 0xffffffffffffffffL;
}
