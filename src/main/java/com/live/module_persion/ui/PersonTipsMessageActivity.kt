/*
 * Edits the broadcaster's greeting, capped at 140 characters, and shows a live character count.
 * onCreate fills the field and the counter from the stored greeting. A TextWatcher then trims
 * longer input back to 140 and keeps the cursor within range. The toolbar's right button calls
 * onSend, which posts the text with ProfileApi.saveGreeting. On success it copies the text into
 * the stored broadcaster and closes the page.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.base.expanding.showToast
import com.live.module_persion.R
import app.network.BaseObserver
import app.manager.StatusBarUtils
import app.manager.LiveBoxStore
import app.persion.api.ProfileApi
import kotlinx.android.synthetic.main.activity_person_tips_message.*

// 个人设置的“提示消息”页面：绑定 activity_person_tips_message.xml。
@Route(path = "/persion/setting_tip_message")
class PersonTipsMessageActivity : BaseAppCompatActivity() {

    // 页面初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_tips_message)
        StatusBarUtils.setToolbarPadding(this, cl_persion_title)
        StatusBarUtils.detectAndApplyStyle(this)
        cl_persion_title.setRightClickListener {
            it?.let { view -> onSend(view) }
        }
        // The counter starts at 0 and is overwritten below if a greeting is stored.
        tv_persion_limit.text = String.format(resources.getString(R.string.persion_message_limit), 0)
        LiveBoxStore.getBroadcaster()?.let { broadcaster ->
            if (!TextUtils.isEmpty(broadcaster.greeting)) {
                // The watcher is attached only after this, so this setText does not update the
                // counter and the count is set by hand next.
                ev_persion_seravh.setText(broadcaster.greeting)
                tv_persion_limit.text = String.format(
                    resources.getString(R.string.persion_message_limit),
                    broadcaster.greeting?.length
                )
            }
        }
        ev_persion_seravh.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // 超过 140 字时截断并保持光标位置，否则刷新字数提示
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = ev_persion_seravh.text
                // For example, pasting so the text reaches 150 characters cuts it to 140. That
                // setText re-enters this callback with 140 characters, which takes the else branch
                // and refreshes the counter, so the recursion stops there.
                if (text?.length!! > 140) {
                    // The cursor position is read before setText replaces the text, so it can be
                    // restored afterwards.
                    var selectionEnd = Selection.getSelectionEnd(text)
                    ev_persion_seravh.setText(text.toString().substring(0, 140))
                    val editable = ev_persion_seravh.text
                    // A cursor that was past the cut is clamped to the new end, for example from
                    // 150 to 140.
                    if (selectionEnd > editable?.length!!) {
                        selectionEnd = editable?.length!!
                    }
                    Selection.setSelection(editable, selectionEnd)
                } else {
                    tv_persion_limit.text = String.format(
                        resources.getString(R.string.persion_message_limit),
                        s?.length
                    )
                }
            }
        })
    }

    fun onSend(v: View) {
        ProfileApi.saveGreeting(
            ev_persion_seravh?.text.toString(),
            "",
            object : BaseObserver<String>() {
                override fun onNext(t: String) {
                    this@PersonTipsMessageActivity.showToast(getString(R.string.persion_sucess))
                    LiveBoxStore.getBroadcaster()?.let { broadcaster ->
                        broadcaster.greeting = ev_persion_seravh.text.toString()
                        LiveBoxStore.saveBroadcaster(broadcaster)
                    }
                    finish()
                }
            }
        )
    }
}
