/*
 * Decides what the hello dialog's send button delivers. It reads the label of the checked radio
 * button and sends a non-empty label as it is. An empty label leads to the custom-message path:
 * non-VIP users get a toast and the VIP recharge route, and VIP users send their typed text. Typed
 * text that was changed from the prefilled greeting is also passed to the shared text handler, and
 * the final text goes to GreetingCallback.
 */
package app.home.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.expanding.showToast
import com.live.module_home.R
import com.live.module_home.widget.MyRadioGroup
import app.manager.AppActivityStack
import app.services.ServiceLocator
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog

class HelloSendListener(
    private var dialog: CommonDialog,
    private var radioGroup: MyRadioGroup?,
    private var isVip: Boolean,
    private var context: Context?,
    private var editText: EditText?,
    private var greeting: String?,
    private var callBack: GreetingCallback
) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        // A null radio group makes the lookup use id 0.
        val radioButton = dialog.findView<RadioButton>(radioGroup?.checkedRadioButtonId ?: 0)
        var hello = radioButton?.text.toString()
        if (hello.isEmpty()) {
            if (!isVip) {
                context?.showToast(R.string.vip_dialog_quickly_message_not_vip_prompt)
                ARouter.getInstance().build("/recharge/vip")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fixation_out_anim)
                    .navigation(AppActivityStack.getInstance().currentActivity())
                // The non-VIP path returns without calling the callback, so nothing is sent.
                return true
            } else { //判断自定义消息
                hello = editText?.text.toString()
                if (hello.isEmpty()) {
                    AppActivityStack.getInstance().currentActivity()?.showToast(R.string.home_dialog_hello_custom)
                    // This is the only false return in the class; it is reached when a VIP user
                    // leaves the custom box empty.
                    return false
                }
                // showHelloDialog prefills the box with the greeting, so sending it untouched
                // skips the text handler and only reaches the callback; edited text reaches both.
                if (hello != greeting) {
                    ServiceLocator.getInstance().getTextHandler()?.onMessage(hello)
                }
            }
        }
        callBack.onGreetingSelected(hello)
        return true
    }

}
