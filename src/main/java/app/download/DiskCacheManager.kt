package app.download

import android.content.Context
import g.f.a.f_2

object DiskCacheManager {
    private var diskCache: f_2? = null
    fun getDiskCache(context: Context): f_2? {
        // The application context keeps the cached instance from holding an Activity.
        val context = context.applicationContext
        var imageLoader: f_2? = diskCache
        if (imageLoader == null) {
            imageLoader = buildDiskCache(context)
            diskCache = imageLoader
        }
        return imageLoader
    }

    private fun buildDiskCache(context: Context): f_2 {
        val builder = f_2.b(context)
        // 1073741824 = 1024 * 1024 * 1024.
        val diskSize = 1073741824L
        builder.d(diskSize)
        builder.c(UrlFileNamer())
        return builder.a()
    }
}
