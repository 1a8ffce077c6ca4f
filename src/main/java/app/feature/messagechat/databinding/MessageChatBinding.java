/*
 * Binds the chat screen to a MessageChatVIewModel. The Command callbacks of the view model are
 * attached to the toolbar and bottom-bar click targets, and its ViewStyle supplies texts and
 * visibility flags. ViewStyle is observed as local field 0, so each property change arrives
 * through onFieldChange and raises one dirty bit. executeBindings later reads and writes only what
 * the pending bits cover. The included input_emoticon layout has its own binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it, along
 * with the same view model.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;

import app.binding.ViewBindingAdapter;
import app.feature.messagechat.BR;
import message.image.MessageImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MessageChatBinding extends MessageChatBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has twenty-five view slots. Slot 10, the emoticonPanel LinearLayout, includes
    // input_emoticon, and the binding of that included layout is placed in slot 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(10, new String[] {"input_emoticon"}, new int[] {19}, new int[] {R.layout.input_emoticon});
    // Slots 20 to 24 are views that are known only by id and have no expressions. The constructor
    // hands them to the base class without clearing their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iToolbar, 20);
    sViewsWithIds.put(R.id.iv_sex, 21);
    sViewsWithIds.put(R.id.fl_content, 22);
    sViewsWithIds.put(R.id.chat_recycler, 23);
    sViewsWithIds.put(R.id.ll_emoji, 24);
  }

  public final LinearLayout emoticonPanel;

  public final InputEmoticonBinding inputEmoticonBinding;

  public final ConstraintLayout toolbarLayout;

  public final ImageView heartIcon;

  public final ImageView sendIcon;

  public final TextView sendText;

  public final ImageView giftIcon;

  public final TextView coinText;

  public final LinearLayout giftPanel;

  public final LinearLayout followPanel;

  public final ImageView vipIcon;

  // Bits of the bindings still to execute; all set until the first invalidation
  public long mDirtyFlags = -1;

  public MessageChatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public MessageChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, and it is passed as infoPanel. The other base-class views come from
    // fixed slots, for example 23 for chatRecycler, 17 for giftSelector and 3 for portraitImage,
    // and these slots must stay in step with the layout mapping.
    super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[23], (android.widget.FrameLayout) bindings[22], (com.live.base.widget.GiftSelectorLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.widget.ImageView) bindings[21], (android.widget.FrameLayout) bindings[24], (com.makeramen.roundedimageview.RoundedImageView) bindings[3], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[8]);
    this.giftSelector.setTag(null);
    this.emoticonPanel = (android.widget.LinearLayout) bindings[10];
    this.emoticonPanel.setTag(null);
    this.inputEmoticonBinding = (InputEmoticonBinding) bindings[19];
    // Registering the included binding as a child routes its rebind requests through this binding.
    // It is then executed as part of executeBindings.
    setContainedBinding(this.inputEmoticonBinding);
    this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.toolbarLayout.setTag(null);
    this.heartIcon = (android.widget.ImageView) bindings[12];
    this.heartIcon.setTag(null);
    this.sendIcon = (android.widget.ImageView) bindings[14];
    this.sendIcon.setTag(null);
    this.sendText = (android.widget.TextView) bindings[15];
    this.sendText.setTag(null);
    this.giftIcon = (android.widget.ImageView) bindings[16];
    this.giftIcon.setTag(null);
    this.coinText = (android.widget.TextView) bindings[4];
    this.coinText.setTag(null);
    this.giftPanel = (android.widget.LinearLayout) bindings[5];
    this.giftPanel.setTag(null);
    this.followPanel = (android.widget.LinearLayout) bindings[7];
    this.followPanel.setTag(null);
    this.vipIcon = (android.widget.ImageView) bindings[9];
    this.vipIcon.setTag(null);
    this.portraitImage.setTag(null);
    this.infoPanel.setTag(null);
    this.nicknameText.setTag(null);
    this.giftRecycler.setTag(null);
    this.backImage.setTag(null);
    this.moreImage.setTag(null);
    this.emojiImage.setTag(null);
    this.ageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that both bindings use the same lifecycle owner.
    this.inputEmoticonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending work here.
    if (inputEmoticonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4000 is the full-refresh bit, and every read mask in executeBindings includes it.
      mDirtyFlags = 0x4000L;
    }
    // The child is invalidated together with this binding, so a full refresh also rebinds the
    // emoticon input.
    inputEmoticonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered ViewStyle, is observed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemField((com.example.module_message_chat.viewModel.MessageChatVIewModel.ViewStyle) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemField(com.example.module_message_chat.viewModel.MessageChatVIewModel.ViewStyle ItemField, int fieldId) {
    // The bit map is as follows. 0x1 is the whole object and 0x4 is city. 0x8 is nickname, 0x10
    // showMore, 0x20 signature and 0x40 showKeyboard. 0x80 is age, 0x100 enabled, 0x200 showMenu
    // and 0x400 messageLayout. 0x800 is showGift, 0x1000 showBottomButton and 0x2000 showEmoji.
    // 0x2 stands for the view model and 0x4000 for a full refresh. Returning true asks for a
    // rebind, and an unknown property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.city) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.nickname) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.showMore) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.signature) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == BR.showKeyboard) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == BR.age) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == BR.enabled) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    } else if (fieldId == BR.showMenu) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    } else if (fieldId == BR.messageLayout) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    } else if (fieldId == BR.showGift) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    } else if (fieldId == BR.showBottomButton) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    } else if (fieldId == BR.showEmoji) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.module_message_chat.viewModel.MessageChatVIewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MessageChatVIewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is part of every read mask. A new view model therefore rereads every ViewStyle
      // property and attaches all click handlers again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are copied and cleared under the lock, so notifications that arrive during this
      // pass raise bits for the next pass.
      mDirtyFlags = 0;
    }
    MessageChatVIewModel viewModel = mViewModel;
    MessageChatVIewModel.ViewStyle viewModelItem = null;
    MessageChatVIewModel.Command viewModelCommand = null;
    Function0<Unit> viewModelCommandBackClick = null;
    Function0<Unit> viewModelCommandSendClick = null;
    Function0<Unit> viewModelCommandSendTextClick = null;
    Function0<Unit> viewModelCommandHeartClick = null;
    Function0<Unit> viewModelCommandGiftClick = null;
    Function0<Unit> viewModelCommandEmojiClick = null;
    Function0<Unit> viewModelCommandMoreClick = null;
    Function0<Unit> viewModelCommandPortraitClick = null;
    boolean viewModelItemShowMore = false;
    boolean viewModelItemShowMoreNot = false;
    java.lang.String viewModelItemNickname = null;
    java.lang.String viewModelItemCity = null;
    boolean viewModelItemEnabled = false;
    boolean viewModelItemShowBottomButton = false;
    boolean viewModelItemMessageLayout = false;
    java.lang.String viewModelItemSignature = null;
    boolean viewModelItemShowMenu = false;
    boolean viewModelItemShowMenuNot = false;
    boolean viewModelItemShowKeyboard = false;
    boolean viewModelItemShowEmoji = false;
    java.lang.String viewModelItemAge = null;
    java.lang.String viewModelTargetUid = null;

    // 0x7fff covers all fifteen input bits. 0x8000 and 0x10000 are branch bits that are added
    // during this pass and are not inputs.
    if ((dirtyFlags & 0x7fffL) != 0) {
      // Commands are read again only when the view model changes or a full refresh runs (0x4002).
      // A change to a ViewStyle property does not reread them.
      if ((dirtyFlags & 0x4002L) != 0) {
        if (viewModel != null) {
          viewModelCommand = viewModel.getCommand();
        }
        if (viewModelCommand != null) {
          viewModelCommandBackClick = viewModelCommand.getBack();
          viewModelCommandSendClick = viewModelCommand.getGotoSub();
          viewModelCommandSendTextClick = viewModelCommand.getSendMessage();
          viewModelCommandHeartClick = viewModelCommand.getCallVideo();
          viewModelCommandGiftClick = viewModelCommand.getShowGift();
          viewModelCommandEmojiClick = viewModelCommand.getSendPicture();
          viewModelCommandMoreClick = viewModelCommand.getReport();
          viewModelCommandPortraitClick = viewModelCommand.getGotoDatails();
        }
      }
      if (viewModel != null) {
        viewModelItem = viewModel.getViewStyle();
      }
      // The listener is registered again as local field 0 on every pass. Replacing the view model
      // or its ViewStyle therefore moves the listener to the current object, and a null ViewStyle
      // leaves nothing observed.
      updateRegistration(0, viewModelItem);

      // Each read mask is 0x4003 plus the bit of its own property, here 0x10 for showMore. With a
      // null ViewStyle, every boolean stays false and every string stays null.
      if ((dirtyFlags & 0x4013L) != 0) {
        if (viewModelItem != null) {
          viewModelItemShowMore = viewModelItem.getShowMore();
        }
        viewModelItemShowMoreNot = !viewModelItemShowMore;
      }
      // City, nickname and targetUid all feed the single avatar call. A change to any of them
      // rereads all three under the shared 0x400f mask.
      if ((dirtyFlags & 0x400fL) != 0) {
        if (viewModelItem != null) {
          viewModelItemNickname = viewModelItem.getNickname();
          viewModelItemCity = viewModelItem.getCity();
        }
      }
      if ((dirtyFlags & 0x4103L) != 0) {
        if (viewModelItem != null) {
          viewModelItemEnabled = viewModelItem.getEnabled();
        }
      }
      if ((dirtyFlags & 0x5003L) != 0) {
        if (viewModelItem != null) {
          viewModelItemShowBottomButton = viewModelItem.getShowBottomButton();
        }
      }
      if ((dirtyFlags & 0x4c03L) != 0) {
        if (viewModelItem != null) {
          viewModelItemMessageLayout = viewModelItem.getMessageLayout();
        }
        // When messageLayout is false, 0x8000 is raised instead, and showGift is never read in
        // this pass.
        if((dirtyFlags & 0x4c03L) != 0) {
          // 0x10000 marks that the gift flag has to be read as well
          if(viewModelItemMessageLayout) {
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x8000L;
          }
        }
      }
      if ((dirtyFlags & 0x4023L) != 0) {
        if (viewModelItem != null) {
          viewModelItemSignature = viewModelItem.getSignature();
        }
      }
      if ((dirtyFlags & 0x4203L) != 0) {
        if (viewModelItem != null) {
          viewModelItemShowMenu = viewModelItem.getShowMenu();
        }
        viewModelItemShowMenuNot = !viewModelItemShowMenu;
      }
      if ((dirtyFlags & 0x4043L) != 0) {
        if (viewModelItem != null) {
          viewModelItemShowKeyboard = viewModelItem.getShowKeyboard();
        }
      }
      if ((dirtyFlags & 0x6003L) != 0) {
        if (viewModelItem != null) {
          viewModelItemShowEmoji = viewModelItem.getShowEmoji();
        }
      }
      if ((dirtyFlags & 0x4083L) != 0) {
        if (viewModelItem != null) {
          viewModelItemAge = viewModelItem.getAge();
        }
      }
      if ((dirtyFlags & 0x400fL) != 0) {
        if (viewModel != null) {
          // targetUid is read from the view model itself and not from the ViewStyle. It is still
          // read only under the city and nickname mask.
          viewModelTargetUid = viewModel.getTargetUid();
        }
      }
    }
    boolean viewModelItemShowGift = false;
    if ((dirtyFlags & 0x10000L) != 0) {
      if (viewModelItem != null) {
        viewModelItemShowGift = viewModelItem.getShowGift();
      }
    }
    boolean viewModelItemMessageLayoutAndShowGift = false;
    if ((dirtyFlags & 0x4c03L) != 0) {
      // Example: showGift turns true and raises 0x800. The 0x4c03 check reads messageLayout. If
      // messageLayout is true, 0x10000 is raised and showGift is read as true, so toolbarLayout
      // becomes visible. If messageLayout is false, the result stays false and toolbarLayout is
      // hidden.
      viewModelItemMessageLayoutAndShowGift = viewModelItemMessageLayout ? viewModelItemShowGift : false;
    }
    if ((dirtyFlags & 0x6003L) != 0) {
      // The visibility of giftSelector follows showEmoji.
      ViewBindingAdapter.setVisible(this.giftSelector, viewModelItemShowEmoji);
    }
    if ((dirtyFlags & 0x4203L) != 0) {
      // emoticonPanel and giftRecycler take opposite values of showMenu, so exactly one of the two
      // is visible.
      ViewBindingAdapter.setVisible(this.emoticonPanel, viewModelItemShowMenuNot);
      ViewBindingAdapter.setVisible(this.giftRecycler, viewModelItemShowMenu);
    }
    if ((dirtyFlags & 0x4002L) != 0) {
      // The view model is passed down before executeBindingsOn runs at the end, so the child binds
      // with the current view model in the same pass.
      this.inputEmoticonBinding.setViewModel(viewModel);
      ViewBindingAdapter.setThrottledClick(this.heartIcon, viewModelCommandHeartClick);
      ViewBindingAdapter.setThrottledClick(this.sendIcon, viewModelCommandSendClick);
      ViewBindingAdapter.setThrottledClick(this.sendText, viewModelCommandSendTextClick);
      ViewBindingAdapter.setThrottledClick(this.giftIcon, viewModelCommandGiftClick);
      // vipIcon shares the gotoSub handler with sendIcon, and below it also shares the enabled
      // flag.
      ViewBindingAdapter.setThrottledClick(this.vipIcon, viewModelCommandSendClick);
      ViewBindingAdapter.setThrottledClick(this.portraitImage, viewModelCommandPortraitClick);
      ViewBindingAdapter.setThrottledClick(this.backImage, viewModelCommandBackClick);
      ViewBindingAdapter.setThrottledClick(this.moreImage, viewModelCommandMoreClick);
      ViewBindingAdapter.setThrottledClick(this.emojiImage, viewModelCommandEmojiClick);
    }
    if ((dirtyFlags & 0x4c03L) != 0) {
      ViewBindingAdapter.setVisible(this.toolbarLayout, viewModelItemMessageLayoutAndShowGift);
    }
    if ((dirtyFlags & 0x4103L) != 0) {
      ViewBindingAdapter.setVisible(this.sendIcon, viewModelItemEnabled);
      ViewBindingAdapter.setVisible(this.vipIcon, viewModelItemEnabled);
    }
    if ((dirtyFlags & 0x5003L) != 0) {
      ViewBindingAdapter.setVisible(this.sendText, viewModelItemShowBottomButton);
    }
    if ((dirtyFlags & 0x4013L) != 0) {
      ViewBindingAdapter.setVisible(this.coinText, viewModelItemShowMore);
      ViewBindingAdapter.setVisible(this.giftPanel, viewModelItemShowMoreNot);
    }
    if ((dirtyFlags & 0x4043L) != 0) {
      ViewBindingAdapter.setVisible(this.followPanel, viewModelItemShowKeyboard);
    }
    if ((dirtyFlags & 0x400fL) != 0) {
      // The avatar loader receives city, target uid and nickname together, so a change to any one
      // of them reloads the avatar with all three.
      MessageImageLoader.loadAvatarWithExtra(this.portraitImage, viewModelItemCity, viewModelTargetUid, viewModelItemNickname);
    }
    if ((dirtyFlags & 0x4023L) != 0) {
      // nicknameText shows the signature value and not the nickname.
      TextViewBindingAdapter.setText(this.nicknameText, viewModelItemSignature);
    }
    if ((dirtyFlags & 0x4083L) != 0) {
      TextViewBindingAdapter.setText(this.ageText, viewModelItemAge);
    }
    // The pending work of the included binding runs last, after it has received the view model.
    ViewDataBinding.executeBindingsOn(inputEmoticonBinding);
  }
}
