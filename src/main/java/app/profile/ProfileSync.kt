/*
 * Reacts to a connection. On open, it submits the stored portrait path through PersonalDataModel
 * with a PortraitObserver. On each message, it saves the text as the greeting, and
 * GreetingSaveObserver updates the local broadcaster on success.
 */
package app.profile

import app.call.api.ConnectionListener
import app.collections.isNotEmpty
import app.manager.KvStore
import app.persion.api.ProfileApi
import com.live.base.model.PersonalDataModel

class ProfileSync : ConnectionListener {

    override fun onOpen() {
        val photoPath = KvStore.getString("sp_photo_path")
        val message = "提交头像信息111   $photoPath"
        // No portrait request is made when "sp_photo_path" is empty.
        if (photoPath.isNotEmpty()) {
            PersonalDataModel().portrait(photoPath, PortraitObserver(photoPath))
        }
    }

    override fun onMessage(text: String) {
        val message = "保存的自定义消息    $text"
        ProfileApi.saveGreeting(greeting = text, observer = GreetingSaveObserver(text))
    }

}
