/*
 * Holds the single string variable that the subclass setter assigns before requesting a rebind.
 */
package persion.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding {

    public String text;

    public TextItemBindingBase(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
