/*
 * Holds the PersonViewModel reference and the views of the profile card layout. PersonBinding
 * passes each view in from its mapped bindings array, and the final fields are assigned once in
 * the constructor. The subclass reads these fields in executeBindings to set text, visibility,
 * images and click handlers.
 */
package persion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.module_persion.viewmodel.PersonViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PersonBindingBase extends ViewDataBinding {
    /**
     * Set by PersonBinding.setViewModel and read at the start of each executeBindings pass.
     */
    public PersonViewModel viewModel;
    public final ImageView imageBack;
    public final ImageView imageIcon;
    /**
     * textTitle, imageVip, imageDiamond and textDeposit receive views found by id (slots 23, 21,
     * 20 and 22). PersonBinding does not bind them.
     */
    public final TextView textTitle;
    public final ConstraintLayout layoutCard;
    public final ImageView imageVip;
    public final RoundedImageView imagePortrait;
    public final ImageView imageDiamond;
    public final TextView textUid;
    public final TextView textStatus;
    public final TextView textVipEnd;
    public final TextView textDiamondTip;
    public final View viewDividerTop;
    public final View viewDividerBottom;
    public final SmartRefreshLayout refreshLayout;
    public final SwitchCompat switchNotDisturb;
    public final AppCompatTextView textNickname;
    public final TextView textDeposit;

    public PersonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageBack, ImageView imageIcon, TextView textTitle, ConstraintLayout layoutCard,
        ImageView imageVip, RoundedImageView imagePortrait, ImageView imageDiamond,
        TextView textUid, TextView textStatus, TextView textVipEnd, TextView textDiamondTip,
        View viewDividerTop, View viewDividerBottom, SmartRefreshLayout refreshLayout,
        SwitchCompat switchNotDisturb, AppCompatTextView textNickname, TextView textDeposit) {
        // The local field count comes from PersonBinding as 1, giving the one observable slot used
        // for the ViewStyle.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.layoutCard = layoutCard;
        this.imageVip = imageVip;
        this.imagePortrait = imagePortrait;
        this.imageDiamond = imageDiamond;
        this.textUid = textUid;
        this.textStatus = textStatus;
        this.textVipEnd = textVipEnd;
        this.textDiamondTip = textDiamondTip;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        this.refreshLayout = refreshLayout;
        this.switchNotDisturb = switchNotDisturb;
        this.textNickname = textNickname;
        this.textDeposit = textDeposit;
    }
}
