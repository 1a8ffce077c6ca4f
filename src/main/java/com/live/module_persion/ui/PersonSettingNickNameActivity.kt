/*
 * Lets the user edit their nickname and save it to the server. onCreate sets the input length
 * limit from locale and service region, then fills the field with the stored broadcaster nickname.
 * Both the keyboard send action and the toolbar's right button call submitNickname. That method
 * masks digits, sends the nickname through ProfileApi.updateProfile, and on success writes the
 * masked value into the stored broadcaster before closing the page.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.Broadcaster
import com.live.base.expanding.showToast
import com.live.base.language.LanguageConfig
import com.live.base.language.ServiceUtils
import com.live.module_persion.R
import app.network.BaseObserver
import app.manager.StatusBarUtils
import app.manager.LiveBoxStore
import app.persion.api.ProfileApi
import java.util.Locale
import kotlinx.android.synthetic.main.activity_person_setting_nick_name.*

// 昵称设置页面：关联 activity_person_setting_nick_name.xml。
@Route(path = "/persion/setting_nickName")
class PersonSettingNickNameActivity : BaseAppCompatActivity() {

    // 昵称中的数字会被替换为 *
    val digitsRegex by lazy { Regex("\\d+") }

    // 页面初始化：绑定布局并设置输入限制。
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_setting_nick_name)
        initToolbar()
        // The limit is 10 only when the default locale's language differs from LanguageConfig's
        // locale for 2 and the service region is not 2; every other case allows 30.
        val maxLimit = when {
            Locale.getDefault().language != LanguageConfig.getLocale(this, 2).language
                    && ServiceUtils.getServiceRegion() != 2 -> 10
            else -> 30
        }
        ev_persion_seravh.filters = arrayOf(InputFilter.LengthFilter(maxLimit))
        // With no stored broadcaster the field starts empty, because TextView treats null text as
        // an empty string.
        ev_persion_seravh.setText(LiveBoxStore.getBroadcaster()?.nickname)
        // 软键盘发送按钮提交修改
        ev_persion_seravh.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // For the send action the listener returns submitNickname's result, so an empty
                // field reports the action as unhandled; every other action is reported as
                // handled.
                submitNickname()
            } else {
                true
            }
        }
    }

    // 初始化顶部标题栏
    private fun initToolbar() {
        StatusBarUtils.setToolbarPadding(this, tl_persion_title)
        StatusBarUtils.detectAndApplyStyle(this)
        tl_persion_title.setTitleColor(resources.getColor(R.color.text_color_1))
        tl_persion_title.setRightClickListener { submitNickname() }
    }

    private fun submitNickname(): Boolean {
        val nickname = ev_persion_seravh?.text.toString()
        if (nickname.isNotEmpty()) {
            // Each run of digits becomes one asterisk, for example "ab123c4" becomes "ab*c*".
            val replacedNickname = nickname.replace(digitsRegex, "*")
            // Only the second argument carries the nickname; the other three are sent as empty
            // strings.
            ProfileApi.updateProfile(
                "",
                replacedNickname,
                "",
                "",
                object : BaseObserver<Broadcaster>() {
                    override fun onNext(t: Broadcaster) {
                        this@PersonSettingNickNameActivity.showToast(getString(R.string.persion_sucess))
                        val broadcaster = LiveBoxStore.getBroadcaster()
                        // The local copy is set from the masked string that was sent, not from the
                        // Broadcaster t in the response.
                        broadcaster?.nickname = replacedNickname
                        broadcaster?.let { LiveBoxStore.saveBroadcaster(it) }
                        finish()
                    }
                }
            )
            // true means a request was started; an empty field sends nothing and returns false.
            return true
        }
        return false
    }
}
