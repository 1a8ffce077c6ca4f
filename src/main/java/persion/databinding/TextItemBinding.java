/*
 * Binds a single string to the one text view in a row layout. setText stores it, marks bit 0x1 and
 * requests a rebind, and executeBindings pushes it to the view when that bit or the full-rebind
 * bit 0x2 is set. No observables are registered, so onFieldChange returns false.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.BindingIds;

public class TextItemBinding extends TextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: text changed, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the row layout, 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((android.widget.TextView) bindings[1]);
        mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x2, so the first pass writes the current text, null if setText was never
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.data == variableId){
            // Any object bound to the data id must be a String or null; other types fail this cast
            // with ClassCastException.
            setText((java.lang.String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a setText arriving mid-pass is bound on the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
