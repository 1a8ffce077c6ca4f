/*
 * Binds one row of a list of people who liked the user. A SimpleBroadcaster supplies the portrait,
 * like count, last-active time, nickname and age, and the Command of a LikeMeViewModel supplies
 * the like, details and video-call callbacks. The setters and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the values those bits cover into the views. Bit 0x1 stands for the
 * broadcaster, 0x2 for the view model and 0x4 for a full refresh, while 0x8 and 0x10 are raised
 * only inside executeBindings to choose the heart icon.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_message_chat.R;
import com.example.module_message_chat.viewModel.LikeMeViewModel;
import com.live.base.bean.SimpleBroadcaster;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.manager.TimeLimitChecker;
import app.feature.messagechat.BR;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class LikeMeItemBinding2 extends LikeMeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with id iv_sex has no expression of its own. It still takes slot 7 of the
        // eight-slot array that mapBindings fills, so it can be handed to the base constructor
        // with the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sex, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView portraitImage;

    public LikeMeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an eight-entry array: slots 0 to 6 hold
        // the tagged views and slot 7 holds the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LikeMeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        // setRootTag then marks the root as belonging to this binding.
        this.avatar.setTag(null);
        this.photo.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.portraitImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.portraitImage.setTag(null);
        this.genderIcon.setTag(null);
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The initial value of mDirtyFlags is all ones, and this call replaces it with only the
        // full-refresh bit 0x4. Bit 0x4 is inside both read masks, 0x7 and 0x5, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is shared with the setters and executeBindings, and all of them guard it
        // with this same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than ORed, because a full refresh already covers any
            // pending broadcaster or view-model bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observable local fields, so no change notification can
        // arrive here.
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than broadcaster or viewModel returns false, which tells the caller that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.broadcaster == variableId) {
            setBroadcaster((SimpleBroadcaster) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LikeMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBroadcaster(@Nullable SimpleBroadcaster Broadcaster) {
        // A null broadcaster is accepted. It renders null texts and the not-liked heart, and it
        // passes a last-active time of 0 to the time check.
        this.mBroadcaster = Broadcaster;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broadcaster);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LikeMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs while binding
            // is in progress therefore raises bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleBroadcaster broadcaster = this.mBroadcaster;
        LikeMeViewModel viewModel = this.mViewModel;
        String broadcasterPortrait = null;
        int broadcasterLike = 0;
        boolean timeLimitCheckerIsBeforeLimit = false;
        String broadcasterNickname = null;
        long broadcasterLastActiveAt = 0;
        boolean broadcasterLikeIsZero = false;
        String broadcasterAge = null;
        Function2 viewModelLike = null;
        Function1 viewModelGotoVideoCall = null;
        Function1 viewModelGotoDetails = null;
        LikeMeViewModel.Command viewModelCommand = null;

        // 0x7 means any input changed. The inner 0x5 check limits the broadcaster reads to a
        // broadcaster change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (broadcaster != null) {
                    broadcasterPortrait = broadcaster.getPortrait();
                    broadcasterLike = broadcaster.getLike();
                    broadcasterLastActiveAt = broadcaster.getLastActiveAt();
                    broadcasterNickname = broadcaster.getNickname();
                    broadcasterAge = broadcaster.getAge();
                }
                // Example: a like count of 3 gives false and raises 0x8, so likeIcon becomes
                // details_icon_heart. A count of 0, or a null broadcaster that leaves the default
                // 0, raises 0x10 and gives details_icon_dislike_heart.
                broadcasterLikeIsZero = broadcasterLike == 0;
                // The result of this check alone shows or hides portraitImage.
                timeLimitCheckerIsBeforeLimit = TimeLimitChecker.INSTANCE.isBeforeLimit(broadcasterLastActiveAt);
                if ((dirtyFlags & 0x5L) != 0) {
                    // 0x10 selects the "not liked" heart, 0x8 the liked one
                    if (broadcasterLikeIsZero) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            // The command is read on any input change, because the click handlers below are
            // attached again on every pass. A null view model or a null command leaves all three
            // callbacks null.
            if (viewModel != null) {
                viewModelCommand = viewModel.getCommand();
            }
            if (viewModelCommand != null) {
                viewModelGotoVideoCall = viewModelCommand.getGotoVideoCall();
                viewModelGotoDetails = viewModelCommand.getGotoDetails();
                viewModelLike = viewModelCommand.getLike();
            }
        }
        long broadcasterFlags = dirtyFlags & 0x5L;
        // A resource id is 0 when its bit is clear. Those zeros are never applied, because the
        // image calls run only under the same 0x5 check.
        int portraitPlaceholder = broadcasterFlags != 0 ? com.live.base.R.mipmap.base_default_my_portrait : 0;
        int heartIcon = (dirtyFlags & 0x8L) != 0 ? com.live.base.R.mipmap.details_icon_heart : 0;
        int dislikeHeartIcon = (dirtyFlags & 0x10L) != 0 ? com.live.base.R.mipmap.details_icon_dislike_heart : 0;
        int likeIcon = broadcasterFlags != 0 ? (broadcasterLikeIsZero ? dislikeHeartIcon : heartIcon) : 0;
        if (broadcasterFlags != 0) {
            ViewBindingAdapter.setImageRes(this.avatar, likeIcon);
            ImageBindingAdapter.loadImageWithPlaceholder(this.photo, broadcasterPortrait, portraitPlaceholder);
            ViewBindingAdapter.setVisible(this.portraitImage, timeLimitCheckerIsBeforeLimit);
            TextViewBindingAdapter.setText(this.ageText, broadcasterAge);
            TextViewBindingAdapter.setText(this.nameText, broadcasterNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current broadcaster is the argument that each callback receives. The like target
            // uses a plain click, while the details and video-call targets use throttled clicks.
            ViewBindingAdapter.setOnClickWithArg(this.avatar, viewModelLike, broadcaster);
            ViewBindingAdapter.setThrottledClickWithArg(this.container, viewModelGotoDetails, broadcaster);
            ViewBindingAdapter.setThrottledClickWithArg(this.genderIcon, viewModelGotoVideoCall, broadcaster);
        }
    }
    // Bits of the bindings still to execute; all set until the first invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
