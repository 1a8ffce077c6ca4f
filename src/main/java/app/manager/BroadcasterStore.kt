/*
 * Keeps SimpleBroadcaster records in an ObjectBox store named "simple". Each record is one row
 * holding its id, its uid and a Gson JSON copy of the whole object. init must run before anything
 * else, because every other call reads the lateinit store. saveAll and saveWithExistingId first
 * look the record up by uid through findByUid and reuse the stored id, then save puts the row, so
 * a uid written this way keeps a single row.
 */
package app.manager

import android.content.Context
import com.live.base.bean.BoxData.BoxSimpleInfoData
import com.live.base.bean.BoxData.BoxSimpleInfoData_
import com.live.base.bean.MyObjectBox
import com.live.base.bean.SimpleBroadcaster
import com.live.base.utils.GsonTools
import com.live.library_router_and_eventbus.Constants
import io.objectbox.BoxStore

/**
 * ObjectBox的存储类
 */
object BroadcasterStore {
    private lateinit var boxStore: BoxStore

    fun init(context: Context){
        boxStore = MyObjectBox.builder()
            .name("simple")
            .androidContext(context)
            .build()
        if (Constants.DEBUG) {
            "Using "+BoxStore.getVersion() + " ("+BoxStore.getVersionNative()+")"
        }
    }
    fun getBoxStore() = boxStore

    /**
     * Serializes the object to JSON and puts a row under the broadcaster's own id. Any exception
     * from the box is caught here and not passed on, so the caller gets no signal of success or
     * failure.
     */
    fun save(simpleBroadcaster:SimpleBroadcaster) {
        val json = GsonTools.toJson2(simpleBroadcaster)
        try {
            val box = getBoxStore().boxFor(BoxSimpleInfoData::class.java)
            box.put(BoxSimpleInfoData(id = simpleBroadcaster.id, uid = simpleBroadcaster.uid, data = json))
        } catch (e: Exception) {
            e.message
        }

    }
    fun saveAll(simpleBroadcaster: List<SimpleBroadcaster>){
        simpleBroadcaster.forEach {
            saveWithExistingId(it)
        }
    }
    /**
     * Returns the first row matching uid, rebuilt from its JSON with the row id copied onto it. No
     * match, or any exception, gives null.
     */
    fun findByUid(uid: String): SimpleBroadcaster?{
        var data: SimpleBroadcaster? = null
        try {
            val box = getBoxStore().boxFor(BoxSimpleInfoData::class.java)
            val query = box.query().equal(BoxSimpleInfoData_.uid, uid).build()
            // use closes the query after find, even when find throws.
            val byUid = query.use { it.find() }
            if (byUid.size > 0){
                data = GsonTools.fromJson2(byUid.first().data, SimpleBroadcaster::class.java)
                data?.id = byUid.first().id
            }
        } catch (e: Exception) {
            e.toString()
        }
        return data

    }
    /**
     * Example: uid "a" is stored under id 5 and a new object arrives with id 0. Its id is set to
     * 5, so put replaces row 5 instead of adding a second row for "a".
     */
    fun saveWithExistingId(broadcaster: SimpleBroadcaster){
        var uid = broadcaster.uid
        val findByUid = findByUid(uid)
        if (findByUid != null) {
            broadcaster.id = findByUid.id
            "已有数据的 id="+findByUid.id
        }

        save(broadcaster)
    }

}
