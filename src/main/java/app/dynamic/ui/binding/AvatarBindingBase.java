/*
 * Holds the avatar image view and the current URL for the avatar binding subclass, which writes
 * the URL in its setter and reads it when bindings run.
 */
package app.dynamic.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBindingBase extends ViewDataBinding {

    public final ImageView avatarView;
    public String avatarUrl;

    public AvatarBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarImage;
    }
}
