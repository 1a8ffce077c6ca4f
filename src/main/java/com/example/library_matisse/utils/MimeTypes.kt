package com.example.library_matisse.utils

import com.zhihu.matisse.MimeType
import java.util.EnumSet

/** Still images, without GIF. */
fun ofImage(): Set<MimeType> = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP)

/** Still images and GIF. */
fun ofImageAndGif(): Set<MimeType> = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP, MimeType.GIF)
