/*
 * Declares the row binding for like_me_item_layout: six final views, plus the item and view-model
 * fields that a subclass reads when binding.
 */
package app.feature.messagechat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.example.module_message_chat.viewModel.LikeMeViewModel;
import com.live.base.bean.SimpleBroadcaster;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * mBroadcaster and mViewModel are public and have no setter here. The views are fixed at
 * construction, in the constructor's order: avatar, photo, badge, genderIcon, ageText, nameText.
 */
public abstract class LikeMeItemBinding extends ViewDataBinding {
    public SimpleBroadcaster mBroadcaster;
    public LikeMeViewModel mViewModel;
    public final AppCompatImageView avatar;
    public final RoundedImageView photo;
    public final ImageView badge;
    public final AppCompatImageView genderIcon;
    public final TextView ageText;
    public final TextView nameText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the observable slots a
     * subclass may register.
     */
    public LikeMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatar, RoundedImageView photo, ImageView badge, AppCompatImageView genderIcon, TextView ageText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.photo = photo;
        this.badge = badge;
        this.genderIcon = genderIcon;
        this.ageText = ageText;
        this.nameText = nameText;
    }

}
