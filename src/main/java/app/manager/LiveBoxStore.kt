/*
 * Wraps one ObjectBox store holding the broadcaster profile, the gift list, video virtual messages
 * and media entities; init must run before any other member, since each of them reaches boxStore.
 * getBroadcaster reads the first broadcaster record, and saveBroadcaster overwrites that record by
 * reusing its id. saveBroadcaster also copies the nickname and portrait into KvStore.
 */
package app.manager

import android.content.Context
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.bean.MediaEntity
import com.live.base.bean.MyObjectBox
import com.live.base.bean.VideoVirtualMessage
import com.live.library_router_and_eventbus.Constants
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

object LiveBoxStore {

    /**
     * Reading this before init throws UninitializedPropertyAccessException; only init assigns it.
     */
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        val builder = MyObjectBox.builder().apply {
            androidContext(context)
            // Debug builds also enable relation debugging and start the ObjectBox browser once the
            // store is built.
            if (Constants.DEBUG) {
                debugRelations()
                val versionInfo = "Using ObjectBox " + BoxStore.getVersion() +
                        " (" + BoxStore.getVersionNative() + ") "
            }
        }
        boxStore = builder.build()
        if (Constants.DEBUG) {
            val browserInfo = "Using ObjectBox  Started:" + AndroidObjectBrowser(boxStore).start(context)
        }
    }

    fun saveBroadcaster(broadcaster: Broadcaster) {
        KvStore.putString("nick_name", broadcaster.nickname.toString())
        KvStore.putString("portrait", broadcaster.portrait)
        var oldBroadcaster = getBroadcaster()
        if (oldBroadcaster != null) {
            // Copying the stored id makes put update that record; for example, a stored id of 7
            // and an incoming id of 0 end as a put with id 7.
            broadcaster.id = oldBroadcaster!!.id
        }
        boxStore.boxFor(Broadcaster::class.java).put(broadcaster)
    }

    fun saveGift(gift: Gift) {
        boxStore.boxFor(Gift::class.java).put(gift)
    }

    fun saveGifts(list: List<Gift>) {
        // Clearing first leaves the box holding exactly the given list; an empty list leaves it
        // empty.
        clearGifts()
        val message = "获取的礼物列表  " + list.size + "  个"
        for (gift in list) {
            saveGift(gift)
        }
    }

    fun saveVideoVirtual(videoVirtual: VideoVirtualMessage) {
        boxStore.boxFor(VideoVirtualMessage::class.java).put(videoVirtual)
    }

    fun getVideoVirtualMessages(): List<VideoVirtualMessage> {
        return boxStore.boxFor(VideoVirtualMessage::class.java).all
    }

    fun clearGifts() {
        boxStore.boxFor(Gift::class.java).removeAll()
    }

    fun getGifts(): List<Gift> {
        return boxStore.boxFor(Gift::class.java).all
    }

    fun getBroadcaster(): Broadcaster? {
        try {
            // first() throws on an empty box; that exception, and any other including an
            // uninitialized boxStore, yields null.
            return boxStore.boxFor(Broadcaster::class.java).all.first()
        } catch (e: Exception) {
            return null
        }

    }

    fun isBroadcasterValid(): Boolean {
       return  getBroadcaster()?.isValid ?:false
    }


    /**
     * Does nothing when no broadcaster is stored; otherwise the change goes through
     * saveBroadcaster, which also rewrites the KvStore entries.
     */
    fun updateDeposit(deposit: Long) {
        val live = getBroadcaster()
        live?.deposit = (deposit)
        if (live != null) {
            saveBroadcaster(live)
        }
    }

    fun putMediaEntity(mediaEntity: MediaEntity) {
        boxStore.boxFor(MediaEntity::class.java).put(mediaEntity)
    }

    fun removeMediaEntity(mediaEntity: MediaEntity) {
        boxStore.boxFor(MediaEntity::class.java).remove(mediaEntity)
    }

    fun removeVideoVirtual(videoVirtual: VideoVirtualMessage) {
        boxStore.boxFor(VideoVirtualMessage::class.java).remove(videoVirtual)
    }

    fun getMediaEntities(): List<MediaEntity> {
        return boxStore.boxFor(MediaEntity::class.java).all
    }
}
