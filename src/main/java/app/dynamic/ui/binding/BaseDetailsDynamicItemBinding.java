/*
 * Abstract base for one details-feed row. The constructor stores eight views passed in by the
 * subclass as final fields, while feeds and viewModel stay mutable so DetailsDynamicItemBinding's
 * setters can replace them and trigger a rebind.
 */
package app.dynamic.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamic.bean.Feeds;
import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseDetailsDynamicItemBinding extends ViewDataBinding {

    public BaseDetailsDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView likeIcon, ImageView shareIcon, ImageView moreIcon, RoundedImageView avatarImage, RecyclerView recyclerView, TextView contentText, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.contentText = contentText;
        this.nickNameText = nickNameText;
    }


    public final Barrier barrier;
    /**
     * Set through setFeeds. executeBindings reads the avatar, nickname, content, time, like state
     * and like count from it, and passes it as the argument of each click handler.
     */
    public Feeds feeds;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final RoundedImageView avatarImage;
    public final RecyclerView recyclerView;
    public final TextView contentText;
    /**
     * Source of the click commands bound to the like, share and play icons.
     */
    public DynamicViewModel viewModel;
    public final TextView nickNameText;

}
