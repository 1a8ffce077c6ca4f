/*
 * Plays a recorded video from the "key_virtual" URL as a simulated call, while showing the local
 * camera preview through a GPUImage filter chain. onCreate sets up playback, the renderer and the
 * hang-up button, and adjusts the layout for region 2. A delay timer starts the video, and the
 * player's reset callback dismisses the loading dialog and starts the elapsed-time timer. Every
 * ending path goes through endCall. It reports to the IM service, calls videoEnd, and on either
 * result opens the recharge end route with the user id and shown time, then finishes.
 */
package com.example.module_video.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.library_videoplayer.widget.VideoPlayer
import com.example.module_video.R
import com.example.module_video.model.VirtualModel
import com.example.module_video.utils.Camera2Loader
import com.live.base.base.BaseAppCompatActivity
import com.live.base.language.ServiceUtils
import com.live.base.utils.formatHoursMinutesSeconds
import app.video.core.camera.CacheFilter
import app.cache.PreviewSource
import ui.dialog.RoundedOutlineProvider
import app.floating.view.FloatingViewManager
import app.manager.CountdownTimer
import app.manager.StatusBarHelper
import app.manager.StatusBarUtils
import app.network.BaseObserver
import app.services.ServiceLocator
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.util.Rotation
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import kotlin.collections.listOf

@Route(path = "/video/virtual")
class VirtualVideoCallActivity : BaseAppCompatActivity() {
    private val videoPlayer by lazy { findViewById<VideoPlayer>(R.id.video_player) }
    private val gpuImageView: GPUImageView by lazy { findViewById<GPUImageView>(R.id.surfaceView) }

    /**
     * Created lazily with this activity. It is used only through cameraController.
     */
    private val cameraLoader: Camera2Loader by lazy { Camera2Loader(this) }
    /**
     * Every read returns the same lazy cameraLoader instance.
     */
    private val cameraController: PreviewSource
        get() = cameraLoader
    private val ivMute by lazy {
        findViewById<ImageView>(R.id.video_iv_mute)
    }
    private val tvTip by lazy {
        findViewById<TextView>(R.id.video_tv_tip)
    }

    private val tvTime by lazy {
        findViewById<TextView>(R.id.tv_time)
    }
    /**
     * txTimer drives the on-screen elapsed time, and startDelayTimer delays the first startVideo.
     * onDestroy cancels both.
     */
    private val txTimer: CountdownTimer by lazy {
        CountdownTimer()
    }
    private val startDelayTimer: CountdownTimer by lazy {
        CountdownTimer()
    }

