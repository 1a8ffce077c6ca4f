/*
 * Abstract base for a media item binding. It holds the media item and the item view model that the
 * subclass setters assign before requesting a rebind.
 */
package app.details.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_details.adapter.VideosAdapter;
import com.live.base.bean.Media;

public abstract class MediaBaseBinding extends ViewDataBinding {

    public Media media;

    public VideosAdapter.VideoViewModel viewModel;

    public MediaBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
