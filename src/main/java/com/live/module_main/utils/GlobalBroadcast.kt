/*
 * Queues server broadcast notices and shows them one at a time in a floating view. A fetch with
 * notices starts a one-second tick timer once; each tick may pop the head notice, show it, arm a
 * dismissal timer and schedule the next one 20 to 60 ticks later. When the queue runs out, another
 * fetch follows. A fetch error stops both timers and resets the scheduling state.
 */
package com.live.module_main.utils

import com.live.base.base.BaseApp
import com.live.base.utils.Utils
import com.live.module_main.R
import com.live.module_main.bean.Notice
import com.live.module_main.bean.NoticeInfo
import com.live.module_main.model.GlobalBroadcastModel
import app.collections.CollectionUtils
import app.network.BaseObserver
import app.manager.CountdownTimer
import app.manager.KvStore
import app.floating.view.FloatingViewManager

class GlobalBroadcast {
    private val rxTimerUtil: CountdownTimer by lazy { CountdownTimer() }
    private val rxTimerUtilFive: CountdownTimer by lazy { CountdownTimer() }

    // 用于存储通知信息的列表
    private val noticeInfos = ArrayList<NoticeInfo>()

    private var timerStarted = false
    private var nextShowTime: Long = 0

    // 拉取广播
    fun fetchBroadcasts() {
        GlobalBroadcastModel().getBroadcast(object : BaseObserver<Notice>() {
            override fun onNext(data: Notice) {
                if (CollectionUtils.isNotEmpty(data.broadcasts)) {
                    noticeInfos.addAll(data.broadcasts)
                    // 只启动一次一秒计时器
                    if (!timerStarted) {
                        startTickTimer()
                    }
                }
            }

            // A failed fetch cancels both timers and dismisses any shown notice; a later fetch
            // with notices starts the tick timer again.
            override fun onError(error: Throwable) {
                stopTimers()
                timerStarted = false
                nextShowTime = 0
            }
        })
    }

    /**
     * Leaves timerStarted and nextShowTime as they are, so after a direct call a later fetch does
     * not restart the tick timer on its own.
     */
    fun stopTimers() {
        rxTimerUtil.cancel()
        rxTimerUtilFive.cancel()
        FloatingViewManager.getInstance().dismiss()
    }

    private fun showNextNotice(time: Long) {
        if (time >= nextShowTime && Utils.isAppOnForeground(BaseApp.INSTANCE)) {
            // Returning here keeps queued notices in place and skips the refetch.
            if (!KvStore.getBoolean("sp_is_no_broadcast",true)) return // 关闭了全服广播
            if (noticeInfos.isNotEmpty()) {
                val noticeInfo = noticeInfos[0]
                noticeInfos.removeAt(0)
                // 拼接通知文本
                val noticeText = if (noticeInfo.type == 0) {
                    BaseApp.INSTANCE.getString(
                        R.string.notice_show_diamonds,
                        noticeInfo.nickName,
                        noticeInfo.diamond
                    )
                } else {
                    BaseApp.INSTANCE.getString(R.string.notice_show_vip, noticeInfo.nickName)
                }
                // 显示悬浮视图
                val floatingViewManager = FloatingViewManager.getInstance()
                floatingViewManager.apply {
                    attachApplication()
                    // 设置内容
                    floatingView.setContentText(noticeText)
                }
                // 重置延时计时器
                resetFiveSecondTimer()

                // At tick time 100 the next notice may show anywhere from 120 to 160, both ends
                // included.
                nextShowTime = time + (20..60).random()

                // 如果还有更多通知，继续循环显示
                if (noticeInfos.isNotEmpty()) return
            }
            // 所有通知显示完毕，重新拉取
            fetchBroadcasts()
        }

    }



    private fun resetFiveSecondTimer() {
        // Cancelling first keeps a single pending dismissal, so each new notice restarts the
        // delay.
        rxTimerUtilFive.cancel()
        rxTimerUtilFive.startDelayed(8, DismissTickListener())
    }



    class DismissTickListener : CountdownTimer.TickListener {
        override fun onTick(time: Long) {
            FloatingViewManager.getInstance().dismiss()
        }
    }
    fun startTickTimer() {
        // 启动一秒计时器
        timerStarted = true
        rxTimerUtil.cancel()
        rxTimerUtil.startInterval(1, object : CountdownTimer.TickListener {
            override fun onTick(time: Long) {
                showNextNotice(time)
            }
        })
    }
}
