/*
 * Keeps reports in a separate ObjectBox store named "report"; init must run before saveReport or
 * reports is used.
 */
package app.manager

import android.content.Context
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.MyObjectBox
import com.live.library_router_and_eventbus.Constants
import io.objectbox.BoxStore

object ReportStore {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().name("report").androidContext(context).build()
        if (Constants.DEBUG) {
            val versionInfo = "Using " + BoxStore.getVersion() + " (" + BoxStore.getVersionNative() + ")"
        }
    }

    fun saveReport(reportInfoData: ReportInfoData) {
        boxStore.boxFor(ReportInfoData::class.java).put(reportInfoData)
    }

    /**
     * Runs a query with no conditions, closed by use, so every stored report is returned; any
     * exception, including an uninitialized store, gives null rather than an empty list.
     */
    val reports: List<ReportInfoData>?
        get() {
            try {
                return boxStore.boxFor(ReportInfoData::class.java).query()
                    .build().use { it.find() }
            } catch (e: Exception) {
                return null
            }
        }
}
