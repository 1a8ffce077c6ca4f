package app.library.picker.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files for the picker's picked items.
 */
object PickerFileUtils {

    /**
     * The file a picked uri names: a file uri's own file, else a copy of the content in the cache
     * folder (the compressor reads files only).
     */
    @JvmStatic
    fun fileFromUri(context: Context?, uri: Uri): File {
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        val file = File(context!!.cacheDir, "picked_${System.nanoTime()}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
