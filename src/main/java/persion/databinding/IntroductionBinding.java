/*
 * Binds an introduction row layout (a date line, a text line, an edit field and a character
 * counter) to three variables: an introduction bean, a position and a view model. Setters and the
 * observable callback only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose inputs changed.
 * Position decides which half of the layout receives true from setVisible. The view model's text
 * holder feeds both the edit field and the counter, and typing flows back through textWatcher into
 * that same holder.
 */
package persion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;

import com.live.base.utils.FormatUtilsKt;
import com.live.module_persion.R;
import com.live.module_persion.bean.IntroductionBean;
import com.live.module_persion.viewmodel.IntroductionViewModel;

public class IntroductionBinding extends IntroductionBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 view style, 0x2 introduction, 0x4 position, 0x8 view model,
    // 0x10 view style limit, 0x20 full rebind, 0x40/0x80 text empty or not
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Captured from mapped slots 0, 1, 2 and 4; slot 3 is the edit field kept by the base class.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView4;

    public IntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public IntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model's text holder, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[3]
        );
        inputField.setTag(null);
        mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((android.widget.TextView) bindings[1]);
        mboundView1.setTag(null);
        mboundView2 = ((android.widget.TextView) bindings[2]);
        mboundView2.setTag(null);
        mboundView4 = ((android.widget.TextView) bindings[4]);
        mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x20 set, which every mask in executeBindings includes,
        // so the first pass fills all views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller sees that this layout declares no such variable.
        boolean variableSet = true;
        if (BindingIds.data == variableId){
            setIntroduction((IntroductionBean)variable);
        }
        else if (BindingIds.position == variableId){
            setPosition((java.lang.Integer)variable);
        }
        else if (BindingIds.model == variableId){
            setViewModel((IntroductionViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A whole-object change sets 0x1 and a limit change sets 0x10; both lie in the 0x39 mask that
     * refreshes the edit field and counter.
     */
    public final boolean onChangeViewModelState(IntroductionViewModel.IntroductionTextObservable ViewModelState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BindingIds.limit) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * The bean is not registered as an observable, so edits inside it reach the views only when
     * this setter runs again.
     */
    public void setIntroduction(IntroductionBean Introduction) {
        this.introduction = Introduction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }

    /**
     * Only bit 0x8 is set; the holder itself is fetched and registered in the next
     * executeBindings.
     */
    public void setViewModel(IntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroductionBean introduction = this.introduction;
        java.lang.Integer position = this.position;
        IntroductionViewModel viewModel = this.viewModel;
        java.lang.String viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitIntroductionGetText0;
        java.lang.String dateTextPersionFormatDateSlashIntroduction3Introduction1;
        // A null bean yields timestamp 0, which is still formatted, and null text.
        if ((dirtyFlags & 0x22L) != 0) {
            long introductionCreatedAt1;
            if (introduction != null) {
                introductionCreatedAt1 = introduction.getCreatedAt();
                viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitIntroductionGetText0 = introduction.getText();
            } else {
                introductionCreatedAt1 = 0L;
                viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitIntroductionGetText0 = null;
            }
            dateTextPersionFormatDateSlashIntroduction3Introduction1 = FormatUtilsKt.formatDateSlash(introductionCreatedAt1);
        } else {
            viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitIntroductionGetText0 = null;
            dateTextPersionFormatDateSlashIntroduction3Introduction1 = null;
        }
        boolean positionGetValueVisiOne;
        boolean positionGetValueVisiUtil;
        // safeUnbox maps null to 0. Position 0 gives VisiUtil true, so the edit field and counter
        // get true from setVisible while the date and text views get false; position 2, for
        // example, reverses that.
        if ((dirtyFlags & 0x24L) != 0) {
            int positionGetValue = ViewDataBinding.safeUnbox(position);
            positionGetValueVisiOne = (positionGetValue) != (0);
            positionGetValueVisiUtil = (positionGetValue) == (0);
        } else {
            positionGetValueVisiUtil = false;
            positionGetValueVisiOne = false;
        }
        // 0x39 is view style, view model, limit or full rebind: every case in which the text
        // holder or its text may differ.
        long viewStyleDirtyFlags = dirtyFlags & 0x39L;
        java.lang.String viewStyleTextText2;
        boolean viewStyleTextEmpty;
        if (viewStyleDirtyFlags != 0) {
            IntroductionViewModel.IntroductionTextObservable viewModelGetViewStyle;
            if (viewModel != null) {
                viewModelGetViewStyle = viewModel.getViewStyle();
            } else {
                viewModelGetViewStyle = null;
            }
            // Moves the observer to whatever holder the view model returns now, or drops it for
            // null, so onFieldChange follows the current holder.
            updateRegistration(0, viewModelGetViewStyle);
            if (viewModelGetViewStyle != null) {
                viewStyleTextText2 = viewModelGetViewStyle.getText();
            } else {
                viewStyleTextText2 = null;
            }
            // Emptiness becomes bit 0x80 or 0x40 in this local copy only; those bits choose the
            // counter text below.
            viewStyleTextEmpty = TextUtils.isEmpty(viewStyleTextText2);
            if (viewStyleDirtyFlags != 0) {
                if (viewStyleTextEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewStyleTextText2 = null;
            viewStyleTextEmpty = false;
        }
        java.lang.String viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20;
        // Non-empty text formats the counter with its length, e.g. "hello" gives
        // persion_message_limit with 5.
        if ((dirtyFlags & 0x40L) != 0) {
            int viewStyleTextLength = viewStyleTextText2 != null ? viewStyleTextText2.length() : 0;
            viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20 = mboundView4.getResources().getString(R.string.persion_message_limit, Integer.valueOf(viewStyleTextLength));
        } else {
            viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20 = null;
        }
        long limitDirtyFlags = dirtyFlags & 0x39L;
        // Empty or null text formats the counter with 0 instead of leaving it null.
        if (limitDirtyFlags != 0) {
            if (viewStyleTextEmpty) {
                viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20 = mboundView4.getResources().getString(R.string.persion_message_limit, Integer.valueOf(0));
            }
        } else {
            viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20 = null;
        }
        // Field and counter are written in the same pass, so the counter matches the text just
        // placed in the field.
        if (limitDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewStyleTextText2);
            TextViewBindingAdapter.setText(this.mboundView4, viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitViewStyleTextText20);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setVisible(this.inputField, positionGetValueVisiUtil);
            ViewBindingAdapter.setVisible(this.mboundView1, positionGetValueVisiOne);
            ViewBindingAdapter.setVisible(this.mboundView2, positionGetValueVisiOne);
            ViewBindingAdapter.setVisible(this.mboundView4, positionGetValueVisiUtil);
        }
        // Attached only on a full rebind; after each edit it calls textWatcher, the reverse path
        // of the setText above.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dateTextPersionFormatDateSlashIntroduction3Introduction1);
            TextViewBindingAdapter.setText(this.mboundView2, viewStyleTextLimitTextGetResourcesGetStringPersionMessageLimitIntroductionGetText0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, since 0x20 already triggers every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the text holder, is ever registered.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelState((IntroductionViewModel.IntroductionTextObservable) object, fieldId);
        }
        return false;
    }

    // writes the edited text back into the view model's text holder
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed string is written only when both the view model and its text holder exist;
            // otherwise the edit stays in the field alone.
            java.lang.String textViewGetTextString0 = TextViewBindingAdapter.getTextString(inputField);
            IntroductionViewModel viewModel = IntroductionBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull2) {
                IntroductionViewModel.IntroductionTextObservable viewModelGetViewStyle3 = viewModel.getViewStyle();
                boolean viewModelGetViewStyle3JavaLangObjectNull4 = (viewModelGetViewStyle3) != (null);
                if (viewModelGetViewStyle3JavaLangObjectNull4) {
                    viewModelGetViewStyle3.setText(textViewGetTextString0);
                }
            }
        }
    };
}
