/*
 * Binds one message-list row to a MessageListItem and a MessageViewModel. Setting either variable
 * sets a dirty bit and requests a rebind. executeBindings copies the item's portrait, uid,
 * message, send time, unread count, nickname and pinned flag into the row's views. It also
 * attaches throttled clicks that pass the item to the item-click and details functions of the view
 * model's command. Item content is refreshed only when the item bit or the full-invalidation bit
 * is set, while the clicks are refreshed on any change because they depend on both variables.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.feature.messagechat.BR;
import message.image.MessageImageLoader;
import com.example.module_message_chat.R;
import com.example.module_message_chat.bean.MessageListItem;
import com.example.module_message_chat.viewModel.MessageViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;

public class MessageListItemBinding extends MessageListItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the item, 2 the view model and 4 a full invalidation.
     */
    public long mDirtyFlags;

    public MessageListItemBinding(DataBindingComponent component, View root) {
        // Six views are collected by layout tag, and none come from an id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public MessageListItemBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (RoundedImageView) objs[1]
                , (AppCompatTextView) objs[2]
                , (AppCompatTextView) objs[4]
        );
        // All bits stay set until invalidateAll replaces them with the full-invalidation bit and
        // schedules the first pass.
        this.mDirtyFlags = -1;

        this.containerLayout = (ConstraintLayout) objs[0];
        this.containerLayout.setTag(null);
        this.unreadText = (AppCompatTextView) objs[3];
        this.unreadText.setTag(null);
        this.messageText = (AppCompatTextView) objs[5];
        this.messageText.setTag(null);
        this.portraitImage.setTag(null);
        this.timeText.setTag(null);
        this.nicknameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((MessageListItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so only the two setters trigger rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter called during binding
            // marks a new pass.
            this.mDirtyFlags = 0;
        }
        MessageListItem item = this.item;
        java.lang.String itemPortrait = null;
        String itemToString = null;
        int itemUnreadMessageCountInt0UnreadMessageCountStringValueOfItemUnreadMessageCount = 0;
        long itemSendTime = 0;
        MessageViewModel value = this.viewModel;
        java.lang.String itemUid = null;
        java.lang.String itemNickname = null;
        boolean itemIsTopB = false;
        java.lang.String itemMessage = null;
        MessageViewModel.Command command = null;
        int viewStyleMessageViewItemBg2ContainerLayoutIntMessageViewItemBg3 = 0;
        Function1 viewModelGotoDetails = null;
        Function1 viewModelItemClick = null;
        if ((dirtyFlags & 7L) != 0) {
            // Mask 5 is the item bit or the full bit, so a view model change on its own skips this
            // content block.
            if ((dirtyFlags & 5L) != 0) {
                // With a null item every value keeps its default: null strings, time 0, a count of
                // 0 and not pinned.
                if (item != null) {
                    // read item.portrait
                    itemPortrait = item.getPortrait();
                    // read item.Uid
                    itemUid = item.getUid();
                    // read item.Message
                    itemMessage = item.getMessage();
                    // read item.sendTime
                    itemSendTime = item.getSendTime();
                    // read item.UnreadMessageCount
                    itemUnreadMessageCountInt0UnreadMessageCountStringValueOfItemUnreadMessageCount = item.getUnreadMessageCount();
                    // read item.Nickname
                    itemNickname = item.getNickname();
                    // read item.top
                    itemIsTopB = item.isTop();
                }
                if ((dirtyFlags & 5L) != 0) {
                    if (itemIsTopB) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }

                // read String.valueOf(item.UnreadMessageCount)
                itemToString = java.lang.String.valueOf(itemUnreadMessageCountInt0UnreadMessageCountStringValueOfItemUnreadMessageCount);

                // pinned items use a different background color
                viewStyleMessageViewItemBg2ContainerLayoutIntMessageViewItemBg3 = getColorFromResource(this.containerLayout,
                        itemIsTopB ? R.color.message_item_bg_2 : R.color.message_item_bg_3);
            }

            // The command is read on any change because the click bindings need both the handlers
            // and the current item.
            if (value != null) {
                command = value.getCommand();
            }
            if (command != null) {
                viewModelGotoDetails = command.getGotoDetails();
                viewModelItemClick = command.getItemClick();
            }

        }
        if ((dirtyFlags & 5L) != 0) {

            // Pinned items get the message_item_bg_2 colour and all others message_item_bg_3,
            // converted to a drawable background.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(viewStyleMessageViewItemBg2ContainerLayoutIntMessageViewItemBg3));
            // Example: a count of 3 passes true here and sets the text "3" below; a count of 0,
            // including from a null item, passes false while the text becomes "0".
            app.binding.ViewBindingAdapter.setVisible(this.unreadText, itemUnreadMessageCountInt0UnreadMessageCountStringValueOfItemUnreadMessageCount != 0);
            TextViewBindingAdapter.setText(this.unreadText, itemToString);
            TextViewBindingAdapter.setText(this.messageText, itemMessage);
            // The avatar loader receives both the portrait and the uid; both are null for a null
            // item.
            MessageImageLoader.loadAvatar(this.portraitImage, itemPortrait, itemUid);
            // The raw send time goes to the loader for formatting, and a null item gives 0.
            MessageImageLoader.setFormattedTime(this.timeText, itemSendTime);
            TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
        }
        if ((dirtyFlags & 7L) != 0) {

            // Tapping the row passes the bound item to the item-click function, and tapping the
            // portrait passes it to the details function; both functions are null when the view
            // model or its command is missing.
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.containerLayout, viewModelItemClick, item);
            app.binding.ViewBindingAdapter.setThrottledClickWithArg(this.portraitImage, viewModelGotoDetails, item);
        }
    }

    public void setItem(MessageListItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 matches both masks, so the next pass refreshes the item content and the click
            // handlers.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches only mask 7, so a new view model rewires the clicks without reloading
            // the avatar or the texts.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout containerLayout;
    public final AppCompatTextView unreadText;
    public final AppCompatTextView messageText;

}
