package app.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module_persion.R;

import java.util.ArrayList;
import java.util.List;

import persion.databinding.PersonBinding;

/**
 * Maps this module's layouts to binding classes. Layouts not in the table return null.
 */
public class PersonDataBinderMapper extends DataBinderMapper {
  /**
   * Capacity 12 is the module's twelve layouts. Values 1 to 12 are the switch cases, and 0 means
   * not found.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // The module's other eleven layouts (cases 1-4, 6-12) join as their binding classes come into
    // the build.
    layoutIds.put(R.layout.fragment_person, 5);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so a listed layout never falls through to
      // the null return.
      switch(localizedLayoutId) {
        case  5: {
          if("layout/fragment_person_0".equals(tag)) {
            return new PersonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // Null or empty input returns null before any lookup.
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
    // Even for a listed layout, this form checks the first view's tag and then returns null.
    return null;
  }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_person_0".equals(tag)) {
            return R.layout.fragment_person;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
