/*
 * Binds one merit row, a checkbox inside a linear layout, to a MeritItemBean and a MeritCommand.
 * The checkbox shows the merit's name and checked state, clicks call the command's item callback
 * with the merit as argument, and toggling writes the new state back into the merit. No observable
 * fields are registered, so the row refreshes only when setMerit, setCommand or invalidateAll set
 * a dirty bit and the binding executes. Changes made inside the merit object itself are not picked
 * up.
 */
package app.profile.databinding;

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

import com.example.module_improve_profile.ui.ImproveLabelActivity;
import com.live.base.bean.MeritItemBean;

import app.binding.ViewBindingAdapter;
import app.profile.BR;

import kotlin.jvm.functions.Function2;

public class MeritItemBinding extends MeritItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final CheckBox checkBox;
    public InverseBindingListener checkedAttrChanged;
    /**
     * Bits: 0x1 merit replaced, 0x2 command replaced, 0x4 full rebind.
     */
    public long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MeritItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id-only views, mapBindings fills two slots: root layout at 0 and checkbox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MeritItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed up, matching the onFieldChange below that observes nothing.
        super(bindingComponent, root, 0
            );
        this.checkedAttrChanged = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of merit.isCheck
                    //         is merit.setCheck((boolean) callbackArg_0)
                    boolean callbackArg_0 = checkBox.isChecked();
                    // localize variables for thread safety
                    boolean meritJavaLangObjectNull = false;
                    // merit
                    MeritItemBean merit = mMerit;

                    // merit != null
                    meritJavaLangObjectNull = (merit) != (null);
                    // When no merit is set, the toggle is not recorded anywhere.
                    if (meritJavaLangObjectNull) {

                        merit.setCheck(((boolean) (callbackArg_0)));
                    }
                }
            };
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false, since nothing is registered for observation.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The command is exposed to the layout under the viewModel variable name, so this notifies
     * BR.viewModel and setVariable routes that id here.
     */
    public void setCommand(ImproveLabelActivity.MeritCommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMerit(MeritItemBean Merit) {
        this.mMerit = Merit;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.merit);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 0x4 falls in both refresh masks as well as its own, so a full rebind updates text, checked
     * state, click handler and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean variableSet = true;
        if (BR.merit == fieldId) {
            setMerit((MeritItemBean) value);
        }
        else if (BR.viewModel == fieldId) {
            setCommand((ImproveLabelActivity.MeritCommand) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so flags raised during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean meritIsCheck = false;
        Function2 itemOnClick = null;
        java.lang.String meritName = null;
        MeritItemBean merit = mMerit;
        ImproveLabelActivity.MeritCommand command = mCommand;
        // verify if anything relevant changed
        boolean shouldExecute = ((dirtyFlags & 0x5L) != 0)
            || ((dirtyFlags & 0x7L) != 0);
        // 0x7 already covers 0x5, so any pending bit enters here.
        if (shouldExecute) {
            {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (merit != null) {
                        // read merit.name
                        meritName = merit.getName();
                        // read merit.isCheck
                        meritIsCheck = merit.isCheck();
                    }
                }
                // The click callback is read whenever anything is dirty, because it is rebound
                // under mask 0x7 together with the merit it receives.
                if (command != null) {
                    // read command.itemOnClick
                    itemOnClick = command.getItemOnClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.checkBox, meritName);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, meritIsCheck);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebinds with both the callback and the current merit, so after setMerit alone (0x1)
            // the click argument is refreshed even though the command is unchanged.
            ViewBindingAdapter.setOnClickWithArg(this.checkBox, itemOnClick, merit);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the inverse listener only on a full rebind; no ordinary change listener is
            // set.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
    }
}
