/*
 * Binds the profile editing screen to a ProfileViewModel. setViewModel stores the model in
 * ProfileBinding's mViewModel. Each executeBindings pass registers the model's
 * ObservableBroadcaster as observable slot 0, so changes to its broadcaster reach
 * onChangeBroadcasterState. Any of the four external dirty bits refreshes every text view. Only
 * the five edit-row click handlers are gated more narrowly, under mask 0xA. The greeting text
 * decides both the greeting shown in tvId and the character counter in textMessageLimit.
 */
package persion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;
import com.live.base.bean.Broadcaster;
import com.live.base.widget.IToolbar;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProfileBinding2 extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ten views are found by resource id into slots 13 to 22 and handed to
        // ProfileBinding. The remaining views come from layout tags.
        sViewsWithIds.put(R.id.iToolbar, 13);
        sViewsWithIds.put(R.id.iv_right_1, 14);
        sViewsWithIds.put(R.id.iv_right_2, 15);
        sViewsWithIds.put(R.id.iv_right_3, 16);
        sViewsWithIds.put(R.id.tv_location_title, 17);
        sViewsWithIds.put(R.id.tv_title_8, 18);
        sViewsWithIds.put(R.id.iv_right_8, 19);
        sViewsWithIds.put(R.id.tv_message_title, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.iv_vip_icon, 22);
    }
    public final LinearLayout layoutRoot;
    public final ConstraintLayout layoutEditNickname;
    public final ConstraintLayout layoutEditGreeting;
    public final TextView textMessageLimit;
    public final TextView textNickname;
    public final TextView textBirthAge;
    public final TextView textGender;
    public final ConstraintLayout layoutEditLocation;
    public final TextView textLocation;
    public final ConstraintLayout layoutEditBirthday;
    public final ConstraintLayout layoutEditIntro;
    public final TextView textIntro;
    // 0x1 view state, 0x2 view model, 0x4 broadcaster, 0x8 rebind everything
    public long mDirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 23 slots, indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single slot holds the ObservableBroadcaster registered in
        // executeBindings.
        super(bindingComponent, root, 1, (IToolbar) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[22], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[18]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        layoutEditNickname = (ConstraintLayout) bindings[1];
        layoutEditNickname.setTag(null);
        layoutEditGreeting = (ConstraintLayout) bindings[10];
        layoutEditGreeting.setTag(null);
        textMessageLimit = (TextView) bindings[12];
        textMessageLimit.setTag(null);
        textNickname = (TextView) bindings[2];
        textNickname.setTag(null);
        layoutEditLocation = (ConstraintLayout) bindings[3];
        layoutEditLocation.setTag(null);
        textGender = (TextView) bindings[4];
        textGender.setTag(null);
        layoutEditBirthday = (ConstraintLayout) bindings[5];
        layoutEditBirthday.setTag(null);
        textBirthAge = (TextView) bindings[6];
        textBirthAge.setTag(null);
        textLocation = (TextView) bindings[7];
        textLocation.setTag(null);
        layoutEditIntro = (ConstraintLayout) bindings[8];
        layoutEditIntro.setTag(null);
        textIntro = (TextView) bindings[9];
        textIntro.setTag(null);
        // tvId, which receives the greeting text, belongs to ProfileBinding. Its tag is cleared
        // like those of the other views found through layout tags.
        tvId.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which is in both 0xA and 0xF, so the first pass binds handlers
        // and texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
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
                // Slot 0 holds the view model's ObservableBroadcaster.
                return onChangeBroadcasterState((ProfileViewModel.ObservableBroadcaster) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBroadcasterState(ProfileViewModel.ObservableBroadcaster ObservableBroadcaster, int fieldId) {
        // Both handled ids set a bit inside 0xF, and nearly every text step tests 0xF, so either
        // change refreshes all texts. Unknown ids return false.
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
        return false;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        // Bit 0x2 is in both 0xA and 0xF, so a new view model rebinds the handlers and every text.
        this.mViewModel = viewModel;
        synchronized (this) {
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
        String tipMessage = null;
        boolean isBoy = false;
        Broadcaster broadcaster = null;
        ProfileViewModel.ObservableBroadcaster viewStyle = null;
        ProfileViewModel.Command command = null;
        Function0<Unit> toSettingSex = null;
        Function0<Unit> toSettingNickName = null;
        Function0<Unit> introductionFunction = null;
        Function0<Unit> toSettingAge = null;
        String nickName = null;
        String location = null;
        int gender = 0;
        String genderString = null;
        String age = null;
        boolean tipIsEmpty = false;
        String intro = null;
        ProfileViewModel viewModel = this.mViewModel;
        String messageContent = null;
        String greetingLength = null;
        Function0<Unit> toSettingGreetingMessage = null;
        // 0xF covers every external bit, while 0xA (0x8|0x2) limits the handler refetch to a new
        // view model or a full rebind.
        if ((dirtyFlags & 0xF) != 0) {
            if ((dirtyFlags & 0xA) != 0) {
                if (viewModel != null) {
                    command = viewModel.getCommand();
                }
                if (command != null) {
                    toSettingSex = command.getToSettingSex();
                    toSettingNickName = command.getToSettingNickName();
                    introductionFunction = command.getGotoIntroduction();
                    toSettingAge = command.getToSettingAge();
                    toSettingGreetingMessage = command.getToSettingTipMessage();
                }
            }
            if (viewModel != null) {
                viewStyle = viewModel.getViewStyle();
            }
            // Registering on every pass follows the current ObservableBroadcaster, or removes the
            // observer when it is null.
            updateRegistration(0, viewStyle);
            if (viewStyle != null) {
                broadcaster = viewStyle.getBroadcaster();
            }
            if (broadcaster != null) {
                nickName = broadcaster.getNickname();
                location = broadcaster.getLocation();
                tipMessage = broadcaster.getGreeting();
                gender = broadcaster.getGender();
                age = broadcaster.getBirAge();
                intro = broadcaster.getIntro();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing broadcaster counts as
            // an empty greeting.
            tipIsEmpty = TextUtils.isEmpty(tipMessage);
            // Only gender 1 picks the boy string. Gender 0, which is also the value when there is
            // no broadcaster, and every other value pick the girl string.
            isBoy = gender == 1;
            if ((dirtyFlags & 0xF) != 0) {
                if (tipIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    // 0x100 marks a non-empty greeting and gates the length formatting below.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xF) != 0) {
                if (isBoy) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (isBoy) {
                genderString = textGender.getResources().getString(R.string.base_boy);
            } else {
                genderString = textGender.getResources().getString(R.string.base_girl);
            }
        }
        String tipMessageDesc = null;
        if ((dirtyFlags & 0xF) != 0) {
            if (tipIsEmpty) {
                // tvId shows the greeting, or the person_un_tip_message string when there is no
                // greeting.
                tipMessageDesc = tvId.getResources().getString(R.string.person_un_tip_message);
            } else {
                tipMessageDesc = tipMessage;
            }
        }
        // For example, the greeting "hello" sets 0x100, so persion_message_limit is formatted with
        // 5. An empty greeting skips this step, and greetingLength stays null.
        if ((dirtyFlags & 0x100) != 0) {
            int lengthInt = 0;
            if (tipMessage != null) {
                lengthInt = tipMessage.length();
            }
            greetingLength = textMessageLimit.getResources().getString(R.string.persion_message_limit, lengthInt);
        }
        if ((dirtyFlags & 0xF) != 0) {
            if (tipIsEmpty) {
                // An empty greeting formats the same limit string with 0, so greetingLength is
                // used only on the branch where it was computed.
                messageContent = textMessageLimit.getResources().getString(R.string.persion_message_limit, 0);
            } else {
                messageContent = greetingLength;
            }
        }
        if ((dirtyFlags & 0xA) != 0) {
            // Each edit row gets a Command handler. With no view model or Command, all five rows
            // receive null.
            ViewBindingAdapter.setThrottledClick(this.layoutEditNickname, toSettingNickName);
            ViewBindingAdapter.setThrottledClick(this.layoutEditGreeting, toSettingGreetingMessage);
            ViewBindingAdapter.setThrottledClick(this.layoutEditLocation, toSettingSex);
            ViewBindingAdapter.setThrottledClick(this.layoutEditBirthday, toSettingAge);
            ViewBindingAdapter.setThrottledClick(this.layoutEditIntro, introductionFunction);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textMessageLimit, messageContent);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textNickname, nickName);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textGender, genderString);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textBirthAge, age);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textLocation, location);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.textIntro, intro);
        }
        if ((dirtyFlags & 0xF) != 0) {
            TextViewBindingAdapter.setText(this.tvId, tipMessageDesc);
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
            // Assigned rather than OR-ed, because 0x8 alone falls inside both masks used in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
