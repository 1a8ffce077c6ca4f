/*
 * Binds one tag item. Setting the tag marks bit 1 and invalidateAll assigns bit 2; executeBindings
 * clears the bits and writes the tag's content into tvContent when either is set. The count view
 * is found by id and is not written here. Nothing is observed, so field changes never cause work.
 */
package app.details.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.details.DetailsViewTypes;

import com.example.module_details.R;
import com.example.module_details.bean.Tag;

public class TagBinding extends TagBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;

    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        // No included layouts. tv_count has no binding expression, so it is found by id into slot
        // 2; slots 0 and 1 come from tagged views.
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_count, 2);
    }

    public TagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the tag is a plain value, not observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ITEM is accepted; other ids return false.
        if (DetailsViewTypes.ITEM == variableId) {
            setTagItem((Tag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagItem(Tag tag) {
        this.tag = tag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DetailsViewTypes.ITEM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String content;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Tag tag = this.tag;
        // Mask 3 covers the tag setter and full rebind; a null tag clears the text.
        if ((dirtyFlags & 3) != 0) {
            if (tag != null) {
                content = tag.getContent();
            } else {
                content = null;
            }
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is registered for observation, so this returns false for every change.
        return false;
    }
}
