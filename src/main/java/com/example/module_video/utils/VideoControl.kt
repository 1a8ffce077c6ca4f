/*
 * Drives a one-to-one video call on the Agora RtcEngine, rendering the local camera and one remote
 * user into two FrameLayouts whose roles depend on which one carries the "LOCAL" tag. initEngine
 * must run first: it creates the engine once, assigns the layouts, applies configureEngine and
 * builds the local renderer, after which joinChannel connects. Engine callbacks are filtered
 * against remoteUid and handed to runInBackground, where they rebuild, hide or replace the remote
 * view and forward events to listener. The stats callback and the view methods share remotePaused
 * and frameCount, which switch the remote area between a renderer and a voice icon.
 */
package com.example.module_video.utils

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.manager.DensityUtils
import app.manager.KvStore
import app.common.video.listener.VideoListener
import com.example.module_video.R
import com.live.base.base.BaseApp
import com.live.base.expanding.runInBackground
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

public class VideoControl {
    var rtcEngine: RtcEngine? = null                        //引擎对象
        private set

    private var fullLayout: FrameLayout? = null             //全屏视图
    /**
     * Only assigned by initEngine when a small layout is passed; when its tag is "LOCAL" it shows
     * the local camera and the full layout shows the remote user.
     */
    var smallLayout: FrameLayout? = null                    //小视图视图
        private set
    private var context: Context? = null
    /**
     * Every per-user callback compares its uid against this value; it starts at 0 and
     * resetRemoteView sets it back to 0 when the tracked user leaves.
     */
    var remoteUid: Int = 0                                  //远程用户id
    /**
     * Counts onRemoteVideoStats calls for the tracked user and drives the elapsed-seconds value;
     * releaseEngine does not reset it.
     */
    var frameCount : Long = 0                               //视频帧数
    var listener: VideoListener? = null                     //监听器
    /**
     * True while the remote decoder reports no output frames; while set, setupRemoteView shows the
     * voice icon instead of a renderer.
     */
    var remotePaused:Boolean = false                        //远程用户不见了
    private var voiceIcon : ImageView? = null              //语音icon

    /**
     * Receives SDK callbacks; each one that touches views or the listener is wrapped in
     * runInBackground, and per-user events are dropped unless the uid matches remoteUid.
     */
    private val mRtcEventHandler  = object : IRtcEngineEventHandler() {


        /**
         * 接收当前本地用户连接状态改变的回调
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            val message = "回调state=$state" + "      reason=$reason"
            // reason 为 3 时通知监听器
            if(reason == 3)
            runInBackground {
                listener?.onConnectionStateChanged()
            }
        }

        /**
         * 断开连接 SDK 与服务器暂时失去连接的回调
         */
        override fun onConnectionLost() {
            runInBackground {
                listener?.onConnectionLost()
            }
        }


        override fun onError(err: Int) {
            val message = "发生错误" + "   err=$err"
        }

        /**
         * 警告回调
         */
        override fun onWarning(warn: Int) {
            val message = "发生警告" + "   warn=$warn"
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            val message = "onJoinChannelSuccess" + "   加入频道" + "  channel=" + channel + "     uid=" + uid + "    elapsed=" + elapsed + " "
        }

        /**
         * 对方进入房间回调
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            val message = "对方进入房间======onUserJoined" + "    uid=" + uid + "   elapsed=" + elapsed
            if (isOtherUid(uid)) return
            runInBackground {
                listener?.onUserJoined(uid)
            }
        }

        /**
         * 对方离开房间回调
         */
        override fun onUserOffline(uid: Int, reason: Int) {
            val message = "onUserOffline" + "  uid=" + uid + "   reason=" + reason + " 远端用户（通信模式）/主播（直播模式）离开当前频道回调"
            if (isOtherUid(uid)) {
                val skipMessage = "onUserOffline" + "  remoteUid=" + remoteUid + "  uid=" + uid + "   当退出频道的用户不是远程用户不用管 "
                return
            }
            // Clearing remoteUid here means later callbacks for the departed uid are filtered out
            // until remoteUid is set again.
            runInBackground {
                // 然后更新远端用户的画面
                resetRemoteView()
                listener?.onUserOffline(reason)
            }
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            val message = "获取到视频流======onFirstRemoteVideoDecoded" + "    uid=" + uid + " "
            if (isOtherUid(uid)) {
                val skipMessage = "onUserOffline" + "  remoteUid=" + remoteUid + "  uid=" + uid + "   获取到视频流不是远程用户不用管 "
                return
            }
            // The renderer is attached only once the tracked user's first frame has been decoded,
            // not on onUserJoined.
            runInBackground {
                //显示远程视频
                setupRemoteView(uid)
            }
        }


        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            val message = "onUserMuteVideo" + " uid=" + uid + "   远端用户暂停/重新发送视频流回调。"
            if (isOtherUid(uid)) return
            runInBackground {
                //隐藏或者显示视频流
                setRemoteVisibility(uid,muted)
            }
        }

