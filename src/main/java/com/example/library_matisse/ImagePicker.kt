/*
 * Collects the picker settings, then start() adds a PickFragment with no view, which opens Matisse
 * for one image. The result passes through result(), which drops null paths and compresses when
 * asked. It then goes to a listener, and the fragment removes itself. Settings are read when
 * Matisse opens and when the result arrives, so set them before start().
 */
package com.example.library_matisse

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.io.FileOutputStream

/**
 * Picks one image through Matisse for the activity: a headless fragment asks for it and hands
 * the picked path (compressed to a JPEG in the cache when compression is on, unless the original
 * is allowed and the image is a GIF) to the listener.
 */
class ImagePicker(private val activity: Activity, private val mimeTypes: Set<MimeType>) {

    private var compress = false
    private var capture = false
    private var originalEnable = false
    private var quality = 100

    fun setCompress(compress: Boolean) {
        this.compress = compress
    }

    fun setCapture(capture: Boolean) {
        this.capture = capture
    }

    fun setOriginalEnable(originalEnable: Boolean) {
        this.originalEnable = originalEnable
    }

    fun setCompressQuality(quality: Int) {
        this.quality = quality
    }

    fun start(listener: OnSelectedListener) {
        // A host that is not a FragmentActivity gets nothing: no picker opens and the listener is
        // never called.
        val host = activity as? FragmentActivity ?: return
        val fragment = PickFragment()
        fragment.picker = this
        fragment.listener = listener
        host.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    internal fun choose(fragment: Fragment) {
        // Captured photos go through the file provider named packageName plus ".fileprovider",
        // under its "picture" path.
        Matisse.from(fragment)
            .choose(mimeTypes, false)
            .capture(capture)
            .captureStrategy(CaptureStrategy(false, activity.packageName + ".fileprovider", "picture"))
            .maxSelectable(1)
            .forResult(REQUEST_CODE)
    }

    /**
     * A GIF keeps its own file only when compression and the original option are both on. For
     * example, with both on, a.GIF stays as it is (case is ignored) and a.png becomes a JPEG in
     * the cache.
     */
    internal fun result(paths: List<String?>): List<String> = paths.filterNotNull().map { path ->
        if (!compress || (originalEnable && path.endsWith(".gif", true))) path else compressed(path)
    }

    private fun compressed(path: String): String {
        // If the file cannot be decoded, the original path is returned unchanged.
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val out = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out.absolutePath
    }

    class PickFragment : Fragment() {
        internal var picker: ImagePicker? = null
        internal var listener: OnSelectedListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retained, so picker and listener survive a configuration change while Matisse is
            // open.
            @Suppress("DEPRECATION")
            retainInstance = true
            picker?.choose(this)
        }

        @Deprecated("the platform's result callback, which Matisse answers through")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_CODE) return
            // A cancelled pick, or any result that is not OK, gives the listener null rather than
            // an empty list.
            val paths = if (resultCode == Activity.RESULT_OK && data != null) {
                picker?.result(Matisse.obtainPathResult(data))
            } else null
            // A host rebuilt while the picker was open takes the result itself.
            val target = activity as? OnSelectedListener ?: listener
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            target?.onSelected(paths)
        }
    }

    companion object {
        private const val TAG = "ImagePicker"
        const val REQUEST_CODE = 0x1d1
    }
}
