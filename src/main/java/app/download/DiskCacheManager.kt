/*
 * Keeps one lazily built HttpProxyCacheServer that later calls reuse whatever context they pass.
 * It is built from the application context, capped at 1073741824 bytes (1024³, 1 GiB) and names
 * cached files with UrlFileNamer.
 */
package app.download

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

object DiskCacheManager {
    private var diskCache: HttpProxyCacheServer? = null
    fun getDiskCache(context: Context): HttpProxyCacheServer? {
        // The application context keeps the long-lived server from holding an activity.
        val context = context.applicationContext
        var imageLoader: HttpProxyCacheServer? = diskCache
        if (imageLoader == null) {
            imageLoader = buildDiskCache(context)
            diskCache = imageLoader
        }
        return imageLoader
    }

    private fun buildDiskCache(context: Context): HttpProxyCacheServer {
        val builder = HttpProxyCacheServer.Builder(context)
        val diskSize = 1073741824L
        builder.maxCacheSize(diskSize)
        builder.fileNameGenerator(UrlFileNamer())
        return builder.build()
    }
}
