/*
 * Binds a VideoSettlementViewModel to the settlement layout. The view model supplies the confirm
 * click, and its observable SettlementBinding supplies the broadcaster's portrait, uid and
 * nickname plus the deposit, balance and duration strings. Each property notification on that
 * object sets its own dirty bit, so a balance change, for example, refreshes only tvTotal.
 * executeBindings consumes the bits under the lock, re-reads and re-registers the
 * SettlementBinding in slot 0 whenever any bit is set, and writes only the views whose masks were
 * hit. The balance and spend labels are formatted from string resources and written only on full
 * invalidation.
 */
package video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_video.R;
import com.example.module_video.viewModel.VideoSettlementViewModel;
import com.live.base.bean.Broadcaster;
import com.live.base.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import video.VideoBindingVariables;

import kotlin.jvm.functions.Function0;

public class VideoSettlementBinding extends VideoSettlementBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Three views are found by id into slots 11 to 13 and passed to the base class as ivCoin,
    // tvNote and flowLayout. Their tags are left untouched.
    sViewsWithIds.put(R.id.video_iv_render_scrip, 11);
    sViewsWithIds.put(R.id.video_tv_tip, 12);
    sViewsWithIds.put(R.id.flowlayout, 13);
  }
  // views
  public final ConstraintLayout root;

  public final ImageView ivAvatarBlur;

  public final TextView tvUid;

  public VideoSettlementBinding(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root is at 0, tagged views are at 1 to 10, and the id-mapped views are at 11
    // to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public VideoSettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FlowLayout) bindings[13], (RoundedImageView) bindings[2], (TextView) bindings[9]
        , (TextView) bindings[10], (AppCompatButton) bindings[8], (ImageView) bindings[11]
        , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
        , (TextView) bindings[3], (TextView) bindings[12]);
    this.avatar.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // ivAvatarBlur and tvUid are held only by this class, and both are fed from the broadcaster
    // block.
    this.ivAvatarBlur = (ImageView) bindings[1];
    this.ivAvatarBlur.setTag(null);
    this.tvUid = (TextView) bindings[4];
    this.tvUid.setTag(null);
    this.tvBalance.setTag(null);
    this.tvPrice.setTag(null);
    this.btnConfirm.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvSpend.setTag(null);
    this.tvTotal.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x40, which every apply mask contains.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (VideoBindingVariables.viewModel == variableId) {
      setViewModel((VideoSettlementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VideoSettlementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is in every mask except the bare 0x40, so a new view model refreshes all
      // data-driven views but not the two resource labels.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(VideoBindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettlementState((VideoSettlementViewModel.SettlementBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSettlementState(VideoSettlementViewModel.SettlementBinding settlementState, int fieldId) {
    // _all sets 0x1, which reaches every data mask. broadcaster sets 0x4, duration 0x8, balance
    // 0x10 and deposit 0x20. Any other property id returns false.
    if (fieldId == VideoBindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == VideoBindingVariables.broadcaster) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == VideoBindingVariables.duration) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == VideoBindingVariables.balance) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == VideoBindingVariables.deposit) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoSettlementViewModel viewModel = this.viewModel;
    Function0 confirmClickDefault = null;
    String uidText;
    String privatePrice;
    String discountTime;
    String totalPrice;
    Function0 confirmClick;
    String nickname;
    String portrait;

    if ((dirtyFlags & 0x7fL) != 0) {
        VideoSettlementViewModel.SettlementBinding viewModelBinding;
        if (viewModel != null) {
            viewModelBinding = viewModel.getBinding();
        } else {
            viewModelBinding = null;
        }
        // Re-registering on each pass keeps slot 0 observing whichever SettlementBinding the view
        // model currently returns.
        updateRegistration(0, viewModelBinding);
        if ((dirtyFlags & 0x47L) != 0) {
            Broadcaster broadcaster;
            if (viewModelBinding != null) {
                broadcaster = viewModelBinding.getBroadcaster();
            } else {
                broadcaster = null;
            }
            String uid;
            if (broadcaster != null) {
                nickname = broadcaster.getNickname();
                portrait = broadcaster.getPortrait();
                uid = broadcaster.getUid();
            } else {
                uid = null;
                nickname = null;
                portrait = null;
            }
            // uidText is built even without a broadcaster, in which case the format receives a
            // null uid.
            uidText = tvUid.getResources().getString(R.string.base_uid, uid);
        } else {
            uidText = null;
            nickname = null;
            portrait = null;
        }
        // When its bit is clear a value falls back to null, but its apply block is skipped as
        // well, so that null never reaches a view. Example: with only a balance change (0x10),
        // 0x10 & 0x53 is non-zero, so getBalance() goes to tvTotal, while 0x10 & 0x63 is 0, so
        // tvPrice is untouched.
        privatePrice = (dirtyFlags & 0x63L) != 0 && viewModelBinding != null ? viewModelBinding.getDeposit() : null;
        totalPrice = (dirtyFlags & 0x53L) != 0 && viewModelBinding != null ? viewModelBinding.getBalance() : null;
        discountTime = (dirtyFlags & 0x4bL) != 0 && viewModelBinding != null ? viewModelBinding.getDuration() : null;
        // The confirm click depends only on the view model itself, so it is not re-read on
        // SettlementBinding notifications.
        confirmClick = (dirtyFlags & 0x42L) != 0 && viewModel != null ? viewModel.getOnConfirm() : confirmClickDefault;
    } else {
        portrait = null;
        nickname = null;
        uidText = null;
        privatePrice = null;
        confirmClick = null;
        discountTime = null;
        totalPrice = null;
    }
    // batch finished
    if ((dirtyFlags & 0x47L) != 0) {
        ImageBindingAdapter.loadImage(this.avatar, portrait);
        // The same portrait feeds both the rounded avatar and the blur image.
        ImageBindingAdapter.loadImage(this.ivAvatarBlur, portrait);
        TextViewBindingAdapter.setText(this.tvUid, uidText);
        TextViewBindingAdapter.setText(this.tvNickname, nickname);
    }
    // Only full invalidation reaches this block, so these labels are set after construction or
    // after invalidateAll. A space character fills each format argument.
    if ((dirtyFlags & 0x40L) != 0) {
        TextView balanceView = this.tvBalance;
        TextViewBindingAdapter.setText(balanceView, balanceView.getResources().getString(R.string.base_balance, Character.valueOf(' ')));
        TextView spendView = this.tvSpend;
        TextViewBindingAdapter.setText(spendView, spendView.getResources().getString(R.string.video_end_spend, Character.valueOf(' ')));
    }
    if ((dirtyFlags & 0x63L) != 0) {
        TextViewBindingAdapter.setText(this.tvPrice, privatePrice);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        ViewBindingAdapter.setThrottledClick(this.btnConfirm, confirmClick);
    }
    if ((dirtyFlags & 0x4bL) != 0) {
        TextViewBindingAdapter.setText(this.tvDiscount, discountTime);
    }
    if ((dirtyFlags & 0x53L) != 0) {
        TextViewBindingAdapter.setText(this.tvTotal, totalPrice);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.binding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.binding.broadcaster
        flag 3 (0x8L): viewModel.binding.discountTime
        flag 4 (0x10L): viewModel.binding.totalPrice
        flag 5 (0x20L): viewModel.binding.privatePrice
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
