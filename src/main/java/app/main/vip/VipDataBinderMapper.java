/*
 * Turns a layout resource id and an inflated view into the matching binding for three layouts. It
 * translates the id into a small internal code, then checks the root view's tag before
 * constructing RecommendedBinding, VipItemBinding or VipFragmentBinding. getLayoutId() runs the
 * reverse lookup from tag to resource id, and the array overload only validates the first view's
 * tag.
 */
package app.main.vip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.AppDataBinderMapper;
import app.vip.databinding.RecommendedBinding;
import app.vip.databinding.VipFragmentBinding;
import app.vip.databinding.VipItemBinding;

import com.live.model_vip.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. collectDependencies() returns two further mappers.
 */
public class VipDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIPRECOMMENDED = 1;

  private static final int LAYOUT_ITEMVIP = 2;

  private static final int LAYOUT_VIPFRAGMENT = 3;

  /**
   * Keyed by resource id. SparseIntArray.get() returns 0 for a missing key, so 0 is never used as
   * an internal code and getDataBinder() tests for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recommended, LAYOUT_ACTIVITYVIPRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment, LAYOUT_VIPFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added, and the base-adapters mapper comes first in the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id outside the table yields 0 and falls through to return null without reading the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIPRECOMMENDED: {
          // The tag must match this exact string. Any other value, such as the tag of a different
          // layout, throws IllegalArgumentException rather than building the wrong binding.
          if ("layout/activity_vip_recommended_0".equals(tag)) {
            return new RecommendedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new VipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPFRAGMENT: {
          if ("layout/vip_fragment_0".equals(tag)) {
            return new VipFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and every path that does not throw ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // Calling equals on the literal tolerates a null tag; null and unknown tags both return 0.
        if ("layout/activity_vip_recommended_0".equals(tag)) {
            return R.layout.activity_vip_recommended;
        }
        if ("layout/item_vip_0".equals(tag)) {
            return R.layout.item_vip;
        }
        if ("layout/vip_fragment_0".equals(tag)) {
            return R.layout.vip_fragment;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
