/*
 * Resolves data-binding classes for two layouts: a layout resource id is looked up in layoutIds,
 * the root view's tag is checked against the expected tag string, and the matching binding is
 * built from the component and the view. getLayoutId works the other way, from tag string to
 * layout resource. collectDependencies returns one mapper, the base adapters mapper, and
 * convertBrIdToString returns null for every id.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.live.base.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ConstraintBooleanBinding;
import app.databinding.ConstraintVisibilityBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    // Maps each layout resource to the index of its generated binding
    public final static SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // The values 1 and 2 are the case labels used in getDataBinder, not resource ids. A new
        // layout needs an entry here, a case there and a tag check in getLayoutId.
        layoutIds.put(R.layout.base_not_data, 1);
        layoutIds.put(R.layout.base_not_data_home, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so any layout not put in layoutIds
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout whose root view has no tag is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. A registered layout that carries any other tag
                    // throws instead of falling back.
                    if("layout/base_not_data_0".equals(tag)) {
                        return new ConstraintBooleanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_not_data is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/base_not_data_home_0".equals(tag)) {
                        return new ConstraintVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_not_data_home is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before the tag check on the first view.
        if(view == null || view.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/base_not_data_0".equals(tag)) {
            return R.layout.base_not_data;
        }
        if ("layout/base_not_data_home_0".equals(tag)) {
            return R.layout.base_not_data_home;
        }
        // Unknown tags, null included, map to 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

}
