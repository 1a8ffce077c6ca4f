/*
 * Binds one nearby-person row: avatar, online badge, nickname, slogan, distance text and two click
 * targets. setNearby and setViewModel store their value, set a dirty bit and request a rebind, and
 * executeBindings then reads and clears the bits under the lock and updates only the views those
 * bits cover. Bit 0x1 marks the nearby record, 0x2 the view model and 0x4 a full invalidate, while
 * bits 0x8 to 0x40 are added during the pass to pick the distance and slogan branches. Row data
 * flows to text and image adapters, and the view model's commands become click handlers that
 * receive the current nearby record.
 */
package near.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_near.R;
import com.example.module_near.bean.Nearby;
import com.example.module_near.viewModel.NearViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import near.BindingIds;

public class NearItemBinding extends NearItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    // views
    public final RoundedImageView onlineAvatar;
    public final ConstraintLayout rootLayout;
    public final TextView distanceText;

    public NearItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped with no id table: index 0 is the root layout, 1 the avatar, 2 the
        // online badge, 3 the nickname, 4 the slogan, 5 the distance and 6 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public NearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineAvatar = (RoundedImageView) bindings[2];
        this.onlineAvatar.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.sloganText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a bit that a setter sets during the
            // pass is kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Nearby nearby = mNearby;
        NearViewModel viewModel = mViewModel;
        String nearbyAvatar;
        String nearbySlogan;
        String nearbyNickName;
        double nearbyDistance;
        boolean nearbySloganEmpty;
        boolean nearbyOnline;
        boolean nearbyDistanceOver10;
        Function2 viewModelCommandGotoMessage;
        Function1 viewModelCommandGotoDetails;

        // 0x7 covers every input bit, so a pass with no nearby, view model or invalidate bit
        // leaves all locals at their defaults and touches no view.
        if ((dirtyFlags & 0x7L) != 0) {
            long nearbyDirty = dirtyFlags & 0x5L;
            if (nearbyDirty != 0) {
                int nearbyOnlineState;
                // A null record behaves as offline, with distance 0 and an empty slogan, so the
                // row shows the default slogan and a formatted zero distance.
                if (nearby != null) {
                    nearbyAvatar = nearby.getAvatar();
                    nearbySlogan = nearby.getSlogan();
                    nearbyOnlineState = nearby.getOnline();
                    nearbyNickName = nearby.getNickName();
                    nearbyDistance = nearby.getDistance();
                } else {
                    nearbyNickName = null;
                    nearbyAvatar = null;
                    nearbySlogan = null;
                    nearbyOnlineState = 0;
                    nearbyDistance = 0.0;
                }
                nearbySloganEmpty = TextUtils.isEmpty(nearbySlogan);
                // Only an online value of exactly 1 counts as online; 0 or 2 both count as
                // offline.
                nearbyOnline = nearbyOnlineState == 1;
                nearbyDistanceOver10 = nearbyDistance > 10.0;
                if (nearbyDirty != 0) {
                    dirtyFlags |= nearbySloganEmpty ? 0x40L : 0x20L;
                }
                // The branch bits record which distance text is needed: 12.5 sets 0x10 and uses
                // the fixed near_distance_1 string, while 3.0 sets 0x8 and formats near_distance
                // with 3.0.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (nearbyDistanceOver10) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            } else {
                nearbyNickName = null;
                nearbyAvatar = null;
                nearbySlogan = null;
                nearbyOnline = false;
                nearbyDistance = 0.0;
                nearbySloganEmpty = false;
                nearbyDistanceOver10 = false;
            }
            NearViewModel.Command viewModelCommand;
            // View model commands are read whenever any input bit is set, so a new nearby record
            // also rebinds the click handlers.
            if (viewModel != null) {
                // read viewModel.command
                viewModelCommand = viewModel.getCommand();
            } else {
                viewModelCommand = null;
            }
            if (viewModelCommand != null) {
                // read viewModel.command.gotoDetails
                viewModelCommandGotoDetails = viewModelCommand.getGotoDetails();
                // read viewModel.command.gotoMessage
                viewModelCommandGotoMessage = viewModelCommand.getGotoMessage();
            } else {
                viewModelCommandGotoMessage = null;
                viewModelCommandGotoDetails = null;
            }
        } else {
            viewModelCommandGotoMessage = null;
            nearbyNickName = null;
            nearbyAvatar = null;
            nearbySlogan = null;
            viewModelCommandGotoDetails = null;
            nearbyOnline = false;
            nearbyDistance = 0.0;
            nearbySloganEmpty = false;
            nearbyDistanceOver10 = false;
        }

        long nearbyFlags = dirtyFlags & 0x5L;
        // The placeholder is only used inside the nearbyFlags block below, where it is always the
        // default portrait.
        int avatarPlaceholder = nearbyFlags != 0 ? com.live.base.R.mipmap.base_default_my_portrait : 0;
        // an empty slogan falls back to the default profile text
        if (nearbyFlags != 0) {
            if (nearbySloganEmpty) {
                nearbySlogan = sloganText.getResources().getString(R.string.base_default_profile);
            }
        } else {
            nearbySlogan = null;
        }
        // Formatting runs only when the 0x8 bit was set, so no format call is made for distances
        // over ten.
        String distanceTextNearDistance = (dirtyFlags & 0x8L) != 0
                ? distanceText.getResources().getString(R.string.near_distance, Double.valueOf(nearbyDistance))
                : null;
        String distanceTextString = nearbyFlags != 0
                ? (nearbyDistanceOver10 ? distanceText.getResources().getString(R.string.near_distance_1) : distanceTextNearDistance)
                : null;

        // Text and image views change only when the record changed or everything was invalidated;
        // a view model change alone leaves them as they are.
        if (nearbyFlags != 0) {
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatar, nearbyAvatar, avatarPlaceholder);
            ViewBindingAdapter.setVisible(this.onlineAvatar, nearbyOnline);
            TextViewBindingAdapter.setText(this.distanceText, distanceTextString);
            TextViewBindingAdapter.setText(this.sloganText, nearbySlogan);
            TextViewBindingAdapter.setText(this.nickNameText, nearbyNickName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both handlers receive the record held when the pass started, taken straight from the
            // field and not from the nearby-dirty branch.
            ViewBindingAdapter.setOnClickWithArg(this.icon, viewModelCommandGotoMessage, nearby);
            ViewBindingAdapter.setThrottledClickWithArg(this.rootLayout, viewModelCommandGotoDetails, nearby);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22 and 74 are accepted, and the cast throws ClassCastException if the value has
        // another type.
        if (BindingIds.nearby == variableId) {
            setNearby((Nearby) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((NearViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNearby(Nearby Nearby) {
        mNearby = Nearby;
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // value.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.nearby);
        super.requestRebind();
    }

    public void setViewModel(NearViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4, which executeBindings treats as covering both the
            // record and the view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
