/*
 * On success, posts 1 to "message_system" at once and 1 to "message_system_photo" after 1000 ms.
 */
package app.profile

import app.network.BaseObserver
import com.jeremyliao.liveeventbus.LiveEventBus

class PortraitObserver(private val path: String): BaseObserver<String>() {

    override fun onNext(t: String) {
        LiveEventBus.get<Int>("message_system").post(1)
        LiveEventBus.get<Int>("message_system_photo").postDelay(1, 1000)
    }

}
