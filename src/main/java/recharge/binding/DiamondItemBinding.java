/*
 * Abstract data-binding base exposing an icon ImageView and a divider view, plus public slots for
 * a Commoditie and a BaseDiamondsViewModel. The constructor forwards the binding arguments to
 * ViewDataBinding and stores both views.
 */
package recharge.binding;

public abstract class DiamondItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.view.View divider;

    /**
     * These variables start null; this class never assigns them.
     */
    public com.live.module_recharge.bean.Commoditie mCommodity;
    public com.live.module_recharge.viewmodel.BaseDiamondsViewModel mViewModel;

    public DiamondItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
    }
}
