package app.video.core.camera

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * The last filter of the preview chain: draws the frame as the filters before it left it.
 */
class CacheFilter : GPUImageFilter()
