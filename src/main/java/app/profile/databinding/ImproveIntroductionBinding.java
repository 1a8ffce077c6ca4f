/*
 * Binds the introduction-editing layout to an ImproveIntroductionViewModel. The edit box and a
 * length counter follow the view model's style text, and the confirm button follows its enabled
 * flag and fires the command's commit callback. Edits flow back into the style text through an
 * inverse listener. Setters and property callbacks only OR bits into dirtyFlags and request a
 * rebind; executeBindings later snapshots those bits and refreshes just the views whose mask they
 * hit. The style object is registered as observable local field 0, so its own property changes
 * arrive through onFieldChange rather than through setViewModel.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_improve_profile.R;
import com.example.module_improve_profile.viewModel.ImproveIntroductionViewModel;
import com.live.base.widget.IToolbar;

import app.binding.ViewBindingAdapter;
import app.profile.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImproveIntroductionBinding extends ImproveIntroductionBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array, so
     * the toolbar lands in slot 4 and the prompt text in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TextView limitText;
    /**
     * Pushes typed text back into viewModel.style.text; it is attached to the edit box only on a
     * full rebind.
     */
    public InverseBindingListener editTextAttrChanged;
    /**
     * Pending work as bits: 0x1 style object changed, 0x2 view model replaced, 0x4 style text, 0x8
     * style enabled, 0x10 full rebind; invalidateAll in the constructor replaces the -1 start
     * value.
     */
    public long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iToolbar, 4);
        sViewsWithIds.put(R.id.improve_tv_portrait_prompt, 5);
    }

    /**
     * Inflation entry point: mapBindings fills a six-slot array (root 0, edit 1, limit text 2,
     * button 3, toolbar 4, prompt 5) that the second constructor unpacks.
     */
    public ImproveIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImproveIntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable local fields, matching the single style
        // registration made in executeBindings.
        super(bindingComponent, root, 1
            , (IToolbar) bindings[4]
            , (AppCompatButton) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.editTextAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.style.text
                    //         is viewModel.style.setText((java.lang.String) callbackArg_0)
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(introEdit);
                    // localize variables for thread safety
                    // viewModel
                    ImproveIntroductionViewModel viewModel = ImproveIntroductionBinding.this.mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.style
                    ImproveIntroductionViewModel.IntroductionViewStyle viewModelStyle = null;
                    boolean viewModelStyleJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // If the view model or its style is null the typed text is dropped, so nothing
                    // is written until setViewModel supplies one with a style.
                    if (viewModelJavaLangObjectNull) {

                        viewModelStyle = viewModel.getViewStyle();

                        viewModelStyleJavaLangObjectNull = (viewModelStyle) != (null);
                        if (viewModelStyleJavaLangObjectNull) {

                            viewModelStyle.setText(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
        // Clears the tags left on bound views after mapping and then tags the root; invalidateAll
        // schedules the first full bind.
        this.confirmButton.setTag(null);
        this.introEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitText = (TextView) bindings[2];
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only local field 0, the registered style object, is observed; any other id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroState((ImproveIntroductionViewModel.IntroductionViewStyle) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a style property id to its dirty bit and returns true so a rebind is scheduled; ids
     * other than style, text and enabled set nothing and return false.
     */
    public final boolean onChangeIntroState(ImproveIntroductionViewModel.IntroductionViewStyle IntroState, int fieldId) {
        if (fieldId == BR.style) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which lies in the command, enabled and text masks, so the next pass refreshes
     * every view except the text watcher attachment.
     */
    public void setViewModel(ImproveIntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs 0x10; since 0x10 sits in every mask, the next pass refreshes all
     * views and also attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * Only the viewModel variable is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == fieldId) {
            setViewModel((ImproveIntroductionViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set by callbacks while this pass
        // runs stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String intoStateText = null;
        boolean intoStateEnabled = false;
        boolean intoStateTextJavaLangObjectNull = false;
        int intoStateTextJavaLangStringLength = 0;
        java.lang.String introduceQuesiteLimitIntoStateText = null;
        ImproveIntroductionViewModel.IntroductionViewStyle introState = null;
        Function0<Unit> onConfirmClickViewModelCommandOnConfirmClick = null;
        ImproveIntroductionViewModel viewModel = mViewModel;
        // verify if anything relevant changed
        boolean shouldExecute = ((dirtyFlags & 0x1fL) != 0)
            || ((dirtyFlags & 0x12L) != 0);
        // The combined mask covers every bit, so any pending flag enters the read phase.
        if (shouldExecute) {
            {
                // The style is fetched on every pass, not only when a style bit is set, because
                // updateRegistration below needs the current object.
                if (viewModel != null) {
                    // read viewModel.style
                    introState = viewModel.getViewStyle();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // read viewModel.command.onConfirmClick
                    onConfirmClickViewModelCommandOnConfirmClick = getOnConfirmClick(viewModel);
                }
                // Registers the current style as local field 0, swapping the listener when the
                // object changed or dropping it when null; this must come before its fields are
                // read so later changes still notify.
                updateRegistration(0, introState);


                // 0x1b covers style, view model, enabled and full rebind; with a null style,
                // enabled stays false.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (introState != null) {
                        // read viewModel.style.enabled
                        intoStateEnabled = introState.getEnabled();
                    }
                }
                // 0x17 covers style, view model, text and full rebind; a null style or text gives
                // length 0 so the counter still renders, and text "hello" formats the limit string
                // with 5.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (introState != null) {
                        // read viewModel.style.text
                        intoStateText = introState.getText();
                    }

                    // read (viewModel.style.text) == (null)
                    intoStateTextJavaLangObjectNull = (intoStateText) == (null);
                    if (!intoStateTextJavaLangObjectNull) {
                        // read viewModel.style.text.length()
                        intoStateTextJavaLangStringLength = intoStateText.length();
                    }
                    introduceQuesiteLimitIntoStateText = getLimitText(limitText, intoStateTextJavaLangStringLength);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            this.confirmButton.setEnabled(intoStateEnabled);
        }
        // Rewired only when the view model changes or on a full rebind, because the click callback
        // comes from the command, not the style.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setThrottledClick(this.confirmButton, onConfirmClickViewModelCommandOnConfirmClick);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The edit box and counter are updated together so the count matches the text shown.
            TextViewBindingAdapter.setText(this.introEdit, intoStateText);
            TextViewBindingAdapter.setText(this.limitText, introduceQuesiteLimitIntoStateText);
        }
        // Runs only on a full rebind, so the inverse listener is attached once rather than on each
        // text change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.introEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
    }

    // Getter Utils

    private static java.lang.String getLimitText(TextView textView, int intoStateTextJavaLangStringLength) {
        // Formats the limit string resource with the current character count as its argument.
        return textView.getResources().getString(R.string.persion_message_limit, intoStateTextJavaLangStringLength);
    }
    /**
     * Null-safe walk from viewModel through command to its commit callback; returns null when
     * either link is missing.
     */
    private static Function0<Unit> getOnConfirmClick(ImproveIntroductionViewModel viewModel) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.command
        ImproveIntroductionViewModel.Command viewModelCommand = null;
        boolean viewModelCommandJavaLangObjectNull = false;
        // viewModel.command.onConfirmClick
        Function0<Unit> onConfirmClick = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelCommand = viewModel.getCommand();
            // viewModel.command != null
            viewModelCommandJavaLangObjectNull = (viewModelCommand) != (null);
            if (viewModelCommandJavaLangObjectNull) {
                onConfirmClick = viewModelCommand.getCommit();
            }
        }
        return onConfirmClick;
    }
}
