/*
 * Abstract data-binding holder for the profile screen that keeps the toolbar, five image views and
 * five text views, plus the ProfileViewModel field, and has no binding logic of its own.
 */
package persion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.viewmodel.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final IToolbar toolbar;
    public final ImageView iconAvatar;
    public final ImageView iconBadge;
    public final ImageView iconGender;
    public final ImageView iconLevel;
    public final ImageView iconVip;
    public final TextView tvAge;
    public final TextView tvId;
    public final TextView tvLocation;
    public final TextView tvName;
    public final TextView tvSign;

    public ProfileViewModel mViewModel;

    /**
     * The constructor takes iconVip before iconLevel, unlike the field order; each value is
     * assigned by name, so callers must follow this parameter order exactly.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IToolbar toolbar, ImageView iconAvatar, ImageView iconBadge, ImageView iconVip, ImageView iconLevel
            , ImageView iconGender, TextView tvName, TextView tvId, TextView tvSign, TextView tvAge, TextView tvLocation) {

        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
        this.iconAvatar = iconAvatar;
        this.iconBadge = iconBadge;
        this.iconVip = iconVip;
        this.iconLevel = iconLevel;
        this.iconGender = iconGender;
        this.tvName = tvName;
        this.tvId = tvId;
        this.tvSign = tvSign;
        this.tvAge = tvAge;
        this.tvLocation = tvLocation;
    }
}
