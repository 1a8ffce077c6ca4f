/*
 * Base data-binding class for one commodity item. It keeps the card, icon, bonus and name views
 * passed in by the implementation, plus the two variables the implementation reads on each rebind:
 * the commodity and the view model that supplies the click command and country.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.module_recharge.bean.Commoditie;
import com.live.module_recharge.viewmodel.BaseDiamondsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommodityItemBinding extends ViewDataBinding {
    public final RoundedImageView card;
    public final ImageView icon;
    public final TextView bonusText;
    public final TextView nameText;
    /**
     * This field is not final and the constructor does not set it, so it stays null until a setter
     * fills it.
     */
    public Commoditie commodity;
    public BaseDiamondsViewModel viewModel;

    public CommodityItemBinding(Object bindingComponent, View root, int localFieldCount,
                                RoundedImageView card,
                                ImageView icon,
                                TextView bonusText,
                                TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.bonusText = bonusText;
        this.nameText = nameText;
    }
}
