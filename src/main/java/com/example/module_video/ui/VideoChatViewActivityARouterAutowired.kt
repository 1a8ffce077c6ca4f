/*
 * Copies the activity's intent extras into its Autowired fields: callUid, isCall (defaulting to
 * the current callType), and channel_key and call_user_info, the last two read as Serializable.
 * The cast to String makes a missing callUid extra throw.
 */
package com.example.module_video.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.bean.JoinKey
import com.live.base.bean.Broadcaster

public class `VideoChatViewActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoChatViewActivity
        substitute.callUid = substitute.getIntent().getStringExtra("callUid") as String
        substitute.callType = substitute.getIntent().getIntExtra("isCall", substitute.callType)
        substitute.channelKey = substitute.getIntent().getSerializableExtra("channel_key") as JoinKey?
        substitute.callUserInfo = target.getIntent().getSerializableExtra("call_user_info") as Broadcaster?
    }
}
