/*
 * Base for the row binding that holds the two bound variables and the four row views shared with
 * the subclass. The subclass fills the views from its mapped bindings array and reads mNearby and
 * mViewModel during executeBindings.
 */
package near.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_near.bean.Nearby;
import com.example.module_near.viewModel.NearViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NearItemBindingBase extends ViewDataBinding {

    /**
     * Written by setNearby; it may be null, which the binding pass treats as an empty record.
     */
    public Nearby mNearby;

    public NearViewModel mViewModel;

    public final RoundedImageView avatar;

    public final ImageView icon;

    public final TextView sloganText;

    public final TextView nickNameText;

    public NearItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , ImageView icon
        , TextView sloganText
        , TextView nickNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.sloganText = sloganText;
        this.nickNameText = nickNameText;
    }
}
