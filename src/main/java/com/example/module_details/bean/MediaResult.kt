/*
 * Wraps a nullable media list, the result type AlbumModel.getAlbum delivers.
 */
package com.example.module_details.bean

import com.live.base.bean.Media

class MediaResult {
    var media: List<Media>? = null
}
