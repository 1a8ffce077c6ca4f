/*
 * Keeps chat message records in an ObjectBox store named message_DB and saves a message only when
 * no stored record has the same messageID. init must run before any other call, because boxStore
 * is lateinit and reading it earlier throws. In debug builds init also turns on relation debugging
 * and starts the ObjectBox browser for the store.
 */
package app.chat.rongyun

import android.content.Context
import com.example.module_message_chat.bean.MyObjectBox
import com.example.module_message_chat.bean.RtmMessageContent
import com.example.module_message_chat.bean.RtmMessageContent_
import com.live.library_router_and_eventbus.Constants
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

object MessageDbManager {
    lateinit var boxStore: BoxStore

    fun init(context: Context) {
        val builder = MyObjectBox.builder()
        builder.name("message_DB")
        builder.androidContext(context)
        if (Constants.DEBUG) {
            builder.debugRelations()
        }
        boxStore = builder.build()

        if (Constants.DEBUG) {
            AndroidObjectBrowser(boxStore).start(context)
        }
    }

    /**
     * Synchronized so two threads saving the same messageID cannot both see a count of 0 and
     * insert it twice. Returns true when the message was stored and false when it was a duplicate.
     */
    @Synchronized
    fun saveMessage(message: RtmMessageContent): Boolean {
        val count: Long = countByMessageId(message.messageID)
        if (count == 0L) {
            boxStore.boxFor(RtmMessageContent::class.java).put(message)
            return true
        }
        return false
    }

    fun countByMessageId(messageID: String): Long {
        val builder = boxStore.boxFor(RtmMessageContent::class.java).query()
        builder.equal(RtmMessageContent_.messageID, messageID)
        // use closes the built query once the count is read.
        return builder.build().use { it.count() }
    }
}
