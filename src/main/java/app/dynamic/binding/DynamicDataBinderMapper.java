/*
 * Resolves this module's five data-binding layouts to their binding classes. A layout resource id
 * is looked up in LAYOUT_IDS to get a local index from 1 to 5, and the root view's tag is checked
 * against the expected "layout/<name>_0" string. The matching binding is then built on that view.
 * getLayoutId does the reverse lookup from tag to layout id, and collectDependencies lists two
 * further mappers: the base-adapter mapper and AppDataBinderMapper.
 */
package app.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_dynamic.R;

import app.common.AppDataBinderMapper;
import app.dynamic.ui.binding.AvatarBinding;
import app.dynamic.ui.binding.DetailsDynamicFragmentBinding;
import app.dynamic.ui.binding.DetailsDynamicItemBinding;
import app.dynamic.ui.binding.DynamicFragmentBinding;
import app.dynamic.ui.binding.FeedItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DynamicDataBinderMapper extends DataBinderMapper {

    // Maps each layout resource to the local index of its binding class
    public static final SparseIntArray LAYOUT_IDS=new SparseIntArray(5);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as a layout it does not handle.
        LAYOUT_IDS.put(R.layout.details_dynamic_fragment_layout,1);
        LAYOUT_IDS.put(R.layout.details_dynamic_item_layout,2);
        LAYOUT_IDS.put(R.layout.dynamic_fragment_layout,3);
        LAYOUT_IDS.put(R.layout.dynamic_item_layout,4);
        LAYOUT_IDS.put(R.layout.dynamic_itme_image,5);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result=new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindings, View view, int layoutId) {
        // An unknown layout yields 0 here and falls through to the null return at the end.
        int localizedLayoutId=LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout on an untagged view throws instead of returning null, so every
                // view for these layouts needs its tag set.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag string; a known layout with any other tag
            // throws IllegalArgumentException naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/details_dynamic_fragment_layout_0".equals(tag)) {
                        return new DetailsDynamicFragmentBinding(bindings, view);
                    }
                    throw new IllegalArgumentException("The tag for details_dynamic_fragment_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/details_dynamic_item_layout_0".equals(tag)) {
                        return new DetailsDynamicItemBinding(bindings, view);
                    }
                    throw new IllegalArgumentException("The tag for details_dynamic_item_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dynamic_fragment_layout_0".equals(tag)) {
                        return new DynamicFragmentBinding(bindings, view);
                    }
                    throw new IllegalArgumentException("The tag for dynamic_fragment_layout is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dynamic_item_layout_0".equals(tag)) {
                        // dynamic_item_layout binds to FeedItemBinding and dynamic_itme_image
                        // binds to AvatarBinding, so the class names do not follow the layout
                        // names for these two.
                        return new FeedItemBinding(bindings, view);
                    }
                    throw new IllegalArgumentException("The tag for dynamic_item_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dynamic_itme_image_0".equals(tag)) {
                        return new AvatarBinding(bindings, view);
                    }
                    throw new IllegalArgumentException("The tag for dynamic_itme_image is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindings, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. A known layout whose first view is
        // untagged throws, and every other case also returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId=LAYOUT_IDS.get(layoutId);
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
        // These are the same tag strings checked in getDataBinder, each resolving to its layout
        // resource; an unknown or null tag returns 0.
        if ("layout/details_dynamic_fragment_layout_0".equals(tag)) {
            return R.layout.details_dynamic_fragment_layout;
        }
        if ("layout/details_dynamic_item_layout_0".equals(tag)) {
            return R.layout.details_dynamic_item_layout;
        }
        if ("layout/dynamic_fragment_layout_0".equals(tag)) {
            return R.layout.dynamic_fragment_layout;
        }
        if ("layout/dynamic_item_layout_0".equals(tag)) {
            return R.layout.dynamic_item_layout;
        }
        if ("layout/dynamic_itme_image_0".equals(tag)) {
            return R.layout.dynamic_itme_image;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
