package app.chat.rongyun

import android.content.Context
import com.example.module_message_chat.bean.MyObjectBox
import com.example.module_message_chat.bean.RtmMessageContent
import com.example.module_message_chat.bean.RtmMessageContent_
import com.live.library_router_and_eventbus.Constants
import i.a.i.a
import io.objectbox.BoxStore

object MessageDbManager {
    /**
     * Set only by init, which must run before any save or count, or access throws.
     */
    lateinit var boxStore: BoxStore

    fun init(context: Context) {
        val builder = MyObjectBox.builder()
        builder.l("message_DB")
        builder.a(context)
        if (Constants.DEBUG) {
            builder.f()
        }
        boxStore = builder.b()

        if (Constants.DEBUG) {
            a(boxStore).a(context)
        }
    }

    /**
     * Synchronized so the count and the put act as one step. A messageID that is already stored is
     * not written again and returns false.
     */
    @Synchronized
    fun saveMessage(message: RtmMessageContent): Boolean {
        val count: Long = countByMessageId(message.messageID)
        if (count == 0L) {
            boxStore.e(RtmMessageContent::class.java).m(message)
            return true
        }
        return false
    }

    fun countByMessageId(messageID: String): Long {
        val builder = boxStore.e(RtmMessageContent::class.java).n()
        builder.f(RtmMessageContent_.messageID, messageID)
        return builder.a().b()
    }
}
