/*
 * Binds a LinearLayout and its TextView to an ExtraResponseBean and a MessageChatVIewModel. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. The text view
 * shows the bean's text, and a throttled click on it passes the bean to the response-message
 * function of the view model's command.
 */
package app.feature.messagechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.feature.messagechat.BR;
import com.example.module_message_chat.bean.ExtraResponseBean;
import com.example.module_message_chat.viewModel.MessageChatVIewModel;

import kotlin.jvm.functions.Function1;

public class ExtraResponseBinding extends ExtraResponseBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock: 1 means the bean changed, 2 the view
     * model, and 4 a full invalidation.
     */
    public long mDirtyFlags;

    public ExtraResponseBinding(DataBindingComponent component, View root) {
        // Collects the layout's two views into an array, with the root at index 0 and the text
        // view at index 1, for the constructor below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public ExtraResponseBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
        );
        // Everything stays marked dirty until invalidateAll narrows the flags to the
        // full-invalidation bit and schedules the first bind.
        this.mDirtyFlags = -1;

        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) objs[1];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The bean arrives under the BR.data id; any other id returns false to report that the
        // variable was not handled.
        if (BR.data == variableId) {
            setExtra((ExtraResponseBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MessageChatVIewModel) variable);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter called during binding
            // sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        ExtraResponseBean extra = this.extraData;
        MessageChatVIewModel value = this.viewModel;
        java.lang.String extraDataText = null;
        MessageChatVIewModel.Command command = null;
        Function1 viewModelResponseMessage = null;
        if ((dirtyFlags & 7L) != 0) {
            // Mask 5 is the bean bit or the full bit, so a view model change on its own leaves the
            // text untouched.
            if ((dirtyFlags & 5L) != 0) {
                if (extra != null) {
                    // read extra.Text
                    extraDataText = extra.getText();
                }
            }

            // The handler is read again on any change because the click binding below depends on
            // both variables.
            if (value != null) {
                command = value.getCommand();
            }
            if (command != null) {
                viewModelResponseMessage = command.getResponseMessage();
            }

        }
        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, extraDataText);
        }
        if ((dirtyFlags & 7L) != 0) {

            ViewBindingAdapter.setThrottledClickWithArg(this.contentText, viewModelResponseMessage, extra);
        }
    }

    public void setExtra(ExtraResponseBean extra) {
        this.extraData = extra;
        synchronized (this) {
            // Bit 1 matches both masks, so a new bean refreshes the text and the click argument.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setViewModel(MessageChatVIewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches only mask 7, so a new view model rewires the click without resetting
            // the text.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final TextView contentText;

}
