/*
 * Maps this module's two layouts to their generated binding classes for the data binding
 * framework. A layout resource id is first turned into a local number through layoutIds, then the
 * view's tag is checked against the expected tag string before the matching binding is built.
 * getLayoutId does the reverse lookup from tag to resource, and collectDependencies names the
 * other mappers consulted for layouts not listed here.
 */
package near;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_near.R;

import app.common.AppDataBinderMapper;

import near.binding.NearFragmentBinding;
import near.binding.NearItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NearDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
        // means the layout is not in this module.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.near_fragment_layout, 1);
        layoutIds.put(R.layout.near_item_layout, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout yields 0, skips the block and returns null, which leaves the lookup to
        // another mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; for example, a view tagged
                    // layout/near_item_layout_0 passed with the fragment layout id throws below.
                    if ("layout/near_fragment_layout_0".equals(tag)) {
                        return new NearFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for near_fragment_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/near_item_layout_0".equals(tag)) {
                        return new NearItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for near_item_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For layouts with several roots, only the first view's tag is checked, and null is
        // returned for every layout listed here.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/near_fragment_layout_0".equals(tag)) {
            return R.layout.near_fragment_layout;
        }
        if ("layout/near_item_layout_0".equals(tag)) {
            return R.layout.near_item_layout;
        }
        // A return of 0 means the tag names no layout in this module, including a null tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
