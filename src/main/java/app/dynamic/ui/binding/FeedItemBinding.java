/*
 * Binds one feed list item's views to a Feeds object and to click handlers taken from a
 * DynamicViewModel's command. Each setter stores its variable, ORs a dirty bit and requests a
 * rebind. executeBindings copies and clears the flags under the lock. It reads the feed's fields
 * only when bit 1 or bit 4 is set, and it rewires all six click listeners whenever any bit is set.
 * Texts and images change only on feed changes and full rebinds, so a view-model-only change
 * touches just the listeners.
 */
package app.dynamic.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.dynamic.binding.FeedBindingIds;

import com.example.module_dynamic.R;
import com.example.module_dynamic.bean.Feeds;
import com.example.module_dynamic.viewModel.DynamicViewModel;
import com.live.base.utils.FormatUtilsKt;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class FeedItemBinding extends BaseDynamicItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps these three view ids to slots 11 to 13 of the 14-slot array that the constructor reads;
     * slots 0 to 10 are cast by index there.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.iv_play, 11);
        VIEW_ID_MAP.put(R.id.recyclerView, 12);
        VIEW_ID_MAP.put(R.id.barrier, 13);
    }

    public final ConstraintLayout rootLayout;
    public final TextView likeCountText;
    public final TextView publishTimeText;
    public final ImageView moreButton;

    // Bit 1: feeds changed, bit 2: view model changed, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fourteen slots, indexes 0 to 13, each read once by the other constructor.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_ID_MAP));
    }

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: nothing is observed, which is why onFieldChange() returns false for every
        // field.
        super(bindingComponent, root, 0,
                (Barrier) bindings[13],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[11],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[2]);

        // Each bound view's tag is cleared; the root gets its tag again from setRootTag below.
        likeIcon.setTag(null);
        shareIcon.setTag(null);
        moreIcon.setTag(null);
        avatarImage.setTag(null);
        coverImage.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        likeCountText = (TextView) bindings[10];
        likeCountText.setTag(null);

        publishTimeText = (TextView) bindings[3];
        publishTimeText.setTag(null);

        moreButton = (ImageView) bindings[8];
        moreButton.setTag(null);

        contentText.setTag(null);
        nickNameText.setTag(null);

        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings() sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 4 already selects every branch of executeBindings(), so
            // bits 1 and 2 would add nothing.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (FeedBindingIds.data == variableId) {
            setFeeds((Feeds) variable);
        } else if (FeedBindingIds.viewModel == variableId) {
            setViewModel((DynamicViewModel) variable);
        } else {
            return false;
        }

        return true;
    }

    /**
     * The cast throws ClassCastException for a non-Feeds value. A null value is stored and leaves
     * the feed-derived values at their defaults in executeBindings.
     */
    public void setFeeds(Feeds feeds) {
        this.feeds = feeds;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(FeedBindingIds.data);
        super.requestRebind();
    }

    public void setViewModel(DynamicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(FeedBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Feeds feeds = this.feeds;
        DynamicViewModel viewModel = this.viewModel;

        // These defaults apply when feeds is null: no avatar URL, not liked, count 0 and time 0.
        // The count text then becomes "0" and the time text is whatever formatDateTime returns for
        // 0.
        int avatarChecked = 0;
        int likeDrawable = 0;
        String avatarUrl = null;
        long likeCountValue = 0;
        long publishTimeValue = 0;
        String nickName = null;
        String content = null;
        String likeCountText = null;
        String publishTimeText = null;

        Function1 avatarClick = null;
        Function1 likeClick = null;
        Function2 coverClick = null;
        Function1 shareClick = null;
        Function1 moreClick = null;
        Function2 moreIconClick = null;

        if ((flags & 7L) != 0L) {
            // Example: flags 2 (only the view model set) skips this block and the next one, so the
            // text and image values are neither computed nor applied below.
            if ((flags & 5L) != 0 && feeds != null) {
                avatarUrl = feeds.getAvatar();
                avatarChecked = feeds.isLike() ? 1 : 0;
                publishTimeValue = feeds.getPublishTime();
                nickName = feeds.getNickName();
                content = feeds.getContent();
                likeCountValue = feeds.getLikedTimes();
            }

            if ((flags & 5L) != 0) {
                // avatarChecked holds the feed's like state; it picks one of the two like icons,
                // which is set on shareIcon below.
                likeDrawable = avatarChecked != 0
                        ? R.mipmap.base_give_like
                        : R.mipmap.base_no_give_like;

                publishTimeText = FormatUtilsKt.formatDateTime(publishTimeValue);
                likeCountText = String.valueOf(likeCountValue);
            }

            // All handlers stay null when the view model or its command is null, and the adapter
            // calls below then receive null.
            DynamicViewModel.Command bindingCommand =
                    viewModel != null ? viewModel.getCommand() : null;

            // Which view each handler ends up on is decided by the calls below, not by these local
            // variable names.
            if (bindingCommand != null) {
                avatarClick = bindingCommand.getFeedLike();
                likeClick = bindingCommand.getGotoVideoCall();
                moreIconClick = bindingCommand.getGotoMessage();
                moreClick = bindingCommand.getGotoDetails();
                coverClick = bindingCommand.getGotoView();
                shareClick = bindingCommand.getReport();
            }
        }

        if ((flags & 7L) != 0) {
            // Every handler gets the current feeds as its argument. setThrottledClickWithArg is
            // used for four views, and setOnClickWithArg is used for moreIcon and coverImage.
            ViewBindingAdapter.setThrottledClickWithArg(likeIcon, likeClick, feeds);
            ViewBindingAdapter.setThrottledClickWithArg(shareIcon, avatarClick, feeds);
            ViewBindingAdapter.setOnClickWithArg(moreIcon, moreIconClick, feeds);
            ViewBindingAdapter.setThrottledClickWithArg(avatarImage, moreClick, feeds);
            ViewBindingAdapter.setOnClickWithArg(coverImage, coverClick, feeds);
            ViewBindingAdapter.setThrottledClickWithArg(moreButton, shareClick, feeds);
        }

        // 5 excludes bit 2, so a change to the view model alone leaves the texts and images as
        // they were.
        if ((flags & 5L) != 0) {
            ImageBindingAdapter.setImageRes(shareIcon, likeDrawable);
            ImageBindingAdapter.loadImage(avatarImage, avatarUrl);
            // The this. prefix selects the TextView fields, because locals of the same names hold
            // the strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, publishTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nickNameText, nickName);
        }
    }
}
