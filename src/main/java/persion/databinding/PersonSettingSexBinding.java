/*
 * Abstract data-binding holder for the gender picker that keeps the boy and girl row layouts,
 * their radio buttons and text labels, the toolbar, and the view model that the implementation
 * binds.
 */
package persion.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.viewmodel.PersonSettingSexViewModel;

public abstract class PersonSettingSexBinding extends ViewDataBinding {

    public final ConstraintLayout layoutBoy;
    public final ConstraintLayout layoutGirl;
    public final AppCompatRadioButton radioBoy;
    public final AppCompatRadioButton radioGirl;
    public final IToolbar toolbar;
    public final TextView textBoy;
    public final TextView textGirl;

    /**
     * Set by the implementation's setViewModel.
     */
    public PersonSettingSexViewModel mViewModel;

    /**
     * Each view is assigned by name, so the implementation must pass the views in this parameter
     * order.
     */
    public PersonSettingSexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutBoy, ConstraintLayout layoutGirl, AppCompatRadioButton radioBoy, AppCompatRadioButton radioGirl
            , IToolbar toolbar, TextView textBoy, TextView textGirl) {

        super(_bindingComponent, _root, _localFieldCount);

        this.layoutBoy = layoutBoy;
        this.layoutGirl = layoutGirl;
        this.radioBoy = radioBoy;
        this.radioGirl = radioGirl;
        this.toolbar = toolbar;
        this.textBoy = textBoy;
        this.textGirl = textGirl;
    }
}
