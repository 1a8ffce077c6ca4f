/*
 * Abstract holder for the diamonds dialog's list, empty-state text and footer view. A subclass
 * constructor supplies these views after the layout is mapped, and the subclass setter fills
 * viewModel.
 */
package recharge.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module_recharge.viewmodel.DialogDiamondsViewModel;

public abstract class DiamondsDialogBaseBinding extends ViewDataBinding {

   // views
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   /**
    * Public and mutable, unlike the views; DiamondsDialogBinding.setViewModel writes it before
    * requesting a rebind.
    */
   public DialogDiamondsViewModel viewModel;
   public final View footerView;

   public DiamondsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       , RecyclerView recyclerView
       , TextView emptyText
       , View footerView
       ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.recyclerView = recyclerView;
       this.emptyText = emptyText;
       this.footerView = footerView;
   }
}
