/*
 * Binds one list item from a user and a view model. Avatar and nickname come from the user, and
 * the card's click adapter receives the view model's gotoStarShow callback together with that
 * user. The status line shows online or offline text and ring. It is online when
 * TimeLimitChecker.isBeforeLimit() is true for the user's last-active time; otherwise the observed
 * baseViewStyle decides, online unless valid is true. Setters and the observed field set dirty
 * bits, and executeBindings() recomputes only the blocks those bits select.
 */
package app.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.manager.TimeLimitChecker;
import app.main.vip.BindingVariables;

import com.live.model_vip.R;
import com.live.model_vip.bean.ViplistUserInfo;
import com.live.model_vip.viewmodel.BaseVipViewModel;

import androidx.databinding.DataBindingComponent;

import kotlin.jvm.functions.Function1;

public class VipItemBinding extends VipItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_price is found by id, in slot 4. The card, avatar, status and nickname in slots
        // 0 to 3 are found through their tags, so five slots are mapped.
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    /**
     * Kept here because the base class holds only avatar, price and status.
     */
    @NonNull
    public final AppCompatTextView tvNickname;

    /**
     * Dirty bits: 0x1 means any baseViewStyle change, 0x2 the user, 0x4 the view model, 0x8 the
     * valid field, and 0x10 is set by invalidateAll(). Bits 0x20 and 0x40 are set only inside executeBindings().
     */
    public long mDirtyFlags = -1L;
    public VipItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed. Slot 0 is the baseViewStyle observable, which onFieldChange() matches as
        // case 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname = (AppCompatTextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and its object is cast to ValidObservable.
        switch(localFieldId) {
            case 0: {
                return onChangeViewModelState(((BaseVipViewModel.ValidObservable) object), fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelState(BaseVipViewModel.ValidObservable ViewModelState, int fieldId) {
        // _all, a whole-object change, sets 0x1 and valid sets 0x8. A true return makes
        // ViewDataBinding schedule a rebind; any other property returns false and nothing is
        // redrawn.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setUserInfo(@Nullable ViplistUserInfo user) {
        // Stores the user before setting 0x2. That bit drives the image, nickname, click handler
        // and status blocks.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.userInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseVipViewModel viewModel) {
        // Stores the view model before setting 0x4. That bit drives the click handler and status
        // blocks but not the image or nickname.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean setVariable = false;
        // Accepts the userInfo and viewModel ids; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BindingVariables.userInfo == variableId) {
            setUserInfo((ViplistUserInfo) variable);
            setVariable = true;
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((BaseVipViewModel) variable);
            setVariable = true;
        }
        return setVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under one lock, so changes made during this pass set bits for
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViplistUserInfo user = mUser;
        BaseVipViewModel viewModel = mViewModel;
        java.lang.String avatarUrl = null;
        java.lang.String userNickname = null;
        boolean userIsInBaseBeforeLimit = false;
        Function1 callbackCommandGotoStarShow = null;
        boolean viewModelBaseViewStyleNotValid = false;
        // statusOnline starts true. That is the answer when isBeforeLimit() holds, because the
        // view-model branch then never runs.
        boolean statusOnline = true;
        java.lang.String userEmptyStatusDescription = null;
        Drawable drawableStatusVar = null;

        // 0x1f matches any input bit, including a view model change alone, so the activity check
        // below runs on every pass.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Portrait and nickname are read only under 0x12, meaning a user change or invalidateAll(). A
                // null user leaves both null.
                if ((dirtyFlags & 0x12L) != 0 && user != null) {
                    // read user.portrait
                    avatarUrl = user.getPortrait();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
                // read TimeLimitChecker.INSTANCE.isBeforeLimit(user.lastActiveAt)
                userIsInBaseBeforeLimit = TimeLimitChecker.INSTANCE.isBeforeLimit(user != null ? user.getLastActiveAt() : 0L);
                // A null user passes 0L as the last-active time. A true result sets local bit
                // 0x40; otherwise the result sets 0x20, which alone unlocks reading baseViewStyle
                // below.
                if(userIsInBaseBeforeLimit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // 0x16 covers the user, the view model and invalidateAll(). The click handler depends on both the
        // command callback and the user passed as its argument.
        if((dirtyFlags & 0x16L) != 0) {
                BaseVipViewModel.Command viewModelCommand = null;
                // A null view model or null command leaves the callback null, and it is still
                // passed with the user to the click adapter.
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.getCommand();
                }
                if (viewModelCommand != null) {
                    // read viewModel.command.gotoStarShow
                    callbackCommandGotoStarShow = viewModelCommand.getGotoStarShow();
                }
        }
        // The placeholder id matters only when the image reloads under 0x12; the 0 chosen
        // otherwise is never passed on.
        int avatarAvatarHolderDrawableRes = (dirtyFlags & 0x12L) != 0 ? R.mipmap.hot_photo_default : 0;
        // baseViewStyle is read and handed to updateRegistration only when the user is not recently active.
        // Otherwise the flag stays false and is never consulted.
        if((dirtyFlags & 0x20L) != 0) {
                BaseVipViewModel.ValidObservable viewModelBaseViewStyle = null;
                if (viewModel != null) {
                    // read viewModel.baseViewStyle
                    viewModelBaseViewStyle = viewModel.getMBaseViewStyle();
                }
                // Registers the current baseViewStyle in slot 0, or clears the slot when it is
                // null. safeUnbox(null) is false, so a missing view model or observable makes
                // NotValid true.
                updateRegistration(0, viewModelBaseViewStyle);
                // read !ViewDataBinding.safeUnbox(viewModel.baseViewStyle.valid)
                viewModelBaseViewStyleNotValid = !ViewDataBinding.safeUnbox(viewModelBaseViewStyle != null ? viewModelBaseViewStyle.getValid() : null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // shown as online when recently active, otherwise when the view model's flag is not set
            if (!userIsInBaseBeforeLimit) {
                // Example: an inactive user whose valid is TRUE gets NotValid false and shows
                // offline. If valid is FALSE, or the view model or observable is null, NotValid is
                // true and the status shows online.
                statusOnline = viewModelBaseViewStyleNotValid;
            }
            if(statusOnline) {
                    dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L | 0x200L;
            }
            // Text and ring are resolved from tvStatus's own resources and context on every pass
            // with an input bit, not only when the status flips.
            userEmptyStatusDescription = this.tvStatus.getResources().getString(statusOnline ? R.string.base_online : R.string.base_offline);
            drawableStatusVar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatus.getContext(), statusOnline ? R.drawable.vip_ring_online : R.drawable.vip_ring_offline);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null user, avatarUrl and nickname are null and are handed to the adapters as
            // they are.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, avatarUrl, avatarAvatarHolderDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickname);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The whole card is the click target. The adapter gets the callback and the user
            // together because either one can change on its own.
            ViewBindingAdapter.setThrottledClickWithArg(this.mboundView0, callbackCommandGotoStarShow, user);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStatus, drawableStatusVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, userEmptyStatusDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 falls inside 0x12, 0x16 and 0x1f, so one invalidateAll() reruns the image,
            // click and status blocks. The baseViewStyle block still depends on the activity
            // check, and the assignment drops other pending bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
