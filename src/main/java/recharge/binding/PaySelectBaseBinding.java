/*
 * Abstract holder for the payment-selection layout's nine views and its view model. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views in the order received. PaySelectBinding decides which mapped slot becomes which
 * view.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module_recharge.viewmodel.PaySelectViewModel;

public abstract class PaySelectBaseBinding extends ViewDataBinding {

   // views
   public final AppCompatButton confirmButton;
   public final View topDivider;
   public final View bottomDivider;
   public final ImageView flagImage;
   public final TextView titleText;
   public final TextView bonusText;
   public final RecyclerView countryList;
   public final TextView priceText;
   public final TextView cancelText;
   /**
    * Left unassigned here; PaySelectBinding.setViewModel sets it and then requests a rebind.
    */
   public PaySelectViewModel viewModel;

   public PaySelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       , AppCompatButton confirmButton
       , View topDivider
       , View bottomDivider
       , ImageView flagImage
       , TextView titleText
       , TextView bonusText
       , RecyclerView countryList
       , TextView priceText
       , TextView cancelText
       ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.confirmButton = confirmButton;
       this.topDivider = topDivider;
       this.bottomDivider = bottomDivider;
       this.flagImage = flagImage;
       this.titleText = titleText;
       this.bonusText = bonusText;
       this.countryList = countryList;
       this.priceText = priceText;
       this.cancelText = cancelText;
   }
}
