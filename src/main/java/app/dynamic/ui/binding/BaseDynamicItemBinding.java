/*
 * Abstract base for one feed list row, holding ten final view references given to the constructor
 * plus the mutable feeds and viewModel values that a subclass binds.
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

public abstract class BaseDynamicItemBinding extends ViewDataBinding {
    /**
     * Compared with the details row base, this adds commentIcon and coverImage. The argument order
     * decides which view lands in each field, so a subclass has to pass the views in exactly this
     * order.
     */
    public BaseDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView likeIcon, ImageView shareIcon, ImageView moreIcon, ImageView commentIcon, RoundedImageView avatarImage, ImageView coverImage, RecyclerView recyclerView, TextView contentText, TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.commentIcon = commentIcon;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.contentText = contentText;
        this.nickNameText = nickNameText;
    }


    public final Barrier barrier;
    /**
     * Mutable, unlike the view fields, so the row can be given a different feed item without
     * building a new binding.
     */
    public Feeds feeds;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final ImageView commentIcon;
    public final RoundedImageView avatarImage;
    public DynamicViewModel viewModel;
    public final ImageView coverImage;
    public final RecyclerView recyclerView;
    public final TextView contentText;
    public final TextView nickNameText;

}
