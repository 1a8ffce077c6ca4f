/*
 * Holds one String text for a layout binding. Its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package persion.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public String text;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
