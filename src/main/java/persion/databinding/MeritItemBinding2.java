/*
 * Binds one selectable merit row: a check box whose label and checked state come from a
 * MeritItemBean, and whose click goes to the command's item handler with the bean as argument.
 * Setters record bits in mDirtyFlags and request a rebind, and executeBindings applies only the
 * affected parts. Check box toggles flow back through mboundView1androidCheckedAttrChanged into
 * the bean, and no observable fields are registered.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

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

public class MeritItemBinding2 extends MeritItemBindingBase2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // copies the check box state back into the bound item
    public InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is written into whatever bean is bound at the moment of the
            // toggle; with no bean the change stays on the view only.
            boolean mboundView1IsChecked0 = mboundView1.isChecked();
            MeritItemBean item = MeritItemBinding2.this.item;
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCheck(mboundView1IsChecked0);
            }
        }
    };
    // bits: 0x1 item, 0x2 command, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public final CheckBox mboundView1;

    public MeritItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: slot 0 the row layout, slot 1 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MeritItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: neither the bean nor the command is watched, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((android.widget.CheckBox) bindings[1]);
        mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit 0x4, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.data == variableId){
            setItem((MeritItemBean)variable);
        }
        else if (BindingIds.model == variableId){
            setCommand((MeritActivity.MeritCommand)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Changes made inside the bean after this call are not observed; call the setter again to
     * refresh the row.
     */
    public void setItem(MeritItemBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    public void setCommand(MeritActivity.MeritCommand Command) {
        this.command = Command;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeritItemBean item = this.item;
        MeritActivity.MeritCommand command = this.command;
        // 0x7 means any change. Name and checked state are read only for 0x5 (item or full
        // rebind), so a command-only change leaves the label and check untouched.
        long itemDirtyFlags = 0x7L & dirtyFlags;
        java.lang.String itemName;
        boolean itemCheck;
        Function2 commandItemOnClickItem;
        if (itemDirtyFlags != 0) {
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                itemName = item.getName();
                itemCheck = item.isCheck();
            } else {
                itemName = null;
                itemCheck = false;
            }
            // A null command yields a null handler, which is passed to setOnClickWithArg as is.
            commandItemOnClickItem = ((command != null) ? command.getItemOnClick() : null);
        } else {
            itemName = null;
            commandItemOnClickItem = null;
            itemCheck = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemCheck);
        }
        if (itemDirtyFlags != 0) {
            // The click is rebound on every change because it combines the command's function with
            // the current bean.
            ViewBindingAdapter.setOnClickWithArg(this.mboundView1, commandItemOnClickItem, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once per full rebind rather than on item changes, since the listener reads
            // the bound bean at toggle time.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
