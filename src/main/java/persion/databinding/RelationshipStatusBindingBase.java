/*
 * Holds the row's status bean and command variables, plus the container, radio button and title
 * views that the subclass maps from slots 1 to 3 and binds; the constructor passes the
 * observable-field count straight to ViewDataBinding.
 */
package persion.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.live.base.bean.RelationshipStatusBean;
import com.live.module_persion.ui.RelationshipStatusActivity;

public abstract class RelationshipStatusBindingBase extends ViewDataBinding {

    /**
     * Both variables are assigned by the subclass setters, which also mark the matching dirty
     * bits.
     */
    public RelationshipStatusBean statusBean;
    public RelationshipStatusActivity.RelationshipStatusCommand command;
    public final LinearLayout container;
    public final AppCompatRadioButton radioButton;
    public final TextView titleText;

    public RelationshipStatusBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , AppCompatRadioButton radioButton
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }
}
