/*
 * Adapts the CallController interface onto home-module dialogs and a follow request. Most methods
 * pass their arguments straight to a HomeDialogs function, while showCallDialog and fetchCallInfo
 * wrap the caller's lambda in a dialog listener and queryCallStatus wraps it in a network
 * observer. No state is kept between calls.
 */
package app.home.binding

import android.content.Context
import android.view.View
import app.call.api.CallController
import app.home.dialog.GreetingCallback
import app.home.dialog.HomeDialogs
import app.network.BaseObserver
import app.services.ServiceLocator
import app.dialog2.ButtonClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.Broadcaster
import com.live.module_home.model.HomeModel
import com.live.module_home.utils.isCardCacheExpired

/**
 * Implements [CallController] by forwarding to [HomeDialogs] and [HomeModel].
 */
class HomeBridge : CallController {

    override fun isCallSupported(): Boolean = isCardCacheExpired()

    override fun openCallScreen(context: Context, userId: Int) =
        HomeDialogs.showVisitedVip(context, userId)

    override fun showCallDialog(context: Context, isShowBg: Boolean, uid: String,
                                portrait: String, onConfirm: () -> Unit) =
        HomeDialogs.showHelloDialog(context, isShowBg, 1003,
            object : GreetingCallback {
                override fun onGreetingSelected(greeting: String) {
                    // The remote user is set before onConfirm runs; if getImService() returns null
                    // the call is skipped but onConfirm still runs.
                    ServiceLocator.getInstance().getImService()?.setRemoteUser(uid, greeting)
                    onConfirm.invoke()
                }
            }, portrait = portrait)

    override fun cancelCall(context: Context) {
        HomeDialogs.showVipPrivilege(context, 1006)
    }

    override fun registerListener(context: Context, type: Int, callback: CallController.CallGate) =
        HomeDialogs.showVisitedVipDialog(context, type, callback)

    /**
     * uid.toInt() runs before the request is made, so a non-numeric uid throws
     * NumberFormatException here.
     */
    override fun queryCallStatus(userId: Int, uid: String, callback: (Boolean) -> Unit) =
        HomeModel().follow(userId, uid.toInt(), object : BaseObserver<String>() {
            override fun onNext(response: String) {
                if (userId == Broadcaster.LIKE_1) {
                    LiveEventBus.get<Int>("like_user").post(1)
                }
                // The callback only ever receives true, and only from onNext.
                callback.invoke(true)
            }
        })

    override fun fetchCallInfo(context: Context, callback: (String) -> Unit) =
        HomeDialogs.showReportDialog(context, object : ButtonClickListener {
            override fun onClick(view: View): Boolean {
                // The caller gets the fixed string "1" on every button click, not a value read
                // from the dialog.
                callback.invoke("1")
                return true
            }
        })
}
