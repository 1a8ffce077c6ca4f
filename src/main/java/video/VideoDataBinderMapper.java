/*
 * Maps the video module's five layouts to their generated binding classes. A layout resource id is
 * converted to a local number from 1 to 5 through layoutIds, the root view's tag is checked
 * against that layout's exact tag string, and the matching binding is constructed, while a
 * mismatch throws. getLayoutId performs the reverse tag-to-resource lookup, and
 * collectDependencies returns the base adapters mapper and the app mapper so their layouts are
 * resolved too.
 */
package video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_video.R;

import app.common.AppDataBinderMapper;

import video.binding.SettlementItemBinding;
import video.binding.VideoCallBinding;
import video.binding.VideoCalledBinding;
import video.binding.VideoItemBinding;
import video.binding.VideoSettlementBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Numbers start at 1 because a missing key reads back as 0, which getDataBinder treats as
        // not belonging to this module.
        layoutIds = new SparseIntArray(5);
        layoutIds.put(R.layout.video_acitivity_call, 1);
        layoutIds.put(R.layout.video_activity_called, 2);
        layoutIds.put(R.layout.video_activity_settlement, 3);
        layoutIds.put(R.layout.video_activity_video_chat_view, 4);
        layoutIds.put(R.layout.video_tag_chooes_layout, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding one fresh instance of each dependent mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id from another module reads 0 here, and the method returns null
        // instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails before the switch, with a message distinct from the one for a
            // wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Each case compares the whole tag string, so a tag from another of the five
                    // layouts throws even though that layout is known here.
                    if ("layout/video_acitivity_call_0".equals(tag)) {
                        return new VideoCallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_acitivity_call is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/video_activity_called_0".equals(tag)) {
                        return new VideoCalledBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_activity_called is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/video_activity_settlement_0".equals(tag)) {
                        return new VideoSettlementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_activity_settlement is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/video_activity_video_chat_view_0".equals(tag)) {
                        return new VideoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_activity_video_chat_view is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/video_tag_chooes_layout_0".equals(tag)) {
                        return new SettlementItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_tag_chooes_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] is never read out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a listed layout this only checks that the first view has a tag; every path still
        // ends in null.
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
        // Tags are tested in the same order as the local numbers, and an unmatched or null tag
        // falls through to 0.
        if ("layout/video_acitivity_call_0".equals(tag)) {
            return R.layout.video_acitivity_call;
        }
        if ("layout/video_activity_called_0".equals(tag)) {
            return R.layout.video_activity_called;
        }
        if ("layout/video_activity_settlement_0".equals(tag)) {
            return R.layout.video_activity_settlement;
        }
        if ("layout/video_activity_video_chat_view_0".equals(tag)) {
            return R.layout.video_activity_video_chat_view;
        }
        if ("layout/video_tag_chooes_layout_0".equals(tag)) {
            return R.layout.video_tag_chooes_layout;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are provided, so every id maps to null.
        return null;
    }
}