    private val callUserId by lazy {
        // Defaults to 0 when the extra is missing. It is sent to videoEnd and to the next screen.
        intent.getIntExtra("base_uid", 0)
    }
    /**
     * Defaults to an empty string when the extra is missing.
     */
    private val url by lazy { intent.getStringExtra("key_virtual") ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_activity_virtual_video_call)
        StatusBarHelper.setup(this)
        StatusBarUtils.applyStoredStyle(this)
        FloatingViewManager.getInstance().addClassName(this.localClassName)
        startVideoPlayback()
        initRenderer()
        bindHangUpButton()
        // For region 2, the mute icon is hidden, a different tip is shown, and the hang-up button
        // gets horizontal bias 0, which moves it to the start edge of its constraints.
        if (ServiceUtils.getServiceRegion() == 2) {
            ivMute.visibility = View.GONE
            tvTip.text = getString(R.string.virtual_text_tips_1)
            val constraintSet = ConstraintSet()
            val video_content = findViewById<ConstraintLayout>(R.id.video_content)
            // Cloning copies the current constraints, so applyTo changes only the bias.
            constraintSet.clone(video_content)
            constraintSet.setHorizontalBias(R.id.video_iv_hang_up,0F)
            constraintSet.applyTo(video_content)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timers are cancelled here so their ticks no longer touch this activity's views.
        Jzvd.releaseAllVideos()
        txTimer.cancel()
        startDelayTimer.cancel()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed by returning true, so the call ends through endCall instead of a plain
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            requestHangUp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        cameraController.start()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        gpuImageView.run {
            // If the view is already laid out, its size is known now. Otherwise a one-shot
            // listener waits for the first layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                cameraController.resize(width, height)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout changes do not resize
                        // the camera again.
                        v.removeOnLayoutChangeListener(this)
                        cameraController.resize(v.width, v.height)
                    }
                })
            }
        }

    }

    /**
     * 将角度值转换为 Rotation 枚举值
     */
    private fun toRotation(degree: Int): Rotation {
        // For example, 90 maps to ROTATION_90, while 0 or any unlisted value maps to NORMAL.
        return when(degree) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    private fun initRenderer() {
        // 设置圆角
        gpuImageView.outlineProvider = RoundedOutlineProvider(20f)
        // Clipping applies the 20f rounded outline to the drawn preview.
        gpuImageView.clipToOutline = true

        // 设置滤镜
        val filterGroup = GPUImageFilterGroup(
            listOf(
                GPUImageBrightnessFilter(0.1f),
                GPUImageContrastFilter(1.1f),
                CacheFilter(),
            )
        )
        gpuImageView.setFilter(filterGroup)

        // 设置预览帧回调
        cameraController.onPreviewFrame = { data, width, height, isFrontCamera  ->
            gpuImageView.updatePreviewFrame(data, width, height)
            gpuImageView.scaleX = if (isFrontCamera) -1f else 1f
        }
        // 根据摄像头角度设置画面旋转
        gpuImageView.setRotation(toRotation(cameraController.getFrameCount()))
        // 设置渲染模式
        gpuImageView.setRenderMode(1)
        // 设置切换摄像头按钮
        val switchCameraView = findViewById<View>(R.id.iv_switch_camera)
        // Checked once at setup. A camera that is not running at this point leaves the switch
        // button hidden for the screen's lifetime.
        if (!cameraController.isRunning()){
            switchCameraView.visibility = View.GONE
        }
        switchCameraView.setOnClickListener {
            // The current image is cleared before release, and the rotation is then recomputed.
            gpuImageView.gpuImage.deleteImage()
            cameraController.release()
            gpuImageView.setRotation(toRotation(cameraController.getFrameCount()))
        }
    }

    private fun startVideoPlayback() {
        // The loading dialog stays up until onReset dismisses it.
        showDialog()
        Jzvd.setVideoImageDisplayType(2)
        videoPlayer.setStateCallBack(object : VideoPlayer.StateCallback {
            override fun onReset() {
                dismissDialog()
                // The elapsed display counts from the player's reset callback, not from onCreate.
                startTimer()
                // Region 2 plays with normal volume. Every other region is muted.
                if (ServiceUtils.getServiceRegion() == 2){
                    videoPlayer.setVolumeNormal()
                }else{
                    videoPlayer.mute()
                }
             }

            override fun onStatePlaying() {
                endCall()
            }

            override fun onStatePaused() {
                endCall()
            }

        })
        videoPlayer.setUp(url, "", 0)
        // startVideo runs on the tick of the delayed timer started with 2.
        startDelayTimer.startDelayed(2, object : CountdownTimer.TickListener {
            override fun onTick(remaining: Long) {
                videoPlayer.startVideo()
            }
        })
    }

    private fun bindHangUpButton() {
        findViewById<View>(R.id.video_iv_hang_up).setOnClickListener {
            requestHangUp()
        }
    }

    private fun startTimer() {
        // Each tick's elapsed value is formatted with formatHoursMinutesSeconds and shown in
        // tvTime.
        txTimer.startInterval(1, object : CountdownTimer.TickListener {

            override fun onTick(elapsed: Long) {
                val time = formatHoursMinutesSeconds(elapsed)
                tvTime.text = time
            }

        })
    }

    private fun requestHangUp() {
        endCall()
    }

    private fun endCall() {
        // The dialog stays up until endCallAndNavigate dismisses it.
        showDialog()
        // If the IM service is null, nothing is reported. A null service also gives network
        // quality 0.
        ServiceLocator.getInstance().getImService()?.reportCallError(
            callUserId.toString(),
            ServiceLocator.getInstance().getImService()?.getNetworkQuality() ?: 0,
            tvTime.text.toString()
        )
        // Both onError and onNext navigate, so the screen leaves on either result of videoEnd.
        VirtualModel().videoEnd(callUserId, object : BaseObserver<String>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                endCallAndNavigate()
            }

            override fun onNext(t: String) {
                endCallAndNavigate()
            }
        })
    }

    /**
     * The time passed on is whatever tvTime last showed.
     */
    private fun endCallAndNavigate() {
        dismissDialog()
        ARouter.getInstance()
            .build("/recharge/sub_pay_virtual_end")
            .withInt("base_uid", callUserId)
            .withString("key_virtual_call_time", tvTime.text.toString())
            .navigation()
        // finish runs after navigation, which removes this call screen from the stack.
        finish()
    }

}
