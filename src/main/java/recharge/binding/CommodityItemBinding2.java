/*
 * Abstract data-binding base that exposes five views of a layout (a card ConstraintLayout, two
 * price texts, a badge text and a divider) as public final fields. It also holds two bound
 * variables, a SubCommoditie and a BaseVipViewModel. A subclass passes in the view instances, and
 * the constructor stores them after handing the binding component, root and local field count to
 * ViewDataBinding.
 */
package recharge.binding;

public abstract class CommodityItemBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView originalPriceText;
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    public final android.view.View divider;

    /**
     * Nothing in this class assigns these two variables, so they start as null.
     */
    public com.live.module_recharge.bean.SubCommoditie mCommodity;
    public com.live.module_recharge.viewmodel.BaseVipViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the slots it
     * keeps for observed fields.
     */
    public CommodityItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , android.widget.TextView priceText
        , android.widget.TextView originalPriceText
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.divider = divider;
    }
}