        override fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {
            val message = "远端订阅流已回退或恢复" + "  =$isFallbackOrRecover"
        }

        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val message = "uid=" + stats?.uid + "   \n  width=" + stats?.width + "    height=" + stats?.height + "  \n receivedBitrate=" + stats?.receivedBitrate + "     receivedFrameRate=" + stats?.rendererOutputFrameRate + "  \nrxStreamType=" + stats?.rxStreamType
            if (stats == null) return
            if (isOtherUid(stats.uid)) return
            // A decoder rate of zero or less is treated as the remote video having stalled; the
            // remotePaused check makes the icon appear once per stall rather than on every stats
            // report.
            if (stats.decoderOutputFrameRate <= 0) {
                if(remotePaused) return
                //说明鬼畜了
                /**
                    decoder_output_frame_rate	远程视频流的解码帧率，单位为 fps。
                    render_output_frame_rate	远程视频流的渲染帧率，单位为 fps。
                 */
                remotePaused = true
                runInBackground {
                    showVoiceIcon()
                }
            }else{
                // Recovery rebuilds the renderer only when the remote layout currently holds an
                // ImageView, which is the voice icon; the flag is cleared either way so the next
                // stall is detected again.
                if(remotePaused){
                    (getRemoteLayout()?.getChildAt(0) as? ImageView)?.let{
                        //第一帧然后还原
                        runInBackground {
                            setupRemoteView(stats.uid)
                        }
                    }
                    remotePaused = false
                }
            }

            frameCount++

