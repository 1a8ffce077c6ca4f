/*
 * Default CallController that ServiceLocator uses when no other is set. It reports calls as
 * supported but does nothing for dialogs, screens, cancelling or listeners.
 */
package app.services.impl

import android.content.Context
import app.call.api.CallController

/**
 * Description: 默认的通话实现
 */
class DefaultCallService : CallController {
    override fun isCallSupported(): Boolean {
        return true
    }

    override fun showCallDialog(
        context: Context,
        isVideoCall: Boolean,
        uid: String,
        portrait: String,
        callBack: () -> Unit
    ) {
    }

    override fun openCallScreen(context: Context, callType: Int) {
    }

    override fun cancelCall(context: Context) {
    }

    override fun registerListener(context: Context, callType: Int, callBack: CallController.CallGate){

    }

    /**
     * Neither this method nor fetchCallInfo invokes callBack, so code waiting for a status or call
     * info never gets a reply.
     */
    override fun queryCallStatus(
        callType: Int,
        uid: String,
        callBack: (Boolean) -> Unit
    ) {
    }

    override fun fetchCallInfo(
        context: Context,
        callBack: (String) -> Unit
    ) {
    }

}
