/*
 * Maps this module's four layout resources to their binding classes for Android data binding.
 * LAYOUT_IDS turns a resource id into a local index from 1 to 4. getDataBinder then checks the
 * root view's tag against the expected layout tag string and builds DetailsBinding, AlbumBinding,
 * TagBinding or VideoItemBinding. getLayoutId does the reverse lookup from tag to resource id, and
 * collectDependencies lists the two other mappers used for layouts outside this module.
 */
package app.details;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_details.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.common.AppDataBinderMapper;
import app.details.binding.AlbumBinding;
import app.details.binding.DetailsBinding;
import app.details.binding.TagBinding;
import app.details.binding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the resource id to local index pairs; SparseIntArray.get returns 0 for an id it does
     * not hold, so 0 means the layout is not one of these four.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R.layout.activity_details_layout, 1);
        LAYOUT_IDS.put(R.layout.details_fragment_media_layout, 2);
        LAYOUT_IDS.put(R.layout.item_evaluation_layout, 3);
        LAYOUT_IDS.put(R.layout.item_video_layout, 4);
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
        // For R.layout.item_video_layout this gives 4, which reaches case 4. Any other layout
        // gives 0, skips the block and returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag on a known layout is thrown as an error, not treated as a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag string; a known layout id paired with any other
            // tag throws instead of returning null.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_details_layout_0".equals(tag)) {
                        return new DetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/details_fragment_media_layout_0".equals(tag)) {
                        return new AlbumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for details_fragment_media_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_evaluation_layout_0".equals(tag)) {
                        return new TagBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_evaluation_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_video_layout_0".equals(tag)) {
                        return new VideoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_layout is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Runs the same checks as the single-view method, but no multi-root binding is built here,
        // so every path ends in null or an exception.
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Needs an exact match on the full tag string, including the _0 suffix; any tag that
        // matches none of the four, or a null tag, gives 0.
        if ("layout/activity_details_layout_0".equals(tag)) {
            return R.layout.activity_details_layout;
        }
        if ("layout/details_fragment_media_layout_0".equals(tag)) {
            return R.layout.details_fragment_media_layout;
        }
        if ("layout/item_evaluation_layout_0".equals(tag)) {
            return R.layout.item_evaluation_layout;
        }
        if ("layout/item_video_layout_0".equals(tag)) {
            return R.layout.item_video_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are mapped here, so every id gives null.
        return null;
    }
}
