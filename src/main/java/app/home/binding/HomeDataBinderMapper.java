/*
 * Lets Android data binding build this module's generated bindings from inflated views. layoutIds
 * turns a layout resource id into a local constant. getDataBinder then checks the root view's tag
 * before constructing HomeFragmentBinding or HomeItemCardBinding. getLayoutId does the reverse
 * lookup from tag to resource id. collectDependencies returns the other mappers the framework also
 * consults.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.live.module_home.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.AppDataBinderMapper;
import app.home.ui.HomeFragmentBinding;
import app.home.ui.HomeItemCardBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_HOMEITEMCARD = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and callers test for a value greater than 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIds.put(R.layout.home_item_card, LAYOUT_HOMEITEMCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id not in layoutIds yields 0, so the method falls through and returns null for
    // layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENT: {
          // The tag must equal this exact string; a known layout whose view carries a different
          // tag throws rather than returning null.
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCARD: {
          if("layout/home_item_card_0".equals(tag)) {
            return new HomeItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant returns null for an empty or null array. For a known layout it only
    // checks that the first view has a tag, then returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of layoutIds, keyed by the same tag strings getDataBinder checks; any other tag,
        // including null, gives 0.
        if ("layout/home_fragment_0".equals(tag)) {
            return R.layout.home_fragment;
        }
        if ("layout/home_item_card_0".equals(tag)) {
            return R.layout.home_item_card;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }
}
