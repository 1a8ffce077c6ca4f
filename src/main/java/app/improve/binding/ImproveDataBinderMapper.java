/*
 * Resolves data binding classes for this module's three layouts. layoutIds turns a layout resource
 * id into a local index from 1 to 3. getDataBinder then checks the root view's tag against the
 * string expected for that index and builds the matching binding, and getLayoutId does the reverse
 * lookup from tag to resource id. Layouts not in the table get null or 0, and the multi-view
 * overload never builds a binding.
 */
package app.improve.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.AppDataBinderMapper;
import app.profile.databinding.ImproveIntroductionBinding;
import app.profile.databinding.MeritItemBinding;
import app.profile.databinding.SignSetNickNameBinding;

import java.util.ArrayList;
import java.util.List;

public class ImproveDataBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds;

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
        // the layout is not in this table.
        layoutIds = new SparseIntArray(3);
        layoutIds.put(com.example.module_improve_profile.R.layout.improve_activity_introduction_layout, 1);
        layoutIds.put(com.example.module_improve_profile.R.layout.improve_itme_interest_chooes_layout, 2);
        layoutIds.put(com.example.module_improve_profile.R.layout.login_acitivty_set_nick_name, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new AppDataBinderMapper());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the nickname layout's resource id gives 3. A root tagged
        // "layout/login_acitivty_set_nick_name_0" then yields a SignSetNickNameBinding, and any
        // other non-null tag throws IllegalArgumentException.
        int localResId = layoutIds.get(layoutId);
        if (localResId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged root throws here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // equals is called on the string literal, so a tag that is not a String simply fails
            // the match and reaches the throw.
            switch (localResId) {
                case 1:
                    if ("layout/improve_activity_introduction_layout_0".equals(tag)) {
                        return new ImproveIntroductionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for improve_activity_introduction_layout is invalid. Received: " + tag);
                case 2:
                    if ("layout/improve_itme_interest_chooes_layout_0".equals(tag)) {
                        return new MeritItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for improve_itme_interest_chooes_layout is invalid. Received: " + tag);
                case 3:
                    if ("layout/login_acitivty_set_nick_name_0".equals(tag)) {
                        return new SignSetNickNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_acitivty_set_nick_name is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localResId = layoutIds.get(layoutId);
        // Only the first view's tag is checked; even for a known layout whose first view is
        // tagged, null is returned.
        if (localResId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are compared exactly, so a null or unknown tag falls through to 0.
        if ("layout/improve_activity_introduction_layout_0".equals(tag)) {
            return com.example.module_improve_profile.R.layout.improve_activity_introduction_layout;
        }
        if ("layout/improve_itme_interest_chooes_layout_0".equals(tag)) {
            return com.example.module_improve_profile.R.layout.improve_itme_interest_chooes_layout;
        }
        if ("layout/login_acitivty_set_nick_name_0".equals(tag)) {
            return com.example.module_improve_profile.R.layout.login_acitivty_set_nick_name;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
