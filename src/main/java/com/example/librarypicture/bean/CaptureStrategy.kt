package com.example.librarypicture.bean

import g.w.a.e.a.a

/**
 * 文件的输出策略
 */
class CaptureStrategy(isPublic: Boolean, authority: String, directory: String? = null) :
    a(isPublic, authority, directory)
