/*
 * Holds the bound item and command for a list row, together with its three views. The view fields
 * are final and are set once from the constructor.
 */
package persion.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.live.base.bean.MeritItemBean;
import com.live.module_persion.ui.MeritActivity;

public abstract class MeritItemBindingBase extends ViewDataBinding {
    public MeritItemBean item;
    public MeritActivity.MeritCommand command;
    public final LinearLayout layoutRoot;
    public final AppCompatRadioButton radioCheck;
    public final TextView textName;

    /**
     * MeritItemBinding passes 0 as the local field count, so no observable slot exists for this
     * row.
     */
    public MeritItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot, AppCompatRadioButton radioCheck, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.radioCheck = radioCheck;
        this.textName = textName;
    }
}
