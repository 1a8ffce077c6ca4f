/*
 * Resolves inflated layouts of the message chat module to their binding classes. layoutIds turns
 * each R.layout id into a local index from 1 to 7, and getDataBinder(View) switches on that index.
 * Before constructing the matching binding, it checks that the root view's tag reads
 * "layout/<name>_0". getLayoutId runs the other way, from tag string to R.layout id, and
 * collectDependencies names the mappers consulted alongside this one.
 */
package app.feature.messagechat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.messagechat.databinding.ExtraResponseBinding;
import app.feature.messagechat.databinding.InputEmoticonBindingImpl;
import app.feature.messagechat.databinding.LikeMeActivityBindingImpl;
import app.feature.messagechat.databinding.LikeMeItemBinding2;
import app.feature.messagechat.databinding.MessageChatBinding;
import app.feature.messagechat.databinding.MessageChatBinding2;
import app.feature.messagechat.databinding.MessageListItemBinding;

import com.example.module_message_chat.R;

import java.util.ArrayList;

public class MessageChatBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local index the switch uses; the capacity of 7
     * matches the seven puts. An id not in the table reads back as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.input_emoticon, 1);
        layoutIds.put(R.layout.like_me_activity, 2);
        layoutIds.put(R.layout.like_me_item_layout, 3);
        layoutIds.put(R.layout.message_chat_activity_layout, 4);
        layoutIds.put(R.layout.message_fragment, 5);
        layoutIds.put(R.layout.message_item_layout, 6);
        layoutIds.put(R.layout.message_item_response, 7);
    }

    public MessageChatBinderMapper() {
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // A fresh list on every call: the library's base adapters mapper first, then the app's
        // common mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.AppDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.message_fragment looks up to 5, the tag must equal
        // "layout/message_fragment_0", and a MessageChatBinding2 is built. Any other tag throws
        // IllegalArgumentException quoting the received value.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root has no tag fails with RuntimeException instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/input_emoticon_0".equals(tag)) {
                        return new InputEmoticonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_emoticon is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/like_me_activity_0".equals(tag)) {
                        return new LikeMeActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for like_me_activity is invalid. Received: " + tag);
                }
                case 3: {
                    // like_me_item_layout is bound through LikeMeItemBinding2;
                    // message_chat_activity_layout maps to MessageChatBinding and message_fragment
                    // to MessageChatBinding2.
                    if ("layout/like_me_item_layout_0".equals(tag)) {
                        return new LikeMeItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for like_me_item_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/message_chat_activity_layout_0".equals(tag)) {
                        return new MessageChatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_chat_activity_layout is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/message_fragment_0".equals(tag)) {
                        return new MessageChatBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/message_item_layout_0".equals(tag)) {
                        return new MessageListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item_layout is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/message_item_response_0".equals(tag)) {
                        return new ExtraResponseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item_response is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is missing from layoutIds, since each listed index either
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form only checks views[0] for a tag and then returns null for every layout,
        // registered or not.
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
        // Tags are compared in the same order as the static table. Example:
        // "layout/like_me_activity_0" gives R.layout.like_me_activity, while a null or unknown tag
        // matches nothing and yields 0.
        if ("layout/input_emoticon_0".equals(tag)) {
            return R.layout.input_emoticon;
        }
        if ("layout/like_me_activity_0".equals(tag)) {
            return R.layout.like_me_activity;
        }
        if ("layout/like_me_item_layout_0".equals(tag)) {
            return R.layout.like_me_item_layout;
        }
        if ("layout/message_chat_activity_layout_0".equals(tag)) {
            return R.layout.message_chat_activity_layout;
        }
        if ("layout/message_fragment_0".equals(tag)) {
            return R.layout.message_fragment;
        }
        if ("layout/message_item_layout_0".equals(tag)) {
            return R.layout.message_item_layout;
        }
        if ("layout/message_item_response_0".equals(tag)) {
            return R.layout.message_item_response;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are translated here, so every localId gives null.
        return null;
    }
}
