/*
 * Holds final references to the list item's avatar, price and status views. It also holds mutable
 * user and view model fields, which the subclass's setters write and its executeBindings() reads.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.live.model_vip.bean.ViplistUserInfo;
import com.live.model_vip.viewmodel.BaseVipViewModel;

public abstract class VipItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    /**
     * Null until setUserInfo() runs. It is the source of portrait, nickname and last-active time,
     * and the click adapter receives it as the argument.
     */
    public ViplistUserInfo mUser;

    public BaseVipViewModel mViewModel;

    public VipItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatar, AppCompatTextView tvPrice, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }
}
