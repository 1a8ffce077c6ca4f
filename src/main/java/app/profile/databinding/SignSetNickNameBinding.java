/*
 * Binds the nickname screen to a SignSetNickNameViewModel. The avatar loads the style's photo URL
 * with a portrait placeholder, the name field and a length counter follow the style text, and the
 * confirm button follows the enabled flag. Taps on either avatar view or the button invoke
 * callbacks from the view model's command, and typing flows back into the style text through an
 * inverse listener. Setters and property callbacks OR bits into dirtyFlags and request a rebind;
 * executeBindings snapshots those bits and refreshes only views whose mask matches, with the style
 * object observed as local field 0.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_improve_profile.R;
import com.example.module_improve_profile.viewModel.SignSetNickNameViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.live.base.widget.IToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.profile.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SignSetNickNameBinding extends SignSetNickNameBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;
    public final TextView limitText;
    public InverseBindingListener nickNameAttrChanged;
    /**
     * Bits: 0x1 style object or all its properties changed, 0x2 view model replaced, 0x4 avatar,
     * 0x8 text, 0x10 enabled, 0x20 full rebind; invalidateAll in the constructor overwrites the -1
     * start value.
     */
    public long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iToolbar, 6);
        sViewsWithIds.put(R.id.improve_tv_portrait_prompt, 7);
    }

    public SignSetNickNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots: root 0, rounded avatar 1, second avatar view 2, name
        // field 3, counter 4, button 5, toolbar 6, hint 7; the last two are found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SignSetNickNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IToolbar) bindings[6]
            , (AppCompatButton) bindings[5]
            , (TextInputEditText) bindings[3]
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.nickNameAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.style.text
                    //         is viewModel.style.setText((java.lang.String) callbackArg_0)
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(nickNameEdit);
                    // localize variables for thread safety
                    // viewModel
                    SignSetNickNameViewModel viewModel = SignSetNickNameBinding.this.mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.style
                    SignSetNickNameViewModel.NickNameViewStyle viewModelStyle = null;
                    boolean viewModelStyleJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // Without a view model holding a style, the typed name is discarded.
                    if (viewModelJavaLangObjectNull) {

                        viewModelStyle = viewModel.getViewStyle();

                        viewModelStyleJavaLangObjectNull = (viewModelStyle) != (null);
                        if (viewModelStyleJavaLangObjectNull) {

                            viewModelStyle.setText(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
        // Tags are cleared on each bound view once mapping has used them, then the root is tagged
        // and a full bind is scheduled.
        this.confirmButton.setTag(null);
        this.nickNameEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.limitText = (TextView) bindings[4];
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickNameState((SignSetNickNameViewModel.NickNameViewStyle) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all and BR.style both map to 0x1, which lies in the avatar, text and enabled masks, so a
     * whole-object notification refreshes every style-driven view; other ids return false.
     */
    public final boolean onChangeNickNameState(SignSetNickNameViewModel.NickNameViewStyle NickNameState, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.style) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which is in all four refresh masks, so the next pass rereads command and style
     * and refreshes everything except the text watcher attachment.
     */
    public void setViewModel(SignSetNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x20, which appears in every mask, so all views refresh and the text watcher is
     * attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Only viewModel is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == fieldId) {
            setViewModel((SignSetNickNameViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits raised during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int avatarPlaceholder = 0;
        Function0<Unit> onAvatarClick = null;
        Function0<Unit> onConfirmClick = null;
        java.lang.String nickNameStyleAvatar = null;
        boolean nickStateEnabled = false;
        boolean nickNamePropLocalVarNickStateJavaLangObjectNull = false;
        int nickNamePropLocalVarNickStateJavaLangStringLength = 0;
        java.lang.String introduceQuesiteLimitNickState = null;
        java.lang.String nickStateText = null;
        SignSetNickNameViewModel.NickNameViewStyle nickState = null;
        SignSetNickNameViewModel.Command viewModelCommand = null;
        SignSetNickNameViewModel viewModel = mViewModel;
        // verify if anything relevant changed
        boolean shouldExecute = ((dirtyFlags & 0x39L) != 0)
            || ((dirtyFlags & 0x27L) != 0)
            || ((dirtyFlags & 0x22L) != 0);
        // Together the three masks cover all six bits, so any pending flag enters the read phase.
        if (shouldExecute) {
            {
                if ((dirtyFlags & 0x27L) != 0) {
                    // The placeholder is set under the same mask that guards the image load, so
                    // the load never receives the initial 0.
                    avatarPlaceholder = R.mipmap.improve_icon_portrait;
                }
                // Command callbacks are reread only when the view model changes or on a full
                // rebind; getUpPhoto feeds both avatar views and getCommitNickName feeds the
                // button.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                    }
                    if (viewModelCommand != null) {
                        // read viewModel.command.onAvatarClick
                        onAvatarClick = viewModelCommand.getUpPhoto();
                        // read viewModel.command.onConfirmClick
                        onConfirmClick = viewModelCommand.getCommitNickName();
                    }
                }
                // The style is read on every pass so updateRegistration always tracks the current
                // object.
                if (viewModel != null) {
                    // read viewModel.style
                    nickState = viewModel.getViewStyle();
                }
                // Registration comes before the field reads so a style swapped in by the view
                // model gets observed and the old one is released.
                updateRegistration(0, nickState);

                if ((dirtyFlags & 0x27L) != 0) {
                    if (nickState != null) {
                        // read viewModel.style.avatar
                        nickNameStyleAvatar = nickState.getPhotoUrl();
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (nickState != null) {
                        // read viewModel.style.enabled
                        nickStateEnabled = nickState.getEnabled();
                    }
                }
                // With a null style or text the length is 0; six characters of text format the
                // limit string with 6.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (nickState != null) {
                        // read viewModel.style.text
                        nickStateText = nickState.getText();
                    }

                    // read (viewModel.style.text) == (null)
                    nickNamePropLocalVarNickStateJavaLangObjectNull = (nickStateText) == (null);
                    if (!nickNamePropLocalVarNickStateJavaLangObjectNull) {
                        // read viewModel.style.text.length()
                        nickNamePropLocalVarNickStateJavaLangStringLength = nickStateText.length();
                    }
                    introduceQuesiteLimitNickState = getLimitText(limitText, nickNamePropLocalVarNickStateJavaLangStringLength);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // Enabled stays false when the style is null, which leaves the button disabled.
            this.confirmButton.setEnabled(nickStateEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindingAdapter.setThrottledClick(this.confirmButton, onConfirmClick);
            ViewBindingAdapter.setThrottledClick(this.avatarImage, onAvatarClick);
            ViewBindingAdapter.setThrottledClick(this.avatarView, onAvatarClick);
        }
        // A text-only change, bit 0x8, matches this mask alone, so typing updates the field and
        // counter without reloading the avatar or rewiring clicks.
        if ((dirtyFlags & 0x2bL) != 0) {

            TextViewBindingAdapter.setText(this.nickNameEdit, nickStateText);
            TextViewBindingAdapter.setText(this.limitText, introduceQuesiteLimitNickState);
        }
        // Full rebind only, so the watcher is attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameAttrChanged);
        }
        // Reloads on style, view model, avatar or full-rebind bits; with no style the URL passed
        // is null alongside the placeholder resource.
        if ((dirtyFlags & 0x27L) != 0) {

            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, nickNameStyleAvatar, avatarPlaceholder);
        }
    }

    // Getter Utils

    private static java.lang.String getLimitText(TextView textView, int nickNamePropLocalVarNickStateJavaLangStringLength) {
        // Formats the nickname limit string with the current character count.
        return textView.getResources().getString(R.string.nick_name_limit, nickNamePropLocalVarNickStateJavaLangStringLength);
    }
}
