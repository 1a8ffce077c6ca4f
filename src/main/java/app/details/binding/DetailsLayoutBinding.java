/*
 * Abstract data-binding base for the details screen layout. It holds final references to the card,
 * title, tag flow layout, cover and play images, avatar, share and close buttons, tab strip, media
 * pager and text views, plus the DetailsViewModel variable. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view exactly as
 * given. Nothing here looks views up or checks them for null, so every view must be resolved
 * before this object is built.
 */
package app.details.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_details.viewModel.DetailsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.live.base.widget.FlowLayout;

public abstract class DetailsLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once, in the constructor, so a binding's views cannot
     * be replaced after it is created.
     */
    public final CardView cardView;

    public final TextView titleView;

    public final FlowLayout tagsLayout;

    public final AppCompatImageView coverImage;

    public final AppCompatImageView playImage;

    public final ImageView avatarImage;

    public final ImageView shareImage;

    public final ConstraintLayout contentLayout;

    public final LinearLayout infoLayout;

    public final TabLayout tabLayout;

    public final TextView priceText;

    public final TextView nameText;

    public final TextView countText;

    public final TextView timeText;

    public final TextView descText;

    public final View divider;

    public final ViewPager2 mediaPager;

    public final ImageView closeButton;

    /**
     * The only non-final field. The constructor never sets it, so it stays null until assigned.
     */
    public DetailsViewModel viewModel;

    /**
     * localFieldCount is the number of observable fields that the ViewDataBinding base tracks for
     * this layout.
     */
    public DetailsLayoutBinding(Object dataBindingComponent, View root, int localFieldCount,
                                CardView cardView,
                                TextView titleView,
                                FlowLayout tagsLayout,
                                AppCompatImageView coverImage,
                                AppCompatImageView playImage,
                                ImageView avatarImage,
                                ImageView shareImage,
                                ConstraintLayout contentLayout,
                                LinearLayout infoLayout,
                                TabLayout tabLayout,
                                TextView priceText,
                                TextView nameText,
                                TextView countText,
                                TextView timeText,
                                TextView descText,
                                View divider,
                                ViewPager2 mediaPager,
                                ImageView closeButton) {
        // The base constructor must run before any field is assigned. The view arguments are then
        // stored in the same order as the parameters.
        super(dataBindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.tagsLayout = tagsLayout;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.tabLayout = tabLayout;
        this.priceText = priceText;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.descText = descText;
        this.divider = divider;
        this.mediaPager = mediaPager;
        this.closeButton = closeButton;
    }
}
