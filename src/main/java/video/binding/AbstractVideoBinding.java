/*
 * Abstract data-binding base for the video call layout: a subclass constructor passes in each view
 * it resolved, and this class keeps them as public final fields so callers can reach the views
 * directly. The mutable mViewModel field holds the VideoViewModel currently bound; the subclass
 * setter assigns it and schedules a rebind.
 */
package video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.module_video.viewModel.VideoViewModel;
import com.example.module_video.widget.GiftShowView;
import com.live.base.widget.GiftSelectorLayout;

public abstract class AbstractVideoBinding extends ViewDataBinding {
    public final FrameLayout avatar;
    public final FrameLayout flFollow;
    public final ConstraintLayout clContainer;
    public final ImageView ivSex;
    public final ImageView ivSecond;
    public final ImageView ivCheck;
    public final AppCompatTextView tvLevel;
    public final AppCompatTextView tvFollowCount;
    public final TextView rvDesc;
    public final TextView tvBalance;
    public final LottieAnimationView animationView;
    public final GiftSelectorLayout giftSelector;
    public final GiftShowView giftShowView;
    public final ImageView ivMute;
    public final ImageView ivClose;
    public final LinearLayout llName;
    /**
     * Not final and never set here; it stays null until a subclass setter assigns it, and the
     * subclass binding pass copies it to a local before reading so one pass sees a single model.
     */
    public VideoViewModel mViewModel;
    /**
     * Views are stored as given, with no null checks, so a subclass must pass views its layout
     * really contains; _localFieldCount is the number of observable slots the subclass will
     * register.
     */
    public AbstractVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout avatar, FrameLayout flFollow, ConstraintLayout clContainer, ImageView ivSex,
        ImageView ivSecond, ImageView ivCheck, AppCompatTextView tvLevel,
        AppCompatTextView tvFollowCount, TextView rvDesc, TextView tvBalance,
        LottieAnimationView animationView, GiftSelectorLayout giftSelector,
        GiftShowView giftShowView, ImageView ivMute, ImageView ivClose, LinearLayout llName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.flFollow = flFollow;
        this.clContainer = clContainer;
        this.ivSex = ivSex;
        this.ivSecond = ivSecond;
        this.ivCheck = ivCheck;
        this.tvLevel = tvLevel;
        this.tvFollowCount = tvFollowCount;
        this.rvDesc = rvDesc;
        this.tvBalance = tvBalance;
        this.animationView = animationView;
        this.giftSelector = giftSelector;
        this.giftShowView = giftShowView;
        this.ivMute = ivMute;
        this.ivClose = ivClose;
        this.llName = llName;
    }
}
