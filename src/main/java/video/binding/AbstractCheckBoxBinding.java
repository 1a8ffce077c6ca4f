/*
 * Abstract data-binding base that keeps the layout's CheckBox, handed in by a subclass
 * constructor, as a public final field.
 */
package video.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {
    public final CheckBox cbCheckbox;
    public AbstractCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckbox = cbCheckbox;
    }
}
