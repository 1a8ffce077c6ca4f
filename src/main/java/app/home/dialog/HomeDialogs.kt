/*
 * Builds and shows the home module's CommonDialog variants: the hello dialog, the report sheet,
 * the visited-VIP prompt and the VIP privilege prompt. Each method sets a layout on a
 * CommonDialog.LayoutBuilder and attaches button listeners by view id. When views must be changed
 * before display, it calls ensureDialog, edits the views and then calls show; otherwise it calls
 * show2 on the builder. An integer code chooses the text and layout variant, and codes not matched
 * keep the layout's own defaults. An optional CallGate is passed through to the listeners, which
 * decide what the buttons do.
 */
package app.home.dialog

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.call.api.CallController.CallGate
import app.collections.isNotEmpty
import app.manager.ImageLoader
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.SpanUtils
import com.live.module_home.R
import com.live.module_home.widget.MyRadioGroup
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog

object HomeDialogs {

    /**
     * 显示打招呼对话框
     *
     * @param context  上下文
     * @param isVip    是否是vip
     */
    fun showHelloDialog(
        context: Context, isVip: Boolean, code: Int,
        callBack: GreetingCallback, portrait: String
    ) {
        // The cancel listener is attached on the builder, but the send listener is attached later
        // on the built dialog because it needs view references.
        val mInstance = CommonDialog.LayoutBuilder(context)
        mInstance.setContentLayout(R.layout.home_dialog_hello)
        mInstance.withClickListener(R.id.cancel, HelloCancelListener())
        // The broadcaster's greeting may be null when no broadcaster is stored.
        val greeting = LiveBoxStore.getBroadcaster()?.greeting

        // 获取 RadioGroup
        val dialog: CommonDialog = mInstance.ensureDialog()
        val radioGroup = dialog.findView<MyRadioGroup>(R.id.home_radio_group)
        val editText = dialog.findView<EditText>(R.id.et_quick_message)
        val radioButtonHi = dialog.findView<RadioButton>(R.id.dialog_hi)
        // The hi option starts checked, so sending right away uses its label.
        radioButtonHi?.isChecked = true //默认选中

        // The send listener holds the group, the edit text and the greeting so that it can choose
        // between a preset label and the typed text at click time.
        dialog.setClickListener(R.id.send, HelloSendListener(dialog, radioGroup, isVip, context, editText, greeting, callBack))
        //edittext 监听状态, 选中状态也改变
        val radioButtonCustom = dialog.findView<AppCompatRadioButton>(R.id.home_dialog_rb_custom)
        // Focusing the edit text checks the custom radio button, so a send after typing reads that
        // button.
        editText?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) radioButtonCustom?.isChecked = true
        }
        // The greeting becomes both the hint and the starting text, which matches the comparison
        // in HelloSendListener.
        if (greeting.isNotEmpty() && editText != null) editText.hint = greeting
        editText?.let {
            it.isEnabled = true
            if (greeting.isNotEmpty()) editText.setText(greeting)
        }
        radioButtonCustom?.run {
            isEnabled = true
            // Context.getColorStateList exists from API 23 (M); older devices fall back to the
            // Resources method.
            supportButtonTintList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getColorStateList(R.color.home_radio_color)
            } else {
                context.resources.getColorStateList(R.color.home_radio_color)
            }
        }

        val homeDialogHelloPrompt = dialog.findView<TextView>(R.id.home_tv_prompt)
        // Code 1001 makes the send button show a cost, and code 1003 shows the given portrait;
        // other codes leave the layout as it is.
        when (code) {
            1001 -> {
                // The cost comes from KvStore under send_user_cost, with "66" as the fallback when
                // nothing is stored.
                val sendCost = KvStore.getString("send_user_cost", "66")
                val send1 = dialog.findView<Button>(R.id.send)
                // The diamond drawable goes in the start slot, sized to its intrinsic bounds.
                send1?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.home_dialog_diamons), null, null, null
                )
                send1?.text = context.getString(R.string.home_dialog_hello_send, sendCost)
                homeDialogHelloPrompt?.run {
                    setText(R.string.home_dialog_hello_prompt_2)
                }
            }
            1003 -> {
                // The default portrait is hidden and the real one is shown, so the two never
                // appear together.
                val homeDialogDefaultPortrait = dialog.findView<View>(R.id.home_dialog_iv_default_portrait)
                homeDialogDefaultPortrait?.run {
                    visibility = View.GONE
                }
                val homeDialogPortrait = dialog.findView<ImageView>(R.id.home_dialog_iv_portrait)
                homeDialogPortrait?.run {
                    visibility = View.VISIBLE
                }
                homeDialogPortrait?.let {
                    // The placeholder image shows while the portrait URL loads or if it fails.
                    ImageLoader.loadWithPlaceholder(context, portrait, it, R.mipmap.base_default_my_portrait)
                }
                homeDialogHelloPrompt?.run {
                    setText(R.string.home_dialog_hello_prompt_1)
                }
            }
        }
        dialog.show()
    }

    /** 显示举报对话框  */
    fun showReportDialog(context: Context, clickListener: ButtonClickListener) {
        val mInstance = CommonDialog.LayoutBuilder(context)
        mInstance.setContentLayout(R.layout.dialog_report_layout)
        mInstance.withBottomDialog()
        mInstance.withClickListener(R.id.cancel, ReportCancelListener())
        mInstance.withClickListener(R.id.confirm, clickListener)
        mInstance.show2()
    }

    /**
     * Passes a null gate, so the OK button opens the VIP recharge route.
     */
    fun showVisitedVip(context: Context, code: Int) {
        showVisitedVipDialog(context, code, null)
    }

    /** vip 提醒对话框  */
    fun showVisitedVipDialog(context: Context, code: Int, gate: CallGate?) {
        val mInstance = CommonDialog.LayoutBuilder(context)
        mInstance.setContentLayout(R.layout.dialog_visited_vip_prompt)
        mInstance.withClickListener(R.id.cancel, VisitedCancelListener(gate))
        mInstance.withClickListener(R.id.ok, VisitedOkListener(gate))
        when (code) {
            1 -> {
                mInstance.withTextRes(R.id.dialog_tv_title, R.string.dialog_vip_title)
                mInstance.withTextRes(R.id.dialog_tv_content, R.string.dialog_vip_content)
            }
            3 -> {
                mInstance.withTextRes(R.id.dialog_tv_title, R.string.dialog_called_title)
                mInstance.withTextRes(R.id.dialog_tv_content, R.string.dialog_called_content)
            }
            4 -> {
                mInstance.withTextRes(R.id.dialog_tv_title, R.string.dialog_hd_picture_title)
                mInstance.withTextRes(R.id.dialog_tv_content, R.string.dialog_hd_picture_content)
            }
            5 -> {
                mInstance.withTextRes(R.id.dialog_tv_title, R.string.dialog_quick_message_title)
                mInstance.withTextRes(R.id.dialog_tv_content, R.string.dialog_quick_message_content)
            }
            6 -> {
                mInstance.withTextRes(R.id.dialog_tv_title, R.string.dialog_off_brodcast_title)
                mInstance.withTextRes(R.id.dialog_tv_content, R.string.dialog_off_brodcast_content)
            }
            else -> {}
        }
        mInstance.show2()
    }

    /**
     * Passes a null gate, so the more button always opens the VIP recharge route.
     */
    fun showVipPrivilege(context: Context, code: Int) {
        showVipPrivilegeDialog(context, code, null)
    }

    /** 显示vip特权对话框  */
    fun showVipPrivilegeDialog(context: Context, code: Int, gate: CallGate?) {
        val mInstance = CommonDialog.LayoutBuilder(context)
        mInstance.setContentLayout(R.layout.dialog_vip_privilege)
        mInstance.withClickListener(R.id.cancel, PrivilegeCancelListener(gate))
        mInstance.withClickListener(R.id.more, PrivilegeMoreListener(gate))
        val dialog: CommonDialog = mInstance.ensureDialog()
        // dvp is the VIP label text, and dcc is a color resource id that SpanUtils resolves with
        // the context.
        val dvp = context.getString(R.string.vip_dialog_vip)
        val dcc = R.color.vip_color
        val title = dialog.findView<TextView>(R.id.vip_tv_prompt)
        val message = dialog.findView<TextView>(R.id.vip_tv_privilege)
        val message2 = dialog.findView<TextView>(R.id.vip_tv_text)
        when (code) {
            1001 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_not_quickly_hi)
                val text1 = context.getString(R.string.vip_dialog_prompt_text_hi_1, dvp)
                // The colored range runs from 0 to dvp.length, so the formatted string is expected
                // to begin with the label; for a 3-character label, offsets 0 to 3 are colored.
                message?.text = SpanUtils.createColoredText(context, text1, 0, dvp.length, dcc)
                message2?.text = context.getText(R.string.vip_dialog_prompt_text_hi_2)
            }
            1002 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_not_card_back)
                val text1 = context.getString(R.string.vip_dialog_prompt_text_card_back_1, dvp)
                message?.text = SpanUtils.createColoredText(context, text1, 0, dvp.length, dcc)
                message2?.text = context.getText(R.string.vip_dialog_prompt_text_card_back_2)
            }
            1003 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_limit)
                // Code 1003 formats the text with the number 10, centers it and adds no color
                // span.
                val text1 = context.getString(R.string.vip_dialog_prompt_text_limit_1, 10)
                message?.gravity = Gravity.CENTER
                message?.text = text1
                message2?.text = context.getText(R.string.vip_dialog_prompt_text_limit_3)
            }
            1004 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_not_screening)
                val text1 = context.getString(R.string.vip_dialog_prompt_text_screening_1, dvp)
                message?.text = SpanUtils.createColoredText(context, text1, 0, dvp.length, dcc)
                message2?.text = context.getText(R.string.vip_dialog_prompt_text_screening_2)
            }
            1006 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_not_review)
                val text1 = context.getString(R.string.vip_dialog_prompt_text_review_1, dvp)
                val text = context.getString(R.string.vip_dialog_prompt_text_review_4, text1, dvp)
                // The outer string embeds text1 and then the label, so the color starts at
                // text1.length; for example, a 12-character text1 and a 3-character label color
                // offsets 12 to 15.
                val text3 = SpanUtils.createColoredText(context, text, text1.length, text1.length + dvp.length, dcc)
                message?.run {
                    // A second span colors offsets 0 to dvp.length of the same text, where text1
                    // itself begins with the label.
                    SpanUtils.setColorSpan(context, text3, 0, dvp.length, dcc)
                    setText(text3)
                }
                val text2 = context.getText(R.string.vip_dialog_prompt_text_review_2)
                message2?.run {
                    val text4 = context.getString(R.string.vip_dialog_prompt_text_review_3, text2, dvp)
                    // The same offset rule applies here, using text2.length as the start of the
                    // colored label.
                    val text5 = SpanUtils.createColoredText(context, text4, text2.length, text2.length + dvp.length, dcc)
                    this.text = text5
                }
            }
            1005 -> {
                title?.text = context.getText(R.string.vip_dialog_prompt_not_each_other)
                val text1 = context.getString(R.string.vip_dialog_prompt_text_each_other_1, dvp)
                message?.text = SpanUtils.createColoredText(context, text1, 0, dvp.length, dcc)
                message2?.text = context.getText(R.string.vip_dialog_prompt_text_each_other_2)
            }
        }
        dialog.show()
    }
}
