/*
 * Rejects GIF picks in the Matisse picker whose pixel bounds or byte size fall outside the limits
 * given to the constructor. constraintTypes names GIF as the only filtered type, and filter
 * returns an IncapableCause with a formatted message for a failing item, or null to accept it.
 */
package com.example.librarypicture.filter;

import android.content.Context;
import android.graphics.Point;

import com.example.librarypicture.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    /**
     * Inclusive lower bounds in pixels; maxSize is an inclusive upper bound in the same units as
     * item.size.
     */
    public int minWidth;
    public int minHeight;
    public int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // Double-brace initialization builds a fresh one-element set on each call.
        return new HashSet<MimeType>(){{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items for which needFiltering is false are accepted without reading their bounds.
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Any single failing test rejects the item. With limits of 320x320, a 300x400 GIF fails on
        // width alone, while a GIF exactly at a limit passes.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The message is formatted with minWidth and with maxSize converted by getSizeInMB;
            // minHeight is not passed to it.
            return new IncapableCause(1,context.getString(R.string.error_gif, minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
