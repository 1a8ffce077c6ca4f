package app.picker;

import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Each method builds a new EnumSet on every call, so a caller can change its copy without
 * affecting other callers.
 */
public class MimeTypes {

    /**
     * Constructs a new {@code Set} of the {@code MimeType}s supported.
     *
     * @return a Set containing all MimeType enums corresponding to images.
     */
    public static Set<MimeType> imageTypes() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP);
    }

    /**
     * Constructs a new {@code Set} of the {@code MimeType}s supported.
     *
     * @return a Set containing all MimeType enums corresponding to images and gifs.
     */
    public static Set<MimeType> imageAndGifTypes() {
        // The same types as imageTypes, plus GIF.
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP, MimeType.GIF);
    }
}
