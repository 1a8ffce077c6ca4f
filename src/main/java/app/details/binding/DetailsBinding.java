/*
 * Binds a details screen to a DetailsViewModel. The view style's DetailsResult fills the title,
 * avatar, answering-rate and uid texts and supplies the argument for three click targets. Separate
 * view-style fields drive the like icon, liked count, price text, audio visibility, voice icon and
 * an included base_not_data layout. Setters and the slot-0 observer only OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, then reads and writes
 * only the values and views whose mask matches, so one field change touches only its own views.
 */
package app.details.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.databinding.BooleanBindingBase;
import app.details.DetailsViewTypes;

import com.example.module_details.R;
import com.example.module_details.bean.DetailsResult;
import com.example.module_details.viewModel.DetailsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.live.base.widget.FlowLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DetailsBinding extends DetailsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout mboundView0;

    public final LinearLayout mboundView12;

    /**
     * Binding of the included base_not_data layout; its showing flag follows the view style's
     * no-tags value.
     */
    public final BooleanBindingBase mboundView16;

    /**
     * Click target for the command's play-audio action.
     */
    public final ImageView mboundView2;

    /**
     * Click target for the close action; audio availability also shows or hides it.
     */
    public final LinearLayout mboundView5;

    /**
     * Shows the formatted answering-rate text.
     */
    public final TextView mboundView8;

    /**
     * Shows the liked-times count.
     */
    public final TextView textCountNum;

    /**
     * Shows the start-play or stop-play voice icon, chosen from the tags-visible flag.
     */
    public final ImageView vPlayImg;

    // Each bit marks a changed observable or property; 0x200 forces a full rebind
    public long mDirtyFlags;

    static {
        // 26 slots; the base_not_data layout is included in view 12, and its binding lands in slot
        // 16.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(26);
        INCLUDED_LAYOUTS.setIncludes(12, new String[]{"base_not_data"}, new int[]{16}, new int[]{com.live.base.R.layout.base_not_data});
        // Slots 17 to 25 hold views that are found by id rather than by tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.voiceAnimator, 17);
        VIEW_IDS.put(R.id.v_details_bg, 18);
        VIEW_IDS.put(R.id.tv_title, 19);
        VIEW_IDS.put(R.id.details_cv_info, 20);
        VIEW_IDS.put(R.id.tab_layout, 21);
        VIEW_IDS.put(R.id.viewPager, 22);
        VIEW_IDS.put(R.id.flowlayout, 23);
        VIEW_IDS.put(R.id.iv_icon, 24);
        VIEW_IDS.put(R.id.tv_text, 25);
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own constructor order; one observable slot is
        // reserved for the view style.
        super(bindingComponent, root, 1, (CardView) bindings[20], (TextView) bindings[11], (FlowLayout) bindings[23], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[13], (LinearLayout) bindings[15], (TabLayout) bindings[21], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[19], (TextView) bindings[7], (View) bindings[18], (ViewPager2) bindings[22], (ImageView) bindings[17]);
        // -1 keeps every bit set until invalidateAll assigns the full-rebind bit.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.playImage.setTag(null);
        this.avatarImage.setTag(null);
        this.shareImage.setTag(null);
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCountNum = (TextView) bindings[10];
        this.textCountNum.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (BooleanBindingBase) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.vPlayImg = (ImageView) bindings[6];
        this.vPlayImg.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DetailsViewTypes.VIEW_MODEL == variableId) {
            setViewModel((DetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps each view-style field id to its own bit: ALL 1, DETAILS_RESULT 4, AUDIO_AVAILABLE 8,
     * TAGS_VISIBLE 16, LIKE_ICON 32, LIKED_TIMES 64, NO_TAGS 128, PRICE_TEXT 256. Unknown ids
     * return false.
     */
    public final boolean onChangeViewState(DetailsViewModel.ViewStyle viewStyle, int fieldId) {
        if (fieldId == DetailsViewTypes.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.DETAILS_RESULT) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.AUDIO_AVAILABLE) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.TAGS_VISIBLE) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.LIKE_ICON) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.LIKED_TIMES) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == DetailsViewTypes.NO_TAGS) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != DetailsViewTypes.PRICE_TEXT) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Bit 2 is part of every mask in executeBindings, so a new view model refreshes every value,
     * the command actions included.
     */
    public void setViewModel(DetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(DetailsViewTypes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailsViewModel detailsViewModel = this.viewModel;
        String slogan;
        boolean sloganIsEmpty;
        String answeringRateText;
        String avatarImage;
        String uidText;
        boolean tagsVisible;
        Function0<Unit> playAudioAction;
        DetailsResult detailsResult;
        boolean audioAvailable;
        int likeIcon;
        String nickName;
        SpannableStringBuilder priceText;
        Function1 likeAction;
        boolean noTags;
        Function1 gotoMessageAction;
        String likedTimesText;
        Function1 callUserAction;
        Function0<Unit> closeAction;
        Function0<Unit> reportAction;
        // 0x3ff covers every input bit. With none set, all values stay null, zero or false, no
        // view is written, and only the included binding runs.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            DetailsViewModel.ViewStyle viewStyle;
            if (detailsViewModel != null) {
                viewStyle = detailsViewModel.getViewStyle();
            } else {
                viewStyle = null;
            }
            // Re-points the slot-0 listener at the current view style, so its field changes arrive
            // through onFieldChange.
            updateRegistration(0, viewStyle);
            // Mask 0x207 (full rebind, DETAILS_RESULT, view model, view style) decides whether the
            // result-derived strings are rebuilt.
            long resultFlags = dirtyFlags & 0x207L;
            if (resultFlags != 0L) {
                if (viewStyle != null) {
                    detailsResult = viewStyle.getDetailsResult();
                } else {
                    detailsResult = null;
                }
                String connectRate;
                int uid;
                List<String> imgUrls;
                if (detailsResult != null) {
                    slogan = detailsResult.getSlogan();
                    imgUrls = detailsResult.getImgUrls();
                    connectRate = detailsResult.getConnectRate();
                    uid = detailsResult.getUid();
                    nickName = detailsResult.getNickName();
                } else {
                    imgUrls = null;
                    slogan = null;
                    connectRate = null;
                    // With no result the uid becomes 0, so the uid text is formatted from "0".
                    uid = 0;
                    nickName = null;
                }
                sloganIsEmpty = TextUtils.isEmpty(slogan);
                // The connect rate goes unchanged into the formatted string, even when it is null.
                answeringRateText = this.mboundView8.getResources().getString(R.string.details_answering_rate, connectRate);
                String uidValue = String.valueOf(uid);
                if (resultFlags != 0L) {
                    // 0x2000 marks an empty slogan and 0x1000 a non-empty one.
                    dirtyFlags |= sloganIsEmpty ? 8192L : 4096L;
                }
                // A null or empty image list leaves no avatar. Only the first entry becomes the
                // avatar.
                avatarImage = imgUrls != null && !imgUrls.isEmpty() ? imgUrls.get(0) : null;
                uidText = this.descText.getResources().getString(R.string.base_uid, uidValue);
            } else {
                avatarImage = null;
                answeringRateText = null;
                uidText = null;
                detailsResult = null;
                slogan = null;
                nickName = null;
                sloganIsEmpty = false;
            }
            // Each read below tests its own field bit plus bits 1, 2 and 0x200; a null view style
            // yields false, zero or null.
            if ((dirtyFlags & 0x283L) != 0L && viewStyle != null) {
                noTags = viewStyle.isNoTags();
            } else {
                noTags = false;
            }
            long tagsFlags = dirtyFlags & 0x213L;
            if (tagsFlags != 0L) {
                if (viewStyle != null) {
                    tagsVisible = viewStyle.getDetailsTagsVisible();
                } else {
                    tagsVisible = false;
                }
                if (tagsFlags != 0L) {
                    if (tagsVisible) {
                        // 0x800 marks visible tags and 0x400 hidden tags; they choose the voice
                        // icon below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                tagsVisible = false;
            }
            if ((dirtyFlags & 0x243L) != 0L) {
                // A null view style counts as zero likes, so the text is "0".
                likedTimesText = String.valueOf(viewStyle != null ? viewStyle.getLikedTimes() : 0);
            } else {
                likedTimesText = null;
            }
            if ((dirtyFlags & 0x20bL) != 0L && viewStyle != null) {
                audioAvailable = viewStyle.isAudioAvailable();
            } else {
                audioAvailable = false;
            }
            if ((dirtyFlags & 0x223L) != 0L && viewStyle != null) {
                likeIcon = viewStyle.getLikeIcon();
            } else {
                likeIcon = 0;
            }
            if ((dirtyFlags & 0x303L) != 0L && viewStyle != null) {
                priceText = viewStyle.getPriceText();
            } else {
                priceText = null;
            }
            // The like, message and call actions are re-read under the result mask, because they
            // are bound together with the result as click arguments.
            if ((dirtyFlags & 0x207L) != 0L) {
                DetailsViewModel.Command command;
                if (detailsViewModel != null) {
                    command = detailsViewModel.getCommand();
                } else {
                    command = null;
                }
                if (command != null) {
                    likeAction = command.getLikeAction();
                    gotoMessageAction = command.getGotoMessageAction();
                    callUserAction = command.getCallUserAction();
                } else {
                    likeAction = null;
                    gotoMessageAction = null;
                    callUserAction = null;
                }
                // The report, play-audio and close actions depend only on the view model and full
                // rebind, so a view-style change alone does not re-read them.
                if ((dirtyFlags & 0x202L) != 0L && command != null) {
                    playAudioAction = command.getPlayAudioAction();
                    reportAction = command.getReportAction();
                    closeAction = command.getCloseAction();
                } else {
                    reportAction = null;
                    playAudioAction = null;
                    closeAction = null;
                }
            } else {
                reportAction = null;
                gotoMessageAction = null;
                callUserAction = null;
                closeAction = null;
                playAudioAction = null;
                likeAction = null;
            }
        } else {
            reportAction = null;
            likeAction = null;
            avatarImage = null;
            answeringRateText = null;
            uidText = null;
            detailsResult = null;
            gotoMessageAction = null;
            likeIcon = 0;
            nickName = null;
            tagsVisible = false;
            callUserAction = null;
            slogan = null;
            priceText = null;
            sloganIsEmpty = false;
            noTags = false;
            likedTimesText = null;
            closeAction = null;
            playAudioAction = null;
            audioAvailable = false;
        }
        // Example: visible tags set 0x800, so voiceIcon is the stop-play icon. Hidden tags set
        // 0x400, so the start-play icon replaces it. With no tags bit dirty, voiceIcon is forced
        // to 0 and is not applied.
        int startPlayIcon = (dirtyFlags & 0x400L) != 0L ? R.mipmap.details_icon_voice_start_play : 0;
        long resultFlags = dirtyFlags & 0x207L;
        // An empty or null slogan shows the default profile string instead.
        String sloganText = resultFlags != 0L ? sloganIsEmpty ? this.titleView.getResources().getString(R.string.base_default_profile) : slogan : null;
        int voiceIcon = (dirtyFlags & 0x800L) != 0L ? R.mipmap.details_icon_voice_stop_play : 0;
        long tagsFlags = dirtyFlags & 0x213L;
        if (tagsFlags != 0L) {
            if (!tagsVisible) {
                voiceIcon = startPlayIcon;
            }
        } else {
            voiceIcon = 0;
        }
        if (resultFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, sloganText);
            // Each throttled click passes the current DetailsResult to its action, so these clicks
            // are rebound whenever the result changes.
            ViewBindingAdapter.setThrottledClickWithArg(this.playImage, likeAction, detailsResult);
            ImageBindingAdapter.loadImage(this.avatarImage, avatarImage);
            ViewBindingAdapter.setThrottledClickWithArg(this.contentLayout, callUserAction, detailsResult);
            ViewBindingAdapter.setThrottledClickWithArg(this.infoLayout, gotoMessageAction, detailsResult);
            TextViewBindingAdapter.setText(this.mboundView8, answeringRateText);
            TextViewBindingAdapter.setText(this.priceText, nickName);
            TextViewBindingAdapter.setText(this.descText, uidText);
        }
        if ((0x223L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setImageRes(this.playImage, likeIcon);
        }
        if ((0x202L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setThrottledClick(this.shareImage, reportAction);
            ViewBindingAdapter.setThrottledClick(this.mboundView2, playAudioAction);
            ViewBindingAdapter.setThrottledClick(this.mboundView5, closeAction);
        }
        if ((dirtyFlags & 0x243L) != 0L) {
            TextViewBindingAdapter.setText(this.textCountNum, likedTimesText);
        }
        if ((dirtyFlags & 0x283L) != 0L) {
            this.mboundView16.setShowing(noTags);
        }
        // Audio availability only shows or hides mboundView5; its close click was set above.
        if ((0x20bL & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView5, audioAvailable);
        }
        if (tagsFlags != 0L) {
            ImageBindingAdapter.setImageRes(this.vPlayImg, voiceIcon);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, priceText);
        }
        // Runs the included binding in the same pass, after its showing flag was set.
        ViewDataBinding.executeBindingsOn(this.mboundView16);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x200, which every mask contains, so the next pass rebinds all views.
            this.mDirtyFlags = 512;
        }
        this.mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the only registered observable: the view style.
        switch (localFieldId) {
            case 0:
                return onChangeViewState((DetailsViewModel.ViewStyle) obj, fieldId);
            default:
                return false;
        }
    }
}
