/*
 * Maps this module's single layout to its generated binding class for the data-binding runtime.
 * The static table turns the layout resource ID into a local index. getDataBinder checks the root
 * view's tag before it builds LookingBindingImpl. getLayoutId does the reverse lookup, from tag to
 * resource ID. collectDependencies supplies the mappers of other modules so that layouts not
 * listed here can be handled elsewhere.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module_main.R;

import java.util.ArrayList;
import java.util.List;

import looking.main.databinding.LookingBindingImpl;

public class LookingDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * above 0 means this mapper owns the layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.main_activity_looking_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // Any other module's layout yields 0 here, skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact generated tag is accepted; a view carrying any other tag for this
          // layout throws rather than returning null.
          if("layout/main_activity_looking_layout_0".equals(tag)) {
            return new LookingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_looking_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // No layout here has several root views, so after the tag check this always returns null.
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
        if ("layout/main_activity_looking_layout_0".equals(tag)) {
            return R.layout.main_activity_looking_layout;
        }
        // An unknown or null tag gives 0, because equals(null) is false.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are provided, so every ID maps to null.
        return null;
    }
}
