/*
 * Binds one details-feed row to a Feeds item and a DynamicViewModel. setFeeds sets bit 1,
 * setViewModel sets bit 2 and invalidateAll sets bit 4. When bit 1 or 4 is set, executeBindings
 * fills the avatar, names, text, time, like count and like icon from the feed. When any of the
 * three bits is set, it attaches the view model's click commands to the like, share and play
 * icons. No observable fields are registered, so changes inside a Feeds object only appear after a
 * setter or invalidateAll call.
 */
package app.dynamic.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamic.R;
import com.example.module_dynamic.bean.Feeds;
import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.live.base.utils.FormatUtilsKt;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.dynamic.binding.FeedBindingIds;

public class DetailsDynamicItemBinding extends BaseDetailsDynamicItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public final TextView timeText;
    public final ConstraintLayout rootLayout;
    public final TextView likeCountText;
    public final ImageView playIcon;
    public long dirtyFlags;

    static {
        // There are no included layouts; three views that have no binding expressions are found by
        // id into slots 9, 10 and 11 of the twelve-slot array.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.iv_play, 9);
        sparseViewIds.put(R.id.recyclerView, 10);
        sparseViewIds.put(R.id.barrier, 11);
    }

    public DetailsDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseViewIds));
    }

    public DetailsDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (Barrier) bindings[11], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[9], (RoundedImageView) bindings[1], (RecyclerView) bindings[10], (TextView) bindings[7], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.playIcon = (ImageView) bindings[4];
        this.playIcon.setTag(null);
        this.likeCountText = (TextView) bindings[6];
        this.likeCountText.setTag(null);
        this.contentText.setTag(null);
        this.nickNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (FeedBindingIds.feeds == variableId) {
            this.setFeeds((Feeds) variable);
        } else if (FeedBindingIds.viewModel == variableId) {
            this.setViewModel((DynamicViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFeeds(Feeds Feeds) {
        this.feeds = Feeds;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(FeedBindingIds.feeds);
        // Bit 1 lies within masks 7 and 5, so a new feed redraws every text, image and icon and
        // re-attaches the clicks that carry the new feed.
        super.requestRebind();
    }


    public void setViewModel(DynamicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is outside mask 5, so a new view model only rebinds the click handlers and
            // leaves the row's text and images untouched.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(FeedBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int likeIconId;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Feeds feeds = this.feeds;
        DynamicViewModel ViewModel = this.viewModel;
        String avatarUrl = null;
        boolean isLike = false;
        long publishTime = 0L;
        int likeIconRes = 0;
        int noLikeIconRes = 0;
        String nickName = null;
        String content = null;
        long likedTimes = 0L;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 means bit 1 or bit 4: feed data is read only for a new feed or a full
            // invalidate, and a null feed leaves every value at its default of null, false or 0.
            long relatedChanged = dirtyFlags & 5L;
            if (relatedChanged != 0L) {
                if (feeds != null) {
                    avatarUrl = feeds.getAvatar();
                    isLike = feeds.isLike();
                    publishTime = feeds.getPublishTime();
                    nickName = feeds.getNickName();
                    content = feeds.getContent();
                    likedTimes = feeds.getLikedTimes();
                }

                // Bit 16 selects the liked icon, bit 8 the not-liked one
                if (relatedChanged != 0L) {
                    if (isLike) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }
            }
        }

        DynamicViewModel.Command command = null;
        // Only the icon resource whose bit was just set from isLike is looked up, so a pass that
        // reads the feed fills only one of the two.
        if ((dirtyFlags & 16L) != 0L) {
            likeIconRes = R.mipmap.base_give_like;
        }

        if ((dirtyFlags & 8L) != 0L) {
            noLikeIconRes = R.mipmap.base_no_give_like;
        }

        long relatedChangedWithLikeState = 5L & dirtyFlags;
        String publishTimeText = null;
        String likedTimesText = null;
        if (relatedChangedWithLikeState != 0L) {
            // Example: isLike true sets bit 16, so likeIconId becomes base_give_like, and false
            // gives base_no_give_like. publishTime becomes text through formatDateTime, and
            // likedTimes 42 becomes "42".
            likeIconId = isLike ? likeIconRes : noLikeIconRes;
            publishTimeText = FormatUtilsKt.formatDateTime(publishTime);
            likedTimesText = String.valueOf(likedTimes);
        } else {
            likeIconId = 0;
        }

        if ((7L & dirtyFlags) != 0L) {
            if (ViewModel != null) {
                // The command is read when any of bits 1, 2 or 4 is set, because the click
                // listeners carry both the command and the current feed.
                command = ViewModel.getCommand();
            }
        }

        if (relatedChangedWithLikeState != 0L) {
            ImageBindingAdapter.setImageRes(this.likeIcon, likeIconId);
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.timeText, publishTimeText);
            TextViewBindingAdapter.setText(this.likeCountText, likedTimesText);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }

        if ((7L & dirtyFlags) != 0L) {
            // A null view model gives null handlers. Like and share clicks are throttled while the
            // play icon uses a plain click, and each passes the current feed as its argument.
            ViewBindingAdapter.setThrottledClickWithArg(this.likeIcon, command == null ? null : command.getFeedLike(), feeds);
            ViewBindingAdapter.setThrottledClickWithArg(this.shareIcon, command == null ? null : command.getReport(), feeds);
            ViewBindingAdapter.setOnClickWithArg(this.playIcon, command == null ? null : command.getGotoView(), feeds);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both mask 7 and mask 5, so it alone redraws the whole row.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
