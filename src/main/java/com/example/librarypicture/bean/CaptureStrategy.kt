package com.example.librarypicture.bean

import com.zhihu.matisse.internal.entity.CaptureStrategy as MatisseCaptureStrategy

/**
 * 文件的输出策略
 */
class CaptureStrategy(isPublic: Boolean, authority: String, directory: String? = null) :
    MatisseCaptureStrategy(isPublic, authority, directory)
