/*
 * Binds one media grid item to its Media and the adapter's item view model. The media's type and
 * locked values choose the cover image URL and which overlay views are visible. The click actions
 * receive the media as their argument. No observables are registered, so only the two setters and
 * invalidateAll mark bits in mDirtyFlags. executeBindings takes and clears those bits and updates
 * only the views tied to them.
 */
package app.details.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.details.DetailsViewTypes;

import com.example.module_details.R;
import com.example.module_details.adapter.VideosAdapter;
import com.live.base.bean.Media;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;

public class VideoItemBinding extends MediaBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;

    public final FrameLayout mboundView0;

    /**
     * Cover image, loaded from the resource or cover URL; clicking it runs the preview action.
     */
    public final RoundedImageView sdvCover;

    /**
     * Shown for any locked media; clicking it runs the unlock action.
     */
    public final RoundedImageView vLockImg;

    /**
     * Shown only for a locked image; clicking it also runs the unlock action.
     */
    public final RoundedImageView vPlayImg;

    /**
     * Shown only for a locked video.
     */
    public final RoundedImageView vTypeImg;

    /**
     * Shown for every video, locked or not.
     */
    public final AppCompatImageView vTypeText;
    /**
     * Bits: 1 media set, 2 view model set, 4 full rebind. Bits 8 to 256 are branch markers set
     * inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        // No included layouts and no id lookups: all six slots of the bindings array are tagged
        // bound views.
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = null;
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the media and view model are plain values, not observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvCover = (RoundedImageView) bindings[1];
        this.sdvCover.setTag(null);
        this.vLockImg = (RoundedImageView) bindings[2];
        this.vLockImg.setTag(null);
        this.vPlayImg = (RoundedImageView) bindings[3];
        this.vPlayImg.setTag(null);
        this.vTypeImg = (RoundedImageView) bindings[4];
        this.vTypeImg.setTag(null);
        this.vTypeText = (AppCompatImageView) bindings[5];
        this.vTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts ITEM and VIEW_MODEL; any other id returns false.
        if (DetailsViewTypes.ITEM == variableId) {
            setMedia((Media) variable);
        } else if (DetailsViewTypes.VIEW_MODEL != variableId) {
            return false;
        } else {
            setViewModel((VideosAdapter.VideoViewModel) variable);
        }
        return true;
    }

    public void setMedia(Media media) {
        this.media = media;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DetailsViewTypes.ITEM);
        super.requestRebind();
    }

    public void setViewModel(VideosAdapter.VideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(DetailsViewTypes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Media media2 = this.media;
        VideosAdapter.VideoViewModel viewModel2 = this.viewModel;
        boolean mediaIsVideo;
        boolean mediaIsLock;
        boolean mediaIsImage;
        Function1 unlockAction;
        Function1 previewAction;
        // Mask 7 covers every input bit. The view model's actions are re-read whenever any of them
        // is set, even when only the media changed.
        if ((dirtyFlags & 7L) != 0L) {
            long mediaFlags = dirtyFlags & 5L;
            if (mediaFlags != 0L) {
                int locked;
                int type;
                if (media2 != null) {
                    locked = media2.getLocked();
                    type = media2.getType();
                } else {
                    // A null media reads as unlocked type 0, so it is treated as an unlocked
                    // image.
                    locked = 0;
                    type = 0;
                }
                // Any type other than 0 counts as video, and only a locked value of exactly 1
                // counts as locked.
                mediaIsVideo = true;
                if (locked == 1) {
                    mediaIsLock = true;
                } else {
                    mediaIsLock = false;
                }
                if (type == 0) {
                    mediaIsImage = true;
                } else {
                    mediaIsImage = false;
                }
                if (type == 0) {
                    mediaIsVideo = false;
                }
                if (mediaFlags != 0L) {
                    long dirtyFlags3;
                    if (mediaIsLock) {
                        dirtyFlags3 = dirtyFlags | 16;
                        dirtyFlags = dirtyFlags3 | 64;
                    } else {
                        dirtyFlags3 = dirtyFlags | 8;
                        dirtyFlags = dirtyFlags3 | 32;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (mediaIsImage) {
                        // 256 selects the resource URL and 128 the cover URL below.
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                mediaIsVideo = false;
                mediaIsLock = false;
                mediaIsImage = false;
            }
            if (viewModel2 != null) {
                unlockAction = viewModel2.getUnLock();
                previewAction = viewModel2.getClickAction();
            } else {
                previewAction = null;
                unlockAction = null;
            }
        } else {
            previewAction = null;
            unlockAction = null;
            mediaIsVideo = false;
            mediaIsLock = false;
            mediaIsImage = false;
        }
        long mediaFlags = 5L & dirtyFlags;
        // The default image placeholder is used only when the media bits are dirty, the only case
        // in which the image is loaded.
        int placeholder = mediaFlags != 0L ? R.mipmap.base_default_image : 0;
        String coverUrl;
        if ((128 & dirtyFlags) != 0L && media2 != null) {
            coverUrl = media2.getCoverUrl();
        } else {
            coverUrl = null;
        }
        boolean lockedVideo;
        boolean lockedImage;
        if (mediaFlags != 0L) {
            // Example: type 0 with locked 1 gives lockedImage true and lockedVideo false, so the
            // lock and play overlays show and the cover loads getResUrl. Type 1 with locked 0
            // shows only the type text and loads getCoverUrl.
            lockedVideo = mediaIsLock ? mediaIsVideo : false;
            lockedImage = mediaIsLock ? mediaIsImage : false;
        } else {
            lockedImage = false;
            lockedVideo = false;
        }
        // A null media gives a null URL, so the load gets only the placeholder.
        String resUrl = (256 & dirtyFlags) != 0L && media2 != null ? media2.getResUrl() : null;
        String imageUrl = mediaFlags != 0L ? mediaIsImage ? resUrl : coverUrl : null;
        if (mediaFlags != 0L) {
            ImageBindingAdapter.loadImageWithPlaceholder(this.sdvCover, imageUrl, placeholder);
            ViewBindingAdapter.setVisible(this.vLockImg, mediaIsLock);
            ViewBindingAdapter.setVisible(this.vPlayImg, lockedImage);
            ViewBindingAdapter.setVisible(this.vTypeImg, lockedVideo);
            ViewBindingAdapter.setVisible(this.vTypeText, mediaIsVideo);
        }
        // The lock and play overlays both send the media to the unlock action, and the cover sends
        // it to the preview action. They are rebound when the media, the view model or a full
        // rebind is dirty.
        if ((dirtyFlags & 7L) != 0L) {
            ViewBindingAdapter.setThrottledClickWithArg(this.sdvCover, previewAction, media2);
            ViewBindingAdapter.setThrottledClickWithArg(this.vLockImg, unlockAction, media2);
            ViewBindingAdapter.setThrottledClickWithArg(this.vPlayImg, unlockAction, media2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, which is in mask 7 and media mask 5, so the next pass reloads the
            // image, the overlays and the clicks.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so a field change never needs a rebind.
        return false;
    }
}
