/*
 * Holds the item bean and command variables for its subclass, whose setters assign them before
 * requesting a rebind; no views are kept here.
 */
package persion.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.live.base.bean.MeritItemBean;
import com.live.module_persion.ui.MeritActivity;

public abstract class MeritItemBindingBase2 extends ViewDataBinding {

    public MeritItemBean item;
    public MeritActivity.MeritCommand command;

    public MeritItemBindingBase2(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
