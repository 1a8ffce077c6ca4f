/*
 * Rewrites ARouter paths before navigation. A request for /main/match becomes /main/main when a
 * call service exists but reports calls unsupported. Every other path, and every URI, passes
 * through unchanged.
 */
package com.live.module_main.router

import android.content.Context
import android.net.Uri
import app.services.ServiceLocator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

/**
 * 描述: 路由跳转统一管理
 **/
@Route(path = "/aaaaa/aaaa")
class RouterInterceptor : PathReplaceService{

    override fun forString(path: String?): String? {
        if (path.equals("/main/match")) {
            val callController = ServiceLocator.getInstance().getCallService()
            // With no call service, /main/match is kept.
            if (callController != null && !callController.isCallSupported()) {
                return "/main/main"
            }
        }
        return path
    }

    override fun forUri(uri: Uri?): Uri? {
        return uri
    }

    override fun init(context: Context?) {

    }
}
