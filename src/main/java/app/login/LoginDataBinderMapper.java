/*
 * Resolves inflated login-module views to their binding classes for the data binding library.
 * LAYOUT_IDS maps each layout resource to a small local number, and getDataBinder switches on that
 * number and checks the root view's tag before constructing LoginActivityBinding or
 * LoginEmailBinding. getLayoutId maps a tag back to its layout resource. Layouts this mapper does
 * not know yield null or 0, and collectDependencies lists the other mappers consulted alongside
 * it.
 */
package app.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.live.module_login.R;

import app.common.AppDataBinderMapper;
import app.login.databinding.LoginActivityBinding;
import app.login.databinding.LoginEmailBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not in this module.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.login_activity_layout, 1);
        LAYOUT_IDS.put(R.layout.login_email_layout, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                           int layoutId) {
        // find which layout resource it is, base on the layoutId and the tag of given view
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Example: a layout from another module gets 0 here, skips the tag checks and returns null
        // without throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match the exact layout and index. A view with a known layout id
                    // but another tag fails with IllegalArgumentException instead of returning
                    // null.
                    if("layout/login_activity_layout_0".equals(tag)) {
                        return new LoginActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/login_email_layout_0".equals(tag)) {
                        return new LoginEmailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_email_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                           int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layouts in LAYOUT_IDS.
        if(LAYOUT_IDS.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/login_activity_layout_0".equals(tag)) {
            return R.layout.login_activity_layout;
        }
        if ("layout/login_email_layout_0".equals(tag)) {
            return R.layout.login_email_layout;
        }
        // 0 signals an unknown tag, the same sentinel as a missing SparseIntArray entry.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
