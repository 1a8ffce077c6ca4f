/*
 * Requests an AIB call and opens the incoming-call screen with the result. checkAibEligibility
 * stops on the broadcaster, notifier and foreground guards, then sends "1" or "0" depending on the
 * deposit. The response is cached in BroadcasterStore, and checkRealCall compares its charge with
 * the local deposit, optionally waits for notifier verification, then routes to /video/called.
 * isAibExpired only compares the current time with a stored timestamp.
 */
package com.live.module_main.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.bean.Broadcaster
import com.live.base.bean.SimpleBroadcaster
import com.live.base.utils.getNowData
import com.live.module_main.model.MainModel
import app.collections.isNotEmpty
import app.collections.toJsonOrDefault
import app.network.BaseObserver
import app.manager.BroadcasterStore
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.services.ServiceLocator

class AIBService {

    private val tag = "AIBService"
    private var isNewWithoutDeposit = 0
    private val isNewWithDeposit = 1


    /**
     * 请求 AIB，有钻石余额时传 1，否则传 0
     */
    fun checkAibEligibility() {
        val broadcaster = LiveBoxStore.getBroadcaster() ?: return
        if (broadcaster.auth == Broadcaster.USER_IS_SHOW || broadcaster.isDND) return
        // 为空或正在运行时不请求
        if (ServiceLocator.getInstance().getMissedCallNotifier()?.isRunning() != false) return
        // A missing lifecycle handler lets the request through; only a confirmed foreground state
        // stops it.
        if(ServiceLocator.getInstance().getLifecycleHandler()?.isInForeground() == true) return

        // A deposit of 5 gives 1, while a deposit of 0 or below gives 0.
        val isAibNew = if (broadcaster.deposit > 0) isNewWithDeposit else isNewWithoutDeposit

        val message = "钻石余额去判断  isNew = $isAibNew"
        requestAib(isAibNew.toString())

    }




    private fun requestAib(string: String) {
        MainModel().callAIB(string, object : BaseObserver<Broadcaster>() {
            override fun onError(e: Throwable) {
                e.message
            }

            override fun onNext(t: Broadcaster) {
                t.toJsonOrDefault()
                val simpleBroadcaster = SimpleBroadcaster()
                simpleBroadcaster.nickname = t.nickname
                simpleBroadcaster.portrait = t.portrait
                simpleBroadcaster.uid = t.uid
                // Only nickname, portrait and uid are copied into the stored record.
                BroadcasterStore.saveWithExistingId(simpleBroadcaster)

                checkRealCall(t)
            }

        } )
    }
    private fun  navigateToCall(t: Broadcaster?,boolean: Boolean) {
        ARouter.getInstance().build("/video/called")
            .withSerializable("call_user_info", t)
            .withString("callUid", t?.uid)
            .withInt("isCall", 3)
            .withBoolean("is_real_call", boolean)
            .navigation()
    }

    private fun checkRealCall(t: Broadcaster?) {
        val balance =LiveBoxStore.getBroadcaster()?.deposit?:0L
        val isAIBRealCall = if (t == null) {
            balance > 0
        } else {
            // A charge of 10 against a balance of 10 counts as a real call; a charge of 11 does
            // not.
            val targetBalance = t.charge
            // 判断条件：对方收费不超过我当前的钻石余额
            targetBalance <= balance
        }

        var boolean = false

        // When no verification is needed, navigation happens at once with is_real_call false;
        // otherwise it waits for the notifier's callback, and a null notifier means no navigation
        // happens.
        if (!isAIBRealCall || !isNotEmpty(t?.uid)) {
            navigateToCall(t,boolean)
        } else {
            ServiceLocator.getInstance().getMissedCallNotifier()?.requestVerify(t?.uid!!) {
                boolean = it
                navigateToCall(t,boolean)
            }

        }

    }



    /**
     * 判断当前时间是否已超过存储的时间戳
     */
    fun isAibExpired(): Boolean {
        // 获取存储的时间戳
        val lastShownTime = KvStore.getLong(KvStore.suffixWithUserId("sp_is_run_ai_b"))
        val nowData= getNowData()
        // A stored value of 1000 with now at 1001 gives true; equal values give false.
        return (nowData - lastShownTime)  > 0
    }

}
