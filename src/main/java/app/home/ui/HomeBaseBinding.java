/*
 * Abstract data-binding base for the home fragment layout: it holds the SwipeRecyclerView and the
 * HomeViewModel variable that HomeFragmentBinding reads in executeBindings.
 */
package app.home.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.live.module_home.viewModel.HomeViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final SwipeRecyclerView recyclerView;

  public HomeViewModel mViewModel;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
