/*
 * Holds the three bound variables and the edit field for its subclass; the constructor forwards
 * the observable-field count to ViewDataBinding and keeps the edit field handed over from the
 * mapped bindings.
 */
package persion.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.live.module_persion.bean.IntroductionBean;
import com.live.module_persion.viewmodel.IntroductionViewModel;

public abstract class IntroductionBindingBase extends ViewDataBinding {

    public IntroductionBean introduction;
    public Integer position;
    public IntroductionViewModel viewModel;
    public final AppCompatEditText inputField;

    public IntroductionBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText inputField
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
    }
}
