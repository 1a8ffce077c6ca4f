/*
 * Abstract data-binding base that holds the nullable visible flag, which setShowing
 * implementations such as ConstraintBooleanBinding store before requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanBindingBase extends ViewDataBinding {
    public Boolean visible;

    public BooleanBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setShowing(Boolean visible);
}
