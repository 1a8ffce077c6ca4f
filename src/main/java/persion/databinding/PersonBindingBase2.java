/*
 * Holds the view model variable and the five views mapped by the subclass. The title text gets the
 * click binding, while the vip icon, indicator layout, describe text and pager are kept for direct
 * access without bindings.
 */
package persion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.base.widget.AuotViewPager;
import com.live.module_persion.viewmodel.PersonViewModel;

public abstract class PersonBindingBase2 extends ViewDataBinding {

    public PersonViewModel viewModel;
    public final TextView titleText;
    public final ImageView vipIcon;
    public final LinearLayout indicatorLayout;
    public final TextView describeText;
    public final AuotViewPager closePager;

    public PersonBindingBase2(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView vipIcon
        , LinearLayout indicatorLayout
        , TextView describeText
        , AuotViewPager closePager
        ) {
        // The count of observable local fields goes to ViewDataBinding, which sizes its listener
        // slots from it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.vipIcon = vipIcon;
        this.indicatorLayout = indicatorLayout;
        this.describeText = describeText;
        this.closePager = closePager;
    }
}
