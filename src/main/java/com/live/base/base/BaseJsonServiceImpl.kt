/*
 * Provides the JSON serializer that ARouter looks up through the route path below, passing each
 * conversion on to GsonTools; init needs no setup.
 */
package com.live.base.base

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.live.base.utils.GsonTools
import java.lang.reflect.Type

@Route(path = "/service_bean/datas_bean")
class BaseJsonServiceImpl : SerializationService {
    override fun <T> json2Object(input: String, clazz: Class<T>): T? {
        return GsonTools.fromJson2(input, clazz)
    }

    override fun object2Json(instance: Any): String {
        return GsonTools.toJson2(instance)
    }

    /**
     * Takes a full Type, so generic targets such as lists keep their element type.
     */
    override fun <T : Any?> parseObject(input: String, clazz: Type): T? {
        return GsonTools.fromJsonType(input, clazz)
    }

    override fun init(context: Context?) {

    }

}