            if(frameCount == 1L){

            }
            // Integer division turns the count into seconds: frameCount 1 to 30 yields 0, 31
            // yields 1 and 61 yields 2.
            val elapsed = (frameCount - 1) / 30
            listener?.onElapsedSeconds(elapsed)

        }

        override fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {
            val message = "本地发布的媒体流已回退为音频流" + "  =$isFallbackOrRecover"
        }
    }

    /**
     * 显示语音icon
     */
    fun showVoiceIcon() {
        // The icon is created lazily with the full layout's context and reused afterwards, moving
        // between layouts as roles change.
        if(voiceIcon == null){
            voiceIcon =  ImageView(fullLayout?.context)
        }
        // The icon goes wherever the remote video is: into the full layout at 150 dp square when
        // the small layout shows the local camera, otherwise into the small layout at its current
        // measured size.
        if(smallLayout?.tag == "LOCAL"){
            //全屏模式
            fullLayout?.removeAllViews()
            voiceIcon?.setImageResource(R.drawable.video_icon_full_voice_mode)
            val frameLayout = FrameLayout.LayoutParams(DensityUtils.dpToPx(fullLayout?.context, 150f), DensityUtils.dpToPx(fullLayout?.context, 150f))
            frameLayout.gravity = Gravity.CENTER
            voiceIcon?.layoutParams = frameLayout
            fullLayout?.addView(voiceIcon)
        }else{
            smallLayout?.removeAllViews()
            voiceIcon?.setImageResource(R.drawable.video_icon_small_voice_mode)
            // Width and height fall back to 0 when there is no small layout.
            val frameLayout = FrameLayout.LayoutParams(smallLayout?.width ?: 0, smallLayout?.height ?: 0)
            frameLayout.gravity = Gravity.CENTER
            voiceIcon?.layoutParams = frameLayout
            smallLayout?.addView(voiceIcon)
        }
    }

    /**
     * 还原远程画面
     */
    private fun resetRemoteView() {
        // Also removes the remote renderer or voice icon from whichever layout currently holds the
        // remote role.
        remoteUid = 0
        getRemoteLayout()?.removeAllViews()
    }

    fun getLocalLayout(): FrameLayout? {
        // Without a tagged small layout, including when smallLayout is null, the full layout is
        // the local one.
        return if (smallLayout?.tag == "LOCAL") smallLayout else fullLayout
    }

    private fun getRemoteLayout(): FrameLayout? {
        // Mirror of getLocalLayout; it returns null when only a full layout was given, so remote
        // rendering calls then do nothing.
        return if (smallLayout?.tag == "LOCAL") fullLayout else smallLayout
    }

    /**
     * 设置本地视图
     */
    fun setupLocalView() {
        val localLayout = getLocalLayout()
        // 移除这个视图中的其他视图。
        // remove previous local layout views
        localLayout?.removeAllViews()
        // 无需显示多个本地视图。
        // no need to show multiple local views
        if (localLayout?.childCount!! >= 1) {
            return
        }
        // The overlay flag is set before the view is added, as SurfaceView requires for z-order
        // changes.
        val rendererView = RtcEngine.CreateRendererView(context)
        setupSurfaceOrder(localLayout, rendererView)
        // 初始化，每个视图都填充画。
        // init each local view to fill screen
        localLayout.addView(rendererView)
        // 设置本地预览
        // Setup local video to render your local camera preview
        rtcEngine?.setupLocalVideo(VideoCanvas(rendererView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
    }

    /**
     * 设置远程视图
     */
    fun setupRemoteView(uid: Int) {
        if(remotePaused){
            showVoiceIcon()
            return
        }
        val remoteLayout = getRemoteLayout()
        remoteLayout?.removeAllViews()
        // 不需要显示多个远程视图，所以需要移除其他视图。
        // remove previous remote views
        if ((remoteLayout?.childCount ?: 0) >= 1 || uid.toString() == "0") {
            return
        }
        val rendererView = RtcEngine.CreateRendererView(context)
        setupSurfaceOrder(remoteLayout, rendererView)

        remoteLayout?.addView(rendererView)
        // 初始化，每个视图都填充画。
        // init each remote view to fill screen
        rtcEngine?.setupRemoteVideo(VideoCanvas(rendererView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        // setRemoteVisibility reads this uid tag back to match mute events to this renderer.
        rendererView.tag = uid
    }

    /**
     * 设置本地预览
     */
    fun setupFullLayout(flFull : FrameLayout){
        initEngine(flFull,null)
    }

    /**
     * 设置全屏视图和小视图
     *
     */
    fun initEngine(flFull: FrameLayout, flSmall: FrameLayout?) {
        // Later calls with an engine already present skip creation and only reassign the layouts,
        // reconfigure and rebuild the local view.
        if (rtcEngine == null) {
            // When no engine exists yet, this first tears down any leftover static engine and
            // clears both layouts; the listener stays.
            releaseEngine()
            context = BaseApp.INSTANCE
            try {
                // The app id is read from KvStore; a failing create is rethrown as a
                // RuntimeException carrying the stack trace.
                val agoraId = KvStore.getString("AGORA_APPID")
                val message = "initializeAgoraEngine   agoraId=" + agoraId + " "
                rtcEngine = RtcEngine.create(context, agoraId, mRtcEventHandler)
            } catch (e: java.lang.Exception) {
                Log.getStackTraceString(e)
                throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
            }
        }
        this.fullLayout = flFull
        if (flSmall != null) {
            this.smallLayout = flSmall
            // The tag decides which layout shows the local camera; getLocalLayout checks only
            // smallLayout, so with no small layout it resolves to fullLayout.
            flSmall.tag = "LOCAL"
        } else {
            // 全屏
            flFull.tag = "LOCAL"
        }
        configureEngine()
        setupLocalView()
    }

    fun setupSurfaceOrder(layout: FrameLayout?, view: SurfaceView) {
        // Only the small layout's surface is flagged as a media overlay, so it draws above the
        // full-screen surface.
        view.setZOrderMediaOverlay(smallLayout == layout)
    }


    fun configureEngine(){
        // 启用视频模块
        // Enables the 视频 module.
        rtcEngine?.enableVideo()
        //开启美颜模式
        val bt = BeautyOptions(1, 0.5f, 0.5f, 0.5f)
        rtcEngine?.setBeautyEffectOptions(true, bt)

        // 设置视频配置
        rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)

        // Both options let streams degrade to audio only; these switches are reported through
        // onRemoteSubscribeFallbackToAudioOnly and onLocalPublishFallbackToAudioOnly.
        rtcEngine?.setRemoteSubscribeFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)

        rtcEngine?.setLocalPublishFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)

        //编码分辨率，帧率，码率，
        rtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(VideoEncoderConfiguration.VD_424x240, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT))
    }


    /**
     * 开启本地视频预览
     */
    fun startLocalPreview(){
        rtcEngine?.startPreview()
    }


    /**
     * Returns true for any uid other than the tracked one, so callbacks return early for it; while
     * remoteUid is 0, callbacks for any nonzero uid are ignored.
     */
    private fun isOtherUid(uid: Int): Boolean {
        return uid != this.remoteUid
    }

    fun joinChannel(key: String, channel: String, uid: Int) {
        val message = "进入视频通话频道  channel=" + channel + "    key=" + key + "    uid=" + uid
        // "OpenVCall" is passed as the optional info string, and the uid is given explicitly.
        rtcEngine?.joinChannel(key, channel, "OpenVCall", uid)
    }


    /**
     * RtcEngine.destroy is static, so it tears down the SDK engine even when rtcEngine is already
     * null; listener, remoteUid, frameCount and remotePaused keep their values.
     */
    fun releaseEngine() {
        rtcEngine?.leaveChannel()
        rtcEngine?.stopPreview()
        RtcEngine.destroy()
        rtcEngine = null
        smallLayout = null
        fullLayout = null
        context = null
    }

    private fun setRemoteVisibility(uid: Int, isVisible: Boolean) {
        val remoteLayout = getRemoteLayout()
        // Expects the first child to be the SurfaceView from setupRemoteView, carrying its Int uid
        // tag.
        if (remoteLayout?.childCount!! < 1) return
        val view: SurfaceView = remoteLayout.getChildAt(0) as SurfaceView
        val id : Int= view.tag as Int
        if(id == uid) {
            val message = id.toString() + " 11111111111111111" + uid + "   " + (id == uid).toString()
            // A muted stream hides the renderer with GONE, and unmuting shows it again.
            view.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * 更新Token
     */
    fun renewToken(token : String?) {
        // Passes the token straight to the engine, null included.
        rtcEngine?.renewToken(token)
    }


}
