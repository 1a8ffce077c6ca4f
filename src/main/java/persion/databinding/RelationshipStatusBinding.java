/*
 * Binds one relationship-status row: a container whose click passes the row's bean to the
 * command's item handler, a radio button checked when the row's status equals the command's
 * selected status, and a title set from the status value. The command is observable local field 0,
 * so a selectedBean change re-checks each bound row without resetting its click. Setters and
 * callbacks only OR bits into mDirtyFlags; executeBindings takes them under the lock and reapplies
 * the affected views.
 */
package persion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.ViewBindingAdapter;
import app.profile.BindingIds;

import com.live.base.bean.RelationshipStatusBean;
import com.live.module_persion.ui.RelationshipStatusActivity;

import kotlin.jvm.functions.Function2;

public class RelationshipStatusBinding extends RelationshipStatusBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 command, 0x2 status bean, 0x4 selected bean, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;

    public RelationshipStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 row layout, 1 container, 2 radio button, 3 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RelationshipStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        container.setTag(null);
        mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        radioButton.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.data == variableId){
            setStatusBean((RelationshipStatusBean)variable);
        }
        else if (BindingIds.model == variableId){
            setCommand((RelationshipStatusActivity.RelationshipStatusCommand)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A whole-object change shares bit 0x1 with setCommand. A selectedBean change sets 0x4, which
     * only the 0xf mask includes, so just the radio button is refreshed.
     */
    public final boolean onChangeCommand(RelationshipStatusActivity.RelationshipStatusCommand Command, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BindingIds.selectedBean) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The bean is not observed; its status is read only when this setter or a command change
     * triggers a pass.
     */
    public void setStatusBean(RelationshipStatusBean StatusBean) {
        this.statusBean = StatusBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    public void setCommand(RelationshipStatusActivity.RelationshipStatusCommand Command) {
        // Registering before the assignment moves the observer from the previous command to this
        // one, or removes it for null.
        updateRegistration(0, Command);
        this.command = Command;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        RelationshipStatusBean statusBean = this.statusBean;
        RelationshipStatusActivity.RelationshipStatusCommand command = this.command;
        Function2 commandItemOnClickDataVisiOne = null;
        boolean viewModelSelectedBeanStatusGetValueDataStatusGetValueVisiUtil = false;
        // 0xf: any change recomputes the status comparison.
        long statusDirtyFlags = 0xfL & dirtyFlags;
        int dataStatusGetValue0;
        if (statusDirtyFlags != 0) {
            // Missing values count as 0 on both sides. A bean with status 3 and no selection gives
            // 3 versus 0, unchecked, while no bean and no selection gives 0 versus 0, checked.
            if (statusBean != null) {
                dataStatusGetValue0 = statusBean.getStatus();
            } else {
                dataStatusGetValue0 = 0;
            }
            RelationshipStatusBean selectedBean;
            if (command != null) {
                selectedBean = command.getSelectedBean();
            } else {
                selectedBean = null;
            }
            // the row is checked when its status matches the selected one
            if (dataStatusGetValue0 == (selectedBean != null ? selectedBean.getStatus() : 0)) {
                viewModelSelectedBeanStatusGetValueDataStatusGetValueVisiUtil = true;
            }
            // The click handler is read for 0xb (command, bean or full rebind); a selection-only
            // change keeps the current listener.
            if ((dirtyFlags & 0xbL) != 0 && command != null) {
                commandItemOnClickDataVisiOne = command.getItemOnClick();
            }
        } else {
            dataStatusGetValue0 = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setOnClickWithArg(this.container, commandItemOnClickDataVisiOne, statusBean);
        }
        if (statusDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelSelectedBeanStatusGetValueDataStatusGetValueVisiUtil);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the raw status int to setTextRes, 0 when no bean is bound.
            ViewBindingAdapter.setTextRes(this.titleText, dataStatusGetValue0);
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
            // 0x8 lies inside 0xf, 0xb and 0xa, so the first pass applies click, checked state and
            // title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCommand((RelationshipStatusActivity.RelationshipStatusCommand) object, fieldId);
        }
        return false;
    }
}
