/*
 * Holds one replaceable implementation of each call-related interface in a single shared instance.
 * Each getter creates its Default implementation when its field is null, then returns that same
 * object on later calls. Each setter replaces the field. Passing null to a setter does not turn a
 * service off: the next get builds a fresh default. A setter must run before the first get, or
 * callers that already hold the default keep using it.
 */
package app.services

import app.call.api.ActivityHandler
import app.call.api.ActivityHook
import app.call.api.CallController
import app.call.api.ChatSession
import app.call.api.ConnectionListener
import app.call.api.PathProvider
import app.call.api.SessionController
import app.call.api.VideoCallApi
import app.services.impl.DefaultActivityHelper
import app.services.impl.DefaultCallService
import app.services.impl.DefaultImService
import app.services.impl.DefaultLifecycleHandler
import app.services.impl.DefaultLoginProvider
import app.services.impl.DefaultMissedCallNotifier
import app.services.impl.DefaultPermissionProvider
import app.services.impl.DefaultTextHandler

/**
 * Description: 单例模式的服务-定位器
 */
class ServiceLocator private constructor() {

    companion object {
        /**
         * Returns the one instance built inside SingletonHolder.
         */
        fun getInstance(): ServiceLocator {
            return SingletonHolder.instance
        }
    }

    /**
     * A Kotlin object is initialized on first access, so the locator is only built when
     * getInstance is first called.
     */
    private object SingletonHolder {
        val instance = ServiceLocator()
    }

    // 通话回调
    private var callService: CallController? = null

    /**
     * Example: with no setter called, two calls return the same DefaultCallService. After
     * setCallService(null), the next call returns a new one.
     */
    fun getCallService(): CallController? {
        if (callService == null) {
            callService = DefaultCallService()
        }
        return callService
    }

    fun setCallService(service: CallController?) {
        callService = service
    }

    // 权限回调
    private var permissionProvider: PathProvider? = null
    /**
     * Same lazy default pattern. The default here is DefaultPermissionProvider, which reports no
     * provider names.
     */
    fun getPermissionProvider(): PathProvider? {
        if (permissionProvider == null) {
            permissionProvider = DefaultPermissionProvider()
        }
        return permissionProvider
    }

    fun setPermissionProvider(provider: PathProvider?) {
        permissionProvider = provider
    }

    // 登录回调
    private var loginProvider: SessionController? = null
    fun getLoginProvider(): SessionController? {
        if (loginProvider == null) {
            loginProvider = DefaultLoginProvider()
        }
        return loginProvider
    }

    fun setLoginProvider(provider: SessionController?) {
        loginProvider = provider
    }

    // 活动页面的回调
    private var activityHelper: ActivityHandler? = null
    fun getActivityHelper(): ActivityHandler? {
        if (activityHelper == null) {
            activityHelper = DefaultActivityHelper()
        }
        return activityHelper
    }

    fun setActivityHelper(helper: ActivityHandler?) {
        activityHelper = helper
    }

    // im 和 视频通话的 SDK 接口
    private var imService: VideoCallApi? = null
    fun getImService(): VideoCallApi? {
        if (imService == null) {
            imService = DefaultImService()
        }
        return imService
    }

    fun setImService(service: VideoCallApi?) {
        imService = service
    }

    // 生命周期处理器的回调
    private var lifecycleHandler: ActivityHook? = null
    fun getLifecycleHandler(): ActivityHook? {
        if (lifecycleHandler == null) {
            lifecycleHandler = DefaultLifecycleHandler()
        }
        return lifecycleHandler
    }

    fun setLifecycleHandler(handler: ActivityHook?) {
        lifecycleHandler = handler
    }

    private var textHandler: ConnectionListener? = null
    fun getTextHandler(): ConnectionListener? {
        if (textHandler == null) {
            textHandler = DefaultTextHandler()
        }
        return textHandler
    }

    fun setTextHandler(handler: ConnectionListener?) {
        textHandler = handler
    }

    private var missedCallNotifier: ChatSession? = null
    fun getMissedCallNotifier(): ChatSession? {
        if (missedCallNotifier == null) {
            missedCallNotifier = DefaultMissedCallNotifier()
        }
        return missedCallNotifier
    }

    fun setMissedCallNotifier(notifier: ChatSession?) {
        missedCallNotifier = notifier
    }
}
