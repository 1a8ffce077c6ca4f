/*
 * Connects one selectable list row to a MeritItemBean and a MeritActivity.MeritCommand. setItem
 * and setCommand store their value, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the dirty bits under the object lock and refreshes only the views those bits
 * affect. Clicking the row passes the bean to the command's handler. Toggling the radio button
 * writes the checked state straight back into the bean through checkedListener.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;
import com.live.base.bean.MeritItemBean;
import com.live.module_persion.ui.MeritActivity;

import kotlin.jvm.functions.Function2;

public class MeritItemBinding extends MeritItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutContainer;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 item, 0x2 command, 0x4 rebind everything
    public long mDirtyFlags = -1L;

    public MeritItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array, and the other constructor reads slots 0 to 3,
        // casting each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MeritItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatRadioButton) bindings[2], (TextView) bindings[3]);
        // Each bound view's tag is cleared once the view has been found, and setRootTag then
        // stores this binding on the root view.
        layoutRoot.setTag(null);
        layoutContainer = (LinearLayout) bindings[0];
        layoutContainer.setTag(null);
        radioCheck.setTag(null);
        textName.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the starting all-ones flag word with 0x4 alone, so the first pass
        // binds the click handler, checked state, name text and listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.data == variableId) {
            setItem((MeritItemBean) variable);
        }
        else if (BindingIds.model == variableId) {
            // The command comes under the model variable id, as the adapter hands it on.
            setCommand((MeritActivity.MeritCommand) variable);
        }
        else {
            variableSet = false;
        }
        // False tells the caller that the id matches neither variable, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so changes made inside a MeritItemBean show
        // only after setItem or invalidateAll.
        return false;
    }

    public void setItem(MeritItemBean item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 is part of masks 0x5 and 0x7, so a new item refreshes the click argument,
            // the checked state and the name. The bit is written under the same lock that
            // executeBindings reads and clears it with.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    public void setCommand(MeritActivity.MeritCommand command) {
        this.command = command;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0x7, so a new command rebinds just the row's click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // rest of this pass sets fresh bits for another pass, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        MeritItemBean item = this.item;
        boolean check = false;
        MeritActivity.MeritCommand command = this.command;
        Function2 itemOnClick = null;
        if ((dirtyFlags & 0x7) != 0) {
            // For example, after setCommand alone the flags are 0x2, and 0x2 & 0x5 is 0. Name and
            // check keep their defaults, and the 0x5 view block below is skipped as well.
            if ((dirtyFlags & 0x5) != 0) {
                if (item != null) {
                    name = item.getName();
                    check = item.isCheck();
                }
            }
            if (command != null) {
                itemOnClick = command.getItemOnClick();
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            // Passes the command's handler together with the item, so the handler receives this
            // row's bean. A null command leaves itemOnClick null.
            ViewBindingAdapter.setOnClickWithArg(this.layoutRoot, itemOnClick, (MeritItemBean) item);
        }
        if ((dirtyFlags & 0x5) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioCheck, check);
            TextViewBindingAdapter.setText(this.textName, name);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Runs only on a full rebind (0x4), because the inverse listener object never changes.
            // Null goes in the plain checked-change listener slot.
            CompoundButtonBindingAdapter.setListeners(this.radioCheck, null, checkedListener);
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
            // The flags are assigned rather than OR-ed. 0x4 alone is enough, because every mask
            // tested in executeBindings contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Writes the radio button's checked state back into the bound item
    public InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean check = MeritItemBinding.this.radioCheck.isChecked();
            MeritItemBean item = MeritItemBinding.this.item;
            // With no item bound, the new checked state is dropped. The write goes straight into
            // the bean and sets no dirty bit, so it causes no rebind.
            boolean historyVar = item != null;
            if (historyVar) {
                item.setCheck(check);
            }
        }
    };
}
