/*
 * Background service that sends a heartbeat once on creation and again on each tick of a
 * CountdownTimer interval started with 30. The timer is cancelled in onDestroy. Each tick may show
 * a rating dialog once, and it releases the IM service while the broadcaster state is invalid. On
 * tick 2 it decides whether to recheck the AIBService made in onCreate or to drop it.
 */
package com.live.module_main.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.manager.AppActivityStack
import app.manager.CountdownTimer
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.main.rating.RatingDialog
import app.services.ServiceLocator
import com.live.base.base.BaseApp
import com.live.base.utils.Utils
import com.live.module_main.model.MainModel
import com.live.module_main.utils.AIBService

/**
 * 描述： 心跳包
 */
class HeartbeatService : Service() {

    private val rxTimer: CountdownTimer by lazy { CountdownTimer() }

    private val  model by lazy { MainModel() }

    private var aibService: AIBService? = null

    /**
     * 第二次计时回调时检查AIB：主播状态有效且AIB已过期则重新检查，否则释放AIB
     */
    private fun checkAibService(timer: Long) {
        // Acts only when timer equals 2 and aibService is still set. Every branch except the
        // expired one clears it, so later ticks skip this check.
        if (aibService != null && timer == 2L) {
            if (!LiveBoxStore.isBroadcasterValid()){
                aibService = null
                return
            }
            if (aibService?.isAibExpired() == true){
                aibService?.checkAibEligibility()
                return
            }
            aibService = null
        }
    }
    
    /**
     * 主播状态无效时释放服务
     */
    private fun refreshMatchState() {
        if (!LiveBoxStore.isBroadcasterValid()) {
            ServiceLocator.getInstance().getImService()?.release()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        model.heartbeat()
        // Created here so the tick-2 check has an instance to test.
        aibService = AIBService()

        rxTimer.startInterval(30, object : CountdownTimer.TickListener {
            override fun onTick(timer: Long) {
                model.heartbeat()
                // The is_to_dialog flag caps the rating dialog at one showing. For example, with
                // the flag false, timer 7 and the app in the foreground, the flag is saved and
                // then the dialog is shown. If there is no current activity, the flag is still set
                // and no dialog appears.
                if (!KvStore.getBoolean("is_to_dialog") && timer > 6 && Utils.isAppOnForeground(BaseApp.INSTANCE)) {
                    KvStore.putBoolean("is_to_dialog", true)
                    val currentActivity = AppActivityStack.getInstance().currentActivity()
                    currentActivity?.let {
                        RatingDialog.show(it)
                    }
                }
                refreshMatchState()
                checkAibService(timer)
            }
        })
    }


    override fun onDestroy() {
        // Cancelling first stops further ticks from sending heartbeats after the service is
        // destroyed.
        rxTimer.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
