/*
 * Holds the four views of a visitor row plus the current Broadcaster and RecentVisitorViewModel,
 * which the subclass setters write and its executeBindings reads.
 */
package visitors.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.module_visitors.viewModel.RecentVisitorViewModel;
import com.live.base.bean.Broadcaster;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VisitorItemBindingBase extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final ImageView ivSex;

    public final TextView tvAge;

    public final TextView tvName;

    /**
     * Null until setBroadcaster runs; a pass with it null hands null to the avatar loader and both
     * text setters.
     */
    public Broadcaster mBroadcaster;

    /**
     * Null until setViewModel runs; without it the row click gets a null function.
     */
    public RecentVisitorViewModel mViewModel;

    public VisitorItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    RoundedImageView avatar, ImageView ivSex, TextView tvAge,
                                     TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivSex = ivSex;
        this.tvAge = tvAge;
        this.tvName = tvName;
    }
}
