/*
 * Maps layout ids to generated bindings for this module, but its lookup table is empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0. Actual resolution is left to the
 * two mappers returned by collectDependencies. The tag check runs only for a layout found in the
 * table, which cannot happen while the table stays empty.
 */
package app.dynamic.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DynamicDataBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds;

    static {
        // Capacity 0 and no entries are added here, so get() returns its default of 0 for every
        // id.
        layoutIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the other mappers consulted for layouts this one does not know: the library's
        // base adapters mapper and the app-wide one.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new AppDataBinderMapper());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int resId = layoutIds.get(layoutId);
        if (resId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int resId = layoutIds.get(layoutId);
        if (resId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
