/*
 * Lets a host pick one image, from the camera or from a Matisse gallery, optionally square-crop it
 * with UCrop and compress it, then report the file paths through a ListCallback. openPicker starts
 * capture or gallery selection. onActivityResult gathers the returned Uris and paths, sends a lone
 * non-crop result through startCrop, and handles the crop result on a second pass. It then
 * compresses the images inside lifecycleScope if enabled and calls the callback. All options come
 * from the shared PictureSelectionConfig default config, so it must be set before openPicker.
 */
package com.example.librarypicture

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callback.ListCallback
import app.callback.PictureSelectionConfig
import app.dialog2.CommonDialog
import app.library.picker.utils.PickerFileUtils
import com.example.librarypicture.filter.GifSizeFilter
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class PictureFragment : Fragment() {

    private val tag = "PictureFragment"


    /**
     * onActivityResult reads this code as a crop result; such results are never sent to crop
     * again, which stops crop loops.
     */
    private val requestCrop = 69
    private val requestChoose = 23
    private val requestCapture = 24
    private var callback: ListCallback<String>? = null
    /**
     * Lazy, so the activity is read on first use. The same instance must dispatch the capture and
     * later supply currentPhotoUri and currentPhotoPath for requestCapture.
     */
    private val mediaStoreCompat: MediaStoreCompat by lazy {
        MediaStoreCompat(activity, this@PictureFragment)
    }

    fun openPicker(listCallback: ListCallback<String>?) {
        callback = WeakReference(listCallback).get()
        // Fills in a default capture strategy only when none is configured, so a host-supplied
        // engine is kept and also reused by the gallery's capture button.
        if (PictureSelectionConfig.getDefaultConfig().engine == null) {
            PictureSelectionConfig.getDefaultConfig().engine =
                CaptureStrategy(
                    true,
                    context?.packageName + ".fileprovider",
                    ""
                )
        }
        // openCamera skips the gallery and goes straight to the camera. Otherwise Matisse opens
        // with a single selection, and its capture button depends on enableCamera.
        if (PictureSelectionConfig.getDefaultConfig().openCamera) {
            mediaStoreCompat.setCaptureStrategy(PictureSelectionConfig.getDefaultConfig().engine)
            mediaStoreCompat.dispatchCaptureIntent(context, requestCapture)
        } else {
                Matisse.from(this).choose(PictureSelectionConfig.getDefaultConfig().mimeTypes, false).run {
                    countable(false)
                    showPreview(true)
                    addFilter(
                        GifSizeFilter(
                            100,
                            100,
                            5 * 1024 * 1024
                        )
                    )
                    capture(PictureSelectionConfig.getDefaultConfig().enableCamera)
                    captureStrategy(PictureSelectionConfig.getDefaultConfig().engine)
                    theme(R.style.Matisse_Dracula)
                    maxSelectable(1)
                    showSingleMediaType(true)
                    imageEngine(GlideEngine())
                    forResult(requestChoose)
                }
        }
    }

    fun startCrop(fragment: Fragment, uri: Uri) {
        // The nanoTime prefix gives each crop its own cache file, for example
        // "123456789_crop.png", so earlier crops are not overwritten.
        val destinationFileName = "${System.nanoTime()}_crop" + ".png"

        val options = UCrop.Options()
        options.setCompressionQuality(90)
        options.setToolbarColor(Color.BLACK)
        options.setStatusBarColor(Color.BLACK)
        options.setActiveControlsWidgetColor(Color.BLUE)
        options.setToolbarWidgetColor(Color.WHITE)
        options.setShowCropFrame(true)

        val context = fragment.context
        val destinationFile = File(context?.cacheDir, destinationFileName)

        // With no context, no crop starts, no result comes back and the callback is never called.
        if (context != null) {
            UCrop.of(uri, Uri.fromFile(destinationFile))
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .start(context, fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early without calling the callback.
        if (resultCode != Activity.RESULT_OK) return
        val list = arrayListOf<Uri>()
        val listPath = arrayListOf<String>()
        if (requestCode == requestCapture) {
            val uri = mediaStoreCompat.currentPhotoUri
            list.add(uri)
            listPath.add(mediaStoreCompat.currentPhotoPath)
            // Below Lollipop, the URI permissions granted for the capture intent are revoked once
            // the photo is back.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                context?.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else if (requestCode == requestChoose) {
            list.addAll(Matisse.obtainResult(data))
            listPath.addAll(Matisse.obtainPathResult(data))
        } else if (requestCode == requestCrop) {
            // The crop output is a file Uri, so its path is used directly as the result path.
            val uri = if (data != null) UCrop.getOutput(data) else null
            if (uri != null) {
                list.add(uri)
            }
            uri?.path?.let { listPath.add(it) }
        }
        // Exactly one non-crop result is cropped first. The crop result re-enters this method with
        // requestCrop and goes on to compression and the callback.
        if (PictureSelectionConfig.getDefaultConfig().singleChoice && list.size == 1 && requestCode != requestCrop) {
            startCrop(this, list[0])
            return
        }
        // list and listPath stay index-aligned, so each compressed path replaces the entry at the
        // same position.
        lifecycleScope.launch {
            // Compress the selected images and replace their paths with the compressed files
            if (PictureSelectionConfig.getDefaultConfig().enableCompress &&
                !list.toString().contains("gif")
            ) {
                val loadingDialog = CommonDialog.LoadingBuilder(context!!).ensureDialog()
                loadingDialog.setCancelable(false)
                loadingDialog.show()
                // maxSize is multiplied by 1024, so a maxSize of 200 gives a 204800 limit for
                // size().
                val maxCompressSize = PictureSelectionConfig.getDefaultConfig().maxSize.toLong() * 1024L
                // Images are compressed one after another inside the coroutine while the
                // non-cancelable loading dialog stays up.
                list.forEachIndexed { position, uri ->
                    tag.log("压缩的图片路径     ${uri.path}")
                    val imageFile = PickerFileUtils.fileFromUri(context, uri)
                    val compressedImage = context?.let {
                        Compressor.compress(
                            context = it,
                            imageFile = imageFile,
                            compressionPatch = {
                                resolution(
                                    width = 450,
                                    height = 600
                                )
                                size(maxCompressSize)
                            })
                    }
                    tag.log("压缩的图片路径     ${compressedImage?.absolutePath}")
                    // If compression returns null, the original path is kept.
                    compressedImage?.absolutePath?.let { listPath.set(position, it) }
                }
                loadingDialog.dismiss()
            }
            callback?.onResult(listPath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the callback and the capture state
        // in mediaStoreCompat outlive activity recreation.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
