/*
 * Injects the two @Autowired fields of VideoSettlementActivity. inject casts the target and reads
 * the serializable extras under the same keys used in the annotations.
 */
package com.example.module_video.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.bean.JoinEndBean
import com.live.base.bean.Broadcaster

class `VideoSettlementActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null//序列化服务提供接口

    //注入的方法
    override fun inject(`object`: Any) {

        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)//获取序列化服务
        // Any object other than VideoSettlementActivity throws ClassCastException here.
        val target = `object` as VideoSettlementActivity
        // A missing extra gives null. An extra of another type throws ClassCastException.
        target.callUserInfo = target.intent.getSerializableExtra("call_user_info") as Broadcaster?
        target.callEndInfo = target.intent.getSerializableExtra("call_end_info") as JoinEndBean?


    }

}
