/*
 * Binds one avatar ImageView to a URL string. setAvatarUrl stores the URL and sets dirty bit 1,
 * and invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock, then
 * loads the image if either bit was set. setVariable accepts the view model variable, but it has
 * no effect on the view.
 */
package app.dynamic.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.binding.ImageBindingAdapter;
import app.dynamic.binding.FeedBindingIds;

import com.example.module_dynamic.viewModel.DynamicViewModel;

public class AvatarBinding extends app.dynamic.ui.binding.AvatarBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * Bit 1 means the URL changed and bit 4 means a full rebind. Every read and write happens
     * while synchronized on this object.
     */
    public long dirtyFlags;

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view with no include or id map, so bindings[0] is the
        // single mapped view, which the other constructor passes on as the avatar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        // The -1L is overwritten by invalidateAll() at the end of this constructor, which sets 4
        // so the first executeBindings() loads the image.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (FeedBindingIds.data == variableId) {
            // The cast throws ClassCastException if the data variable is not a String; null passes
            // and is loaded as a null URL.
            setAvatarUrl((String) variable);
        } else if (FeedBindingIds.viewModel == variableId) {
            setViewModel((DynamicViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(FeedBindingIds.data);
        super.requestRebind();
    }

    /**
     * setVariable() still reports this id as handled, though no flag is set and no rebind is scheduled.
     */
    public void setViewModel(DynamicViewModel model) {
        // This layout does not bind the view model.
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String url = this.avatarUrl;
        // 5 covers bits 1 and 4, so either a URL change or a full rebind loads the image. For
        // example, calling setAvatarUrl before the first rebind gives 4|1 = 5, and the image is
        // loaded once.
        if ((flags & 5L) != 0L) {
            ImageBindingAdapter.loadImage(avatarView, url);
        }
    }
}
