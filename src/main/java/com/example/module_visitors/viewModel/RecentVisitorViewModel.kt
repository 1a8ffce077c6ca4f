/*
 * Holds the visitor list and chooses between a per-user key-value cache and the network.
 * fetchVisitors reads the cached JSON. If that cache is empty, it requests 10 visitors. If the
 * cache was saved within the last hour, it publishes the cache and stops. Otherwise it requests a
 * random 3 to 8. Network results are placed ahead of the cached entries, deduplicated by uid,
 * capped at 10, saved with a new timestamp and published through visitorList. Command exposes a
 * navigation action to the details route.
 */
package com.example.module_visitors.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.collections.CollectionUtils
import app.collections.isNotEmpty
import app.manager.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_visitors.model.VisitorModel
import com.google.gson.reflect.TypeToken
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.bean.IndexData
import com.live.base.utils.GsonTools
import app.network.BaseObserver

class RecentVisitorViewModel(application: Application) :
    BaseViewModel(application) {
    private val mModel: VisitorModel by lazy { VisitorModel() }
    val command: Command by lazy { Command() }

    inner class Command {
        /**
         * Opens the details route with type 1003 and the broadcaster's uid passed as base_uid.
         */
        val gotoStarShow: (Broadcaster) -> Unit = {
            ARouter.getInstance().build("/details/details")
                .withInt("key_details_type", 1003)
                .withString("base_uid", it.uid)
                .navigation()
        }
    }

    /**
     * Holds a nullable list. Besides fetchVisitors, the activity's report handler also writes
     * filtered lists here.
     */
    val visitorList by lazy {
        MutableLiveData<List<Broadcaster>?>()
    }

    /**
     * 从 SP 加载缓存的访客列表
     */
    fun loadCachedVisitors(): MutableList<Broadcaster>? {
        val broadcasterCache =
            KvStore.getString(KvStore.suffixWithUserId("sp_visitors"))
        // A missing or empty cache string yields null, which fetchVisitors treats the same as an
        // empty list.
        return if (broadcasterCache.isNotEmpty()) {
            GsonTools.fromJsonType<MutableList<Broadcaster>>(
                broadcasterCache,
                BroadcasterListType().type
            )
        } else {
            null
        }
    }

    //获得到当前的时间
    fun getCurrentTime() = System.currentTimeMillis()

    fun fetchVisitors() {
        // Raised before any branch runs. The fresh-cache path and onNext lower it again, and the
        // observer also receives it.
        showDialogLiveData.value = true
        //1.从本地sp中加载数据
        val localList: MutableList<Broadcaster>? = loadCachedVisitors()
        //2.查看本地数据是否为空,为空则从网络请求：并保存
        val requestSize: Int
        if (localList == null || localList.isEmpty()) {
            // 本地没有数据，从网络请求10 条数据
            requestSize = 10
        } else {
            // The cache stays fresh for 3,600,000 ms. If it was saved at t, a read at t+30 min
            // serves the cache, while a read at t+61 min asks the network for 3 to 8 visitors.
            val localGetTime =
                KvStore.getLong(KvStore.suffixWithUserId("sp_get_visitors_time"))
            val currentTime = getCurrentTime()
            //3.从本地获取 并判断时间是否正常
            if (currentTime - localGetTime < 1 * 60 * 60 * 1000L) {
                //时间区间在一个小时之内,直接获取 进行更新数据
                visitorList.value = localList
                showDialogLiveData.value = false
                return
            } else {
                //3.2 从网络请求 3-8条并保存  进行更新数据
                requestSize = (3..8).random()
            }
        }
        // The begin argument is always "0", so every request asks for the first page with the
        // chosen size.
        mModel.getVisitors(
            "0",
            requestSize.toString(),
            object : BaseObserver<IndexData>(showDialogLiveData) {
                override fun onNext(t: IndexData) {
                    showDialogLiveData.value = false
                    //需要将从网络拿到的数据放入缓存和viewModel中
                    var newListData = t.broadcasters
                    // An empty response leaves the cache, its timestamp and visitorList unchanged.
                    if (CollectionUtils.isNotEmpty(newListData)) {
                        //获取新的列表，合并本地列表+新的列表 去掉重复的用户
                        if (localList?.isNotEmpty() == true) {
                            // Cached entries are appended after the new ones. groupBy keeps each
                            // uid's first occurrence in order, so a user present in both lists
                            // keeps the network copy, and new visitors stay in front.
                            newListData.addAll(localList)
                            val uniqueList = newListData
                                .groupBy { it.uid }
                                .map { it.value.first() }
                                .toMutableList()
                            newListData = uniqueList
                        }

                        //顺序保留
                        if (newListData.size > 10) {
                            // For example, 6 new visitors plus 10 cached ones with no shared uid
                            // make 16, which is trimmed to the 6 new and the first 4 cached.
                            newListData = newListData.subList(0, 10)
                        }
                        //保存到本地
                        saveVisitors(newListData)
                        //更新适配器
                        visitorList.value = newListData
                    }
                }
            })

    }

    /**
     * 缓存到 sp
     */
    private fun saveVisitors(res: List<Broadcaster>) {
        // The list and the current time are saved together, which restarts the one-hour freshness
        // window that fetchVisitors checks.
        val userListJson = GsonTools.toJson2(res)

        KvStore.putString(KvStore.suffixWithUserId("sp_visitors"), userListJson)
        KvStore.putLong(
            KvStore.suffixWithUserId("sp_get_visitors_time"),
            getCurrentTime()
        )
    }

    /**
     * Broadcaster 列表的 Gson 类型
     */
    class BroadcasterListType : TypeToken<List<Broadcaster>>()
}
