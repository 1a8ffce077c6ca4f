/*
 * Abstract data-binding holder for the settings screen that keeps the five clickable row layouts,
 * the five arrow icons and the toolbar passed in by the implementation, plus the view model that
 * the implementation binds.
 */
package persion.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.base.widget.IToolbar;
import com.live.module_persion.viewmodel.PersonSettingViewModel;

public abstract class PersonSettingBinding extends ViewDataBinding {

    public final ConstraintLayout layoutAvatar;
    public final ConstraintLayout layoutAbout;
    public final ConstraintLayout layoutGender;
    public final ConstraintLayout layoutNickname;
    public final ConstraintLayout layoutTop;
    public final ImageView iconNext1;
    public final ImageView iconNext2;
    public final ImageView iconNext3;
    public final ImageView iconNext4;
    public final ImageView iconNext5;
    public final IToolbar toolbar;

    /**
     * Assigned by the implementation's setViewModel and read when its bindings run.
     */
    public PersonSettingViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations and each one is
     * assigned by name, so the implementation must pass the views in exactly this order.
     */
    public PersonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutTop, ConstraintLayout layoutAvatar, ConstraintLayout layoutNickname
            , ConstraintLayout layoutGender, ConstraintLayout layoutAbout
            , ImageView iconNext1, ImageView iconNext2, ImageView iconNext3, ImageView iconNext4, ImageView iconNext5, IToolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.layoutTop = layoutTop;
        this.layoutAvatar = layoutAvatar;
        this.layoutNickname = layoutNickname;
        this.layoutGender = layoutGender;
        this.layoutAbout = layoutAbout;
        this.iconNext1 = iconNext1;
        this.iconNext2 = iconNext2;
        this.iconNext3 = iconNext3;
        this.iconNext4 = iconNext4;
        this.iconNext5 = iconNext5;
        this.toolbar = toolbar;
    }
}
