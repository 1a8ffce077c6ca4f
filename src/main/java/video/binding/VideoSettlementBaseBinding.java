/*
 * Declares the views of the settlement layout and the view-model slot that VideoSettlementBinding
 * fills in. Each view reference is assigned once in the constructor and is final; only viewModel
 * changes afterwards.
 */
package video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.example.module_video.viewModel.VideoSettlementViewModel;
import com.live.base.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoSettlementBaseBinding extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public final RoundedImageView avatar;

  public final TextView tvBalance;

  public final TextView tvPrice;

  public final AppCompatButton btnConfirm;

  public final ImageView ivCoin;

  public final TextView tvDiscount;

  public final TextView tvSpend;

  public final TextView tvTotal;

  public final TextView tvNickname;

  public final TextView tvNote;

  /**
   * Assigned through the subclass's setViewModel, which raises dirty bit 0x2. Writing the field
   * directly leaves the views unchanged until something else triggers a rebind.
   */
  public VideoSettlementViewModel viewModel;

  /**
   * The subclass passes 1 as the local field count, for its observed SettlementBinding. The last
   * three views are found by id, and the rest by binding tags.
   */
  public VideoSettlementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, RoundedImageView avatar, TextView tvBalance, TextView tvPrice,
      AppCompatButton btnConfirm, ImageView ivCoin, TextView tvDiscount, TextView tvSpend,
      TextView tvTotal, TextView tvNickname, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.avatar = avatar;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
    this.btnConfirm = btnConfirm;
    this.ivCoin = ivCoin;
    this.tvDiscount = tvDiscount;
    this.tvSpend = tvSpend;
    this.tvTotal = tvTotal;
    this.tvNickname = tvNickname;
    this.tvNote = tvNote;
  }
}
