/*
 * Maps this module's two layouts to their binding classes. It turns a layout resource id into
 * local index 1 or 2, checks the root view's tag against the expected "layout/<name>_0" value, and
 * builds the matching binding. getLayoutId does the reverse lookup from tag to layout id.
 * collectDependencies adds the base adapters mapper and AppDataBinderMapper so that their layouts
 * resolve as well.
 */
package visitors;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_visitors.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.AppDataBinderMapper;
import visitors.binding.RecentVisitorBinding;
import visitors.binding.VisitorItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of this module to their data binding classes.
 */
public class VisitorDataBinderMapper extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means the
     * layout is not from this module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.layout_recent_visitor_activity, 1);
        layoutIds.put(R.layout.layout_visitor_item, 2);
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
        // Layouts from other modules fall through to null, leaving them to another mapper.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A root without a tag cannot be matched, so this fails loudly instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly, including the _0 suffix; any other tag on a
                    // known layout raises IllegalArgumentException.
                    if ("layout/layout_recent_visitor_activity_0".equals(tag)) {
                        return new RecentVisitorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_recent_visitor_activity is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/layout_visitor_item_0".equals(tag)) {
                        return new VisitorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_visitor_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // After checking the first view's tag, this returns null in every case, even for a known
        // layout with a valid tag.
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
        if ("layout/layout_recent_visitor_activity_0".equals(tag)) {
            return R.layout.layout_recent_visitor_activity;
        }
        if ("layout/layout_visitor_item_0".equals(tag)) {
            return R.layout.layout_visitor_item;
        }
        // Unknown or null tags map to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are provided, so every id maps to null.
        return null;
    }
}
