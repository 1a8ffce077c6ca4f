/*
 * Declares the view references and the two bindable variables shared by diamond item layouts. The
 * constructor takes the already-located cover image, icon and two text views and keeps them in
 * final fields, while a subclass fills mCommodity and mViewModel and turns them into view content.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DiamondsBaseBinding extends ViewDataBinding {
    public DiamondsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage, ImageView icon, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.icon = icon;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public final RoundedImageView coverImage;
    public final ImageView icon;
    public final TextView textFirst;
    public final TextView textSecond;
    @Bindable
    public com.live.module_recharge.bean.Commoditie mCommodity;
    @Bindable
    public com.live.module_recharge.viewmodel.DiamondsViewModel mViewModel;
}
