/*
 * Binds the account screen to AccountViewModel by showing or hiding the login rows, icons, labels
 * and logout button according to the broadcaster's login system, and by wiring click actions from
 * the view model's command. setViewModel, invalidateAll and onChangeBroadcaster (reached through
 * onFieldChange when the registered view style reports a change) add bits to mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed, re-registering the view style as local field 0 on each
 * dirty pass.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.base.bean.Broadcaster;
import com.live.base.widget.IToolbar;
import com.live.module_persion.R;
import com.live.module_persion.viewmodel.AccountViewModel;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AccountViewBindingImpl extends AccountViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Gives the toolbar slot 12 of the 13-entry bindings array; slots 0 to 11 are located
        // through their layout tags, which the constructor then clears.
        AccountViewBindingImpl.sViewsWithIds.put(R.id.tl_title, 12);
    }

    public final ConstraintLayout layoutRoot;
    public final AppCompatButton btnLogout;
    public final ImageView ivEmailIcon;
    public final ImageView ivFacebookIcon;
    public final ImageView ivGoogleIcon;
    public final TextView tvEmail;
    public final TextView tvEmailLabel;
    public final TextView tvFacebookLabel;
    public final TextView tvGoogleLabel;

    // 1: view style changed, 2: view model set, 4: broadcaster changed, 8: invalidate all
    public long mDirtyFlags = -1L;

    public AccountViewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, AccountViewBindingImpl.sIncludes, AccountViewBindingImpl.sViewsWithIds));
    }

    public AccountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the view style at id 0; the slots passed here supply the
        // toolbar and the device, Facebook and Google login rows.
        super(bindingComponent, root, 1
                , (IToolbar) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );

        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the placeholder that mapBindings used to find this view.
        this.layoutRoot.setTag(null);

        this.tvEmail = (TextView) bindings[10];
        this.tvEmail.setTag(null);

        this.btnLogout = (AppCompatButton) bindings[11];
        this.btnLogout.setTag(null);

        this.ivGoogleIcon = (ImageView) bindings[2];
        this.ivGoogleIcon.setTag(null);

        this.tvGoogleLabel = (TextView) bindings[3];
        this.tvGoogleLabel.setTag(null);

        this.ivFacebookIcon = (ImageView) bindings[5];
        this.ivFacebookIcon.setTag(null);

        this.tvFacebookLabel = (TextView) bindings[6];
        this.tvFacebookLabel.setTag(null);

        this.ivEmailIcon = (ImageView) bindings[8];
        this.ivEmailIcon.setTag(null);

        this.tvEmailLabel = (TextView) bindings[9];
        this.tvEmailLabel.setTag(null);

        this.tvDeviceLogin.setTag(null);
        this.tvGoogleLogin.setTag(null);
        this.tvFacebookLogin.setTag(null);
        setRootTag(root);
        // Sets bit 8 and schedules the first bind, so every view is filled once even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Only the viewModel id is handled; any other id is ignored and reported as unhandled by
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean _true = false;
        if (BindingIds.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
            _true = true;

        }
        return _true;
    }

    /**
     * Turns a view-style notification into a dirty bit: a whole-object change (BindingIds.all)
     * sets 1, a broadcaster change sets 4, and any other field returns false so no rebind is
     * requested.
     */
    public final boolean onChangeBroadcaster(AccountViewModel.ViewStyle broadcaster, int fieldId) {

        if (fieldId == BindingIds.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;

        } else if (fieldId == BindingIds.broadcaster) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;

        }
        return false;
    }

    /**
     * Bit 2 makes the next executeBindings re-read both the command and the view style.
     */
    public void setViewModel(AccountViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Function0<Unit> bindGoogleAction;
        int broadcasterLoginSystem;
        Function0<Unit> bindFacebookAction;
        Function0<Unit> loginAction;
        Function0<Unit> settingEmailAction;
        boolean isEmailLogin;
        boolean isFacebookLogin;
        boolean isGoogleLogin;
        boolean isDeviceLogin;
        boolean loginSystemDeviceNEQ;
        String broadcasterEmail;

        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountViewModel viewModel = this.mViewModel;
        long dirtyFlagsMol = dirtyFlags & 15L;

        if (dirtyFlagsMol != 0L) {
            int loginGoogle = Broadcaster.LOGIN_GOOGLE;
            int loginFacebook = Broadcaster.LOGIN_FACEBOOK;
            int loginDevice = Broadcaster.LOGIN_DEVICE;
            int loginEmail = Broadcaster.LOGIN_EMAIL;

            AccountViewModel.Command command = null;

            // The command is read only when the view model was set or everything was invalidated
            // (bit 2 or 8); on a view-style-only change the action locals stay null, but they are
            // applied only under that same mask, so existing click handlers are kept.
            if ((dirtyFlags & 10L) != 0L && viewModel != null) {
                command = viewModel.getCommand();
            }

            if (command != null) {
                loginAction = command.getToLogin();
                settingEmailAction = command.getToSettingEmail();
                bindGoogleAction = command.getToBindGoogle();
                bindFacebookAction = command.getToBindFacebook();
            } else {
                loginAction = null;
                settingEmailAction = null;
                bindGoogleAction = null;
                bindFacebookAction = null;
            }

            AccountViewModel.ViewStyle viewStyle = null;

            if (viewModel != null) {
                viewStyle = viewModel.getViewStyle();
            }

            // Registers the current view style as local field 0 so its notifications reach
            // onFieldChange; a new view model's style replaces the old registration, and null
            // drops it.
            this.updateRegistration(0, viewStyle);

            Broadcaster broadcaster = null;

            if (viewStyle != null) {
                broadcaster = viewStyle.getBroadcaster();
            }

            // Without a broadcaster the login system falls back to 0 and the email to null, and
            // the comparisons below are made against that 0.
            if (broadcaster != null) {
                broadcasterEmail = broadcaster.getEmail();
                broadcasterLoginSystem = broadcaster.getLoginSystem();
            } else {
                broadcasterLoginSystem = 0;
                broadcasterEmail = null;
            }

            isFacebookLogin = broadcasterLoginSystem == loginFacebook;
            loginSystemDeviceNEQ = broadcasterLoginSystem != loginDevice;
            isDeviceLogin = broadcasterLoginSystem == loginDevice;
            isGoogleLogin = broadcasterLoginSystem == loginGoogle;
            isEmailLogin = broadcasterLoginSystem == loginEmail;

            if (dirtyFlagsMol != 0L) {
                dirtyFlags |= isFacebookLogin ? 512L : 256L;
            }

            if ((dirtyFlags & 15L) != 0L) {
                dirtyFlags |= isGoogleLogin ? 128L : 64L;
            }

            if ((dirtyFlags & 15L) != 0L) {
                dirtyFlags |= isEmailLogin ? 32L : 16L;
            }
        } else {
            isEmailLogin = false;
            isGoogleLogin = false;
            isFacebookLogin = false;
            isDeviceLogin = false;
            broadcasterEmail = null;
            settingEmailAction = null;
            loginAction = null;
            bindGoogleAction = null;
            bindFacebookAction = null;
            loginSystemDeviceNEQ = false;
        }

        long visibilityFlags = dirtyFlags & 15L;
        boolean isEmailOrDeviceLogin;
        boolean isGoogleOrDeviceLogin;
        boolean isFacebookOrDeviceLogin;

        if (visibilityFlags != 0L) {
            // Each login row shows for its own login type or for device login; e.g. with
            // LOGIN_DEVICE all three rows, every icon and tvEmail are shown and btnLogout is
            // hidden, while with LOGIN_GOOGLE (and no other constant equal to it) only the Google
            // row, the Google label and btnLogout show.
            isEmailOrDeviceLogin = isEmailLogin ? true : isDeviceLogin;
            isGoogleOrDeviceLogin = isGoogleLogin ? true : isDeviceLogin;
            isFacebookOrDeviceLogin = isFacebookLogin ? true : isDeviceLogin;
        } else {
            isEmailOrDeviceLogin = false;
            isFacebookOrDeviceLogin = false;
            isGoogleOrDeviceLogin = false;
        }

        // tvEmail, which is visible only for device login, runs the login action, and the device
        // row runs the email-setting action.
        if ((dirtyFlags & 10L) != 0L) {
            ViewBindingAdapter.setThrottledClick(tvEmail, loginAction);
            ViewBindingAdapter.setThrottledClick(tvDeviceLogin, settingEmailAction);
            ViewBindingAdapter.setThrottledClick(tvGoogleLogin, bindGoogleAction);
            ViewBindingAdapter.setThrottledClick(tvFacebookLogin, bindFacebookAction);
        }

        if (visibilityFlags != 0L) {
            ViewBindingAdapter.setVisible(tvEmail, isDeviceLogin);
            ViewBindingAdapter.setVisible(btnLogout, loginSystemDeviceNEQ);
            ViewBindingAdapter.setVisible(ivGoogleIcon, isDeviceLogin);
            ViewBindingAdapter.setVisible(tvGoogleLabel, isGoogleLogin);
            ViewBindingAdapter.setVisible(ivFacebookIcon, isDeviceLogin);
            ViewBindingAdapter.setVisible(tvFacebookLabel, isFacebookLogin);
            ViewBindingAdapter.setVisible(ivEmailIcon, isDeviceLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvEmailLabel, broadcasterEmail);
            ViewBindingAdapter.setVisible(tvEmailLabel, isEmailLogin);
            ViewBindingAdapter.setVisible(tvDeviceLogin, isEmailOrDeviceLogin);

            // The three login rows accept clicks only for device login; for any other login type a
            // visible row is disabled.
            this.tvDeviceLogin.setEnabled(isDeviceLogin);

            ViewBindingAdapter.setVisible(tvGoogleLogin, isGoogleOrDeviceLogin);
            this.tvGoogleLogin.setEnabled(isDeviceLogin);
            ViewBindingAdapter.setVisible(tvFacebookLogin, isFacebookOrDeviceLogin);
            this.tvFacebookLogin.setEnabled(isDeviceLogin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 8 alone falls inside both the 15 and 10 masks,
            // so the next pass recomputes everything and earlier pending bits add nothing.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        boolean _true = false;
        // Only local field 0, the view style, is ever registered; any other id reports no change.
        if (localFieldId == 0) {

            if (this.onChangeBroadcaster((AccountViewModel.ViewStyle) observable, fieldId)) {
                _true = true;
            }

        } else {
            _true = false;
        }
        return _true;
    }
}
