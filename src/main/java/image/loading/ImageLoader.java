/*
 * Abstract hook for loading an image URL into an ImageView.
 */
package image.loading;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public abstract class ImageLoader {
    public abstract void loadImage(@NotNull ImageView imageView, @NotNull String imgUrl);
}
