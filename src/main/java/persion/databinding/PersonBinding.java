/*
 * Binds the profile card screen to a PersonViewModel. setViewModel stores the model. Each
 * executeBindings pass reads the model's ViewStyle and registers it as observable slot 0, so its
 * property changes reach onChangePersonState. Each property has its own dirty bit. executeBindings
 * tests combined masks, each made of that property's bit plus the view-model bit 0x2, the
 * all-properties bit 0x1 and the full-rebind bit 0x40. The model's Command supplies the click
 * handlers and is refetched only under mask 0x42. The Broadcaster's validity flag decides which
 * card views are visible and which background color the card gets.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import app.profile.BindingIds;
import com.live.base.bean.Broadcaster;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.PersonViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PersonBinding extends PersonBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView textVipLabel;
    public final TextView textVipEndTime;
    public final TextView textDndInfo;
    public final ImageView imageDiamondIcon;
    public final ImageView imageRightArrow;
    public final AppCompatTextView textUidValue;
    public final ImageView imageVipIcon;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and land in slots 20 to 23 of the bindings
        // array. They go to the base class but are not touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_iv_vip, 20);
        sViewsWithIds.put(R.id.person_iv_diamond, 21);
        sViewsWithIds.put(R.id.tv_tip_diamonds, 22);
        sViewsWithIds.put(R.id.person_account_status, 23);
    }
    // 0x1 view state, 0x2 view model, 0x4 broadcaster, 0x8 portrait,
    // 0x10 vip icon, 0x20 vip end time, 0x40 rebind everything
    public long mDirtyFlags = -1L;

    public PersonBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 24 slots: 0 to 19 come from layout tags and 20 to 23 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public PersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, which updateRegistration(0,
        // …) fills in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[8], (TextView) bindings[23], (ConstraintLayout) bindings[1], (ImageView) bindings[21], (RoundedImageView) bindings[2], (ImageView) bindings[20], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[11], (View) bindings[9], (View) bindings[13], (SmartRefreshLayout) bindings[0], (SwitchCompat) bindings[16], (AppCompatTextView) bindings[5], (TextView) bindings[22]);
        // Tags are cleared only on views found through layout tags (slots 0 to 19). The views
        // found by id keep their tags.
        imageBack.setTag(null);
        imageIcon.setTag(null);
        textVipLabel = (TextView) bindings[10];
        textVipLabel.setTag(null);
        textVipEndTime = (TextView) bindings[12];
        textVipEndTime.setTag(null);
        textDndInfo = (TextView) bindings[14];
        textDndInfo.setTag(null);
        imageDiamondIcon = (ImageView) bindings[15];
        imageDiamondIcon.setTag(null);
        imageRightArrow = (ImageView) bindings[3];
        imageRightArrow.setTag(null);
        textUidValue = (AppCompatTextView) bindings[6];
        textUidValue.setTag(null);
        imageVipIcon = (ImageView) bindings[7];
        imageVipIcon.setTag(null);
        layoutCard.setTag(null);
        imagePortrait.setTag(null);
        textUid.setTag(null);
        textStatus.setTag(null);
        textVipEnd.setTag(null);
        textDiamondTip.setTag(null);
        viewDividerTop.setTag(null);
        viewDividerBottom.setTag(null);
        refreshLayout.setTag(null);
        switchNotDisturb.setTag(null);
        textNickname.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which every mask in executeBindings contains, so construction
        // schedules a full first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the view model's ViewStyle, and property changes on it are turned
                // into dirty bits here.
                return onChangePersonState((PersonViewModel.ViewStyle) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePersonState(PersonViewModel.ViewStyle ViewStyle, int fieldId) {
        // _all sets 0x1, which every property mask (0x4B, 0x47, 0x53, 0x63) contains. An
        // all-properties change therefore refreshes everything except the click handlers under
        // mask 0x42.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingIds.broadcaster) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BindingIds.portrait) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BindingIds.vipLevel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BindingIds.vipExpireText) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested.
        return false;
    }

    public void setViewModel(PersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is part of every mask, so a new view model rebinds all views and moves the
            // observer to that model's ViewStyle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonViewModel viewModel = this.viewModel;
        int defaultPortrait;
        // 0x4B is the portrait mask (0x40|0x8|0x2|0x1). The placeholder resource is needed only
        // when the portrait is reloaded.
        if ((dirtyFlags & 0x4B) != 0) {
            defaultPortrait = com.live.base.R.mipmap.base_default_my_portrait;
        } else {
            defaultPortrait = 0;
        }
        Function0<Unit> toSetting = null;
        Function0<Unit> gotoProfile = null;
        Function0<Unit> gotoServiceMessageChat = null;
        Function0<Unit> toVipReCharge = null;
        Function0<Unit> gotoAbout = null;
        Function1<View, Unit> broadcasterSetMute = null;
        Function0<Unit> toDiamondsReCharge = null;
        Function1<View, Unit> showTip = null;
        Function0<Unit> addPhoto = null;
        int viewStyleVipIcon = 0;
        String viewStylePortraitUrl = null;
        String broadcasterDeposit = null;
        String broadcasterNickname = null;
        String resourcesString = null;
        String viewStyleVipExpireText = null;
        boolean broadcasterIsValid = false;
        boolean broadcasterNotIsValid = false;
        boolean broadcasterIsDnd = false;
        int vipColor = 0;
        // 0x7F is the union of all seven external bits. Any dirty flag therefore reads the
        // ViewStyle and re-registers it, even when only the handlers changed.
        if ((dirtyFlags & 0x7F) != 0) {
            PersonViewModel.ViewStyle viewStyle = null;
            if (viewModel != null) {
                viewStyle = viewModel.getViewStyle();
            }
            // Registering on every pass keeps the observer on the current ViewStyle, or removes it
            // when the view model or style is null.
            updateRegistration(0, viewStyle);
            if ((dirtyFlags & 0x4B) != 0 && viewStyle != null) {
                viewStylePortraitUrl = viewStyle.getPortrait();
            }
            // 0x47 (0x40|0x4|0x2|0x1) covers every value taken from the Broadcaster.
            if ((dirtyFlags & 0x47) != 0) {
                Broadcaster viewStyleBroadcaster = null;
                if (viewStyle != null) {
                    viewStyleBroadcaster = viewStyle.getBroadcaster();
                }
                // With no broadcaster, deposit stays 0 and validity false. The deposit text then
                // shows "0", the card takes the not-VIP color and the uid string is formatted with
                // null.
                long deposit = 0L;
                String broadcasterUid = null;
                if (viewStyleBroadcaster != null) {
                    broadcasterNickname = viewStyleBroadcaster.getNickname();
                    deposit = viewStyleBroadcaster.getDeposit();
                    broadcasterIsValid = viewStyleBroadcaster.getIsValid();
                    broadcasterUid = viewStyleBroadcaster.getUid();
                    broadcasterIsDnd = viewStyleBroadcaster.isDND();
                }
                broadcasterDeposit = String.valueOf(deposit);
                broadcasterNotIsValid = !broadcasterIsValid;
                resourcesString = textUidValue.getResources().getString(R.string.base_uid, broadcasterUid);
                if (broadcasterNotIsValid) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // For example, getIsValid() true makes broadcasterNotIsValid false, which selects
                // R.color.person_vip_bg for the card background set below.
                vipColor = getColorFromResource(layoutCard, broadcasterNotIsValid ? R.color.person_not_vip_bg : R.color.person_vip_bg);
            }
            if ((dirtyFlags & 0x53) != 0 && viewStyle != null) {
                viewStyleVipIcon = viewStyle.getVipLevel();
            }
            if ((dirtyFlags & 0x63) != 0) {
                String viewStyleVipEndTime = null;
                if (viewStyle != null) {
                    viewStyleVipEndTime = viewStyle.getVipExpireText();
                }
                // The format call runs even with a null style and then passes null as the end-time
                // argument.
                viewStyleVipExpireText = textVipEndTime.getResources().getString(R.string.base_vip_end_time, viewStyleVipEndTime);
            }
            // 0x42 (0x40|0x2) means the handlers are refetched only for a new view model or a full
            // rebind. ViewStyle property changes never reattach listeners.
            if ((dirtyFlags & 0x42) != 0) {
                PersonViewModel.Command command = null;
                if (viewModel != null) {
                    command = viewModel.getCommand();
                }
                if (command != null) {
                    toSetting = command.getToSetting();
                    gotoProfile = command.getGotoProfile();
                    gotoServiceMessageChat = command.getGotoServiceMessageChat();
                    toVipReCharge = command.getToVipReCharge();
                    gotoAbout = command.getGotoAboutYseek();
                    broadcasterSetMute = command.getSetMute();
                    toDiamondsReCharge = command.getToDiamondsReCharge();
                    showTip = command.getShowTip();
                    addPhoto = command.getAddPhoto();
                }
            }
        }
        // Each view receives the Command handler named beside it. When the view model or its
        // Command is null, every handler passed here is null.
        if ((dirtyFlags & 0x42) != 0) {
            app.binding.ViewBindingAdapter.setThrottledClick(imageBack, addPhoto);
            app.binding.ViewBindingAdapter.setThrottledClick(imageIcon, gotoProfile);
            app.binding.ViewBindingAdapter.setOnClick(imageDiamondIcon, showTip);
            app.binding.ViewBindingAdapter.setThrottledClick(textUid, gotoAbout);
            app.binding.ViewBindingAdapter.setThrottledClick(textStatus, gotoServiceMessageChat);
            app.binding.ViewBindingAdapter.setThrottledClick(textVipEnd, toSetting);
            app.binding.ViewBindingAdapter.setThrottledClick(viewDividerTop, toVipReCharge);
            app.binding.ViewBindingAdapter.setThrottledClick(viewDividerBottom, toDiamondsReCharge);
            app.binding.ViewBindingAdapter.setOnClick(switchNotDisturb, broadcasterSetMute);
        }
        if ((dirtyFlags & 0x47) != 0) {
            // Validity splits the card: textVipLabel shows only when the broadcaster is not valid,
            // while the end time, arrow, VIP icon and diamond tip show only when it is valid.
            app.binding.ViewBindingAdapter.setVisible(textVipLabel, broadcasterNotIsValid);
            app.binding.ViewBindingAdapter.setVisible(textVipEndTime, broadcasterIsValid);
            // textDndInfo receives the deposit number as a string.
            TextViewBindingAdapter.setText(textDndInfo, broadcasterDeposit);
            // imageVipIcon receives the VIP icon resource under mask 0x53, so its
            // visibility and its image change independently.
            app.binding.ViewBindingAdapter.setVisible(imageRightArrow, broadcasterIsValid);
            TextViewBindingAdapter.setText(textUidValue, resourcesString);
            app.binding.ViewBindingAdapter.setVisible(imageVipIcon, broadcasterIsValid);
            // vipColor is a resolved color int, and Converters wraps it in a drawable so it can be
            // set as the card background.
            ViewBindingAdapter.setBackground(layoutCard, Converters.convertColorToDrawable(vipColor));
            app.binding.ViewBindingAdapter.setVisible(textDiamondTip, broadcasterIsValid);
            // The switch shows isDND. Its click goes to the setMute handler bound above.
            CompoundButtonBindingAdapter.setChecked(switchNotDisturb, broadcasterIsDnd);
            TextViewBindingAdapter.setText(textNickname, broadcasterNickname);
        }
        if ((dirtyFlags & 0x63) != 0) {
            // Mask 0x63 lets an end-time change refresh this text without recomputing the
            // broadcaster values.
            TextViewBindingAdapter.setText(textVipEndTime, viewStyleVipExpireText);
        }
        if ((dirtyFlags & 0x53) != 0) {
            // The icon resource is 0 when the style is null, because viewStyleVipIcon keeps its
            // default.
            app.binding.ViewBindingAdapter.setImageRes(imageVipIcon, viewStyleVipIcon);
        }
        if ((dirtyFlags & 0x4B) != 0) {
            // The URL is null when there is no style, and defaultPortrait is the placeholder
            // resolved at the start of the pass.
            ImageBindingAdapter.loadImageWithPlaceholder(imagePortrait, viewStylePortraitUrl, defaultPortrait);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x40 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
