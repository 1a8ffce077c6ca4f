/*
 * Abstract binding base for one sub-country row, pairing the flag image and name text views with
 * the SubCountrys item and click-listener holder that SubCountrysItemBinding reads during
 * executeBindings.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recharge.adapter.SubCountryAdapter;
import com.live.module_recharge.bean.SubCountrys;

public abstract class AbstractSubCountrysItemBinding extends ViewDataBinding {
    public final TextView countryNameText;
    public final ImageView flagImage;
    public SubCountrys subCountrys;
    public SubCountryAdapter.OnSubCountryClickListener itemViewModel;

    /**
     * The flag image comes before the name text; SubCountrysItemBinding fills them from
     * bindings[1] and bindings[2] in that order.
     */
    public AbstractSubCountrysItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagImage
        , TextView countryNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryNameText = countryNameText;
        this.flagImage = flagImage;
    }
}
