/*
 * Maps layout ids to ViewDataBinding instances for a module that registers no layouts of its own,
 * so actual lookups come from the two mappers named by collectDependencies. layoutIds is empty, so
 * every get returns SparseIntArray's default 0 and the tag checks are never reached. As a result,
 * both getDataBinder overloads return null and getLayoutId answers 0 for any tag.
 */
package app.feature.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public class ModuleBinderMapper extends DataBinderMapper {
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(0);

    public ModuleBinderMapper() {
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call holding the data binding library's base adapters mapper
        // and the app-wide common mapper, in that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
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
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
