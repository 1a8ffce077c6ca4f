/*
 * Serves as the abstract base binding for the chat screen. It keeps final references to fourteen
 * views of the layout and to the current MessageChatVIewModel. A concrete subclass maps the
 * inflated layout, casts each view out of its binding array and passes the views to this
 * constructor in a fixed order. The subclass also writes mViewModel and reads the views when it
 * applies bindings.
 */
package app.feature.messagechat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_message_chat.viewModel.MessageChatVIewModel;
import com.live.base.widget.GiftSelectorLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MessageChatBaseBinding extends ViewDataBinding {
  public final RecyclerView chatRecycler;

  public final FrameLayout contentFrame;

  public final GiftSelectorLayout giftSelector;

  public final ConstraintLayout chatRoot;

  public final ImageView sexIcon;

  public final FrameLayout emojiPanel;

  public final RoundedImageView portraitImage;

  public final LinearLayout infoPanel;

  public final AppCompatTextView nicknameText;

  public final RecyclerView giftRecycler;

  public final AppCompatImageView backImage;

  public final AppCompatImageView moreImage;

  public final ImageView emojiImage;

  public final TextView ageText;

  /**
   * The subclass setViewModel writes this field and its executeBindings reads it. It stays null
   * until a view model is set.
   */
  public MessageChatVIewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass, because each parameter is taken from
   * a fixed slot of the binding array. A mismatch fails with a cast error or wires the wrong view.
   */
  public MessageChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView chatRecycler, FrameLayout contentFrame,
                                   GiftSelectorLayout giftSelector, ConstraintLayout chatRoot,
                                   ImageView sexIcon, FrameLayout emojiPanel,
                                   RoundedImageView portraitImage, LinearLayout infoPanel,
                                   AppCompatTextView nicknameText, RecyclerView giftRecycler,
                                   AppCompatImageView backImage, AppCompatImageView moreImage,
                                   ImageView emojiImage, TextView ageText) {
    // _localFieldCount is the number of observable objects the subclass tracks. The chat subclass
    // passes 1 for its ViewStyle.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecycler = chatRecycler;
    this.contentFrame = contentFrame;
    this.giftSelector = giftSelector;
    this.chatRoot = chatRoot;
    this.sexIcon = sexIcon;
    this.emojiPanel = emojiPanel;
    this.portraitImage = portraitImage;
    this.infoPanel = infoPanel;
    this.nicknameText = nicknameText;
    this.giftRecycler = giftRecycler;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.emojiImage = emojiImage;
    this.ageText = ageText;
  }
}
