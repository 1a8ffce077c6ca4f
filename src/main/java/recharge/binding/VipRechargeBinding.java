/*
 * Base binding class for the VIP recharge screen. It holds ten final view references passed in by
 * the implementation (buttons, layouts, toolbar, list, texts and pager) and the
 * VipRechargeViewModel variable that the implementation's rebinds read.
 */
package recharge.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.base.widget.AuotViewPager;
import com.live.base.widget.IToolbar;
import com.live.module_recharge.viewmodel.VipRechargeViewModel;

public abstract class VipRechargeBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public final IToolbar toolbar;
    public final LinearLayout contentLayout;
    public final RecyclerView list;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView tipText;
    public final TextView noteText;
    public final AuotViewPager pager;
    /**
     * This is the only field that is neither final nor set in the constructor, so it is null until
     * assigned.
     */
    public VipRechargeViewModel viewModel;

    public VipRechargeBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton actionButton,
                              ConstraintLayout container,
                              IToolbar toolbar,
                              LinearLayout contentLayout,
                              RecyclerView list,
                              TextView titleText,
                              TextView priceText,
                              TextView tipText,
                              TextView noteText,
                              AuotViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.list = list;
        this.titleText = titleText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.pager = pager;
    }
}
