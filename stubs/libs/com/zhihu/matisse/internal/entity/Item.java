// Stand-in for Matisse's Item (com.zhihu.matisse, not served here): one media item, its MIME type,
// content uri and size in bytes.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final String mimeType;
    public final long size;
    private final Uri uri;

    public Item(String mimeType, Uri uri, long size) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
