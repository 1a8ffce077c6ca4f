/*
 * Abstract holder for the VIP dialog layout: six image views, a recycler view, title text, a
 * divider, close text and a public view model field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in the order
 * received. Subclasses decide which mapped slot fills which field, and they assign viewModel
 * themselves.
 */
package recharge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module_recharge.viewmodel.DialogVipViewModel;

public abstract class VipDialogBaseBinding extends ViewDataBinding {

   // views
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;
   public final ImageView image6;
   public final RecyclerView recyclerView;
   public final TextView titleText;
   public final View divider;
   public final TextView closeText;
   /**
    * Mutable and unset here, while every view field is final and fixed at construction.
    */
   public DialogVipViewModel viewModel;

   public VipDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       , ImageView image1
       , ImageView image2
       , ImageView image3
       , ImageView image4
       , ImageView image5
       , ImageView image6
       , RecyclerView recyclerView
       , TextView titleText
       , View divider
       , TextView closeText
       ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.image1 = image1;
       this.image2 = image2;
       this.image3 = image3;
       this.image4 = image4;
       this.image5 = image5;
       this.image6 = image6;
       this.recyclerView = recyclerView;
       this.titleText = titleText;
       this.divider = divider;
       this.closeText = closeText;
   }
}
