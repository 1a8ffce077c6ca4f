/*
 * Plays one bundled sound through a single-stream SoundPool and keeps the stream id so stop can
 * end it.
 */
package app.video.sound

import android.content.Context
import android.media.SoundPool
import com.example.module_video.R

class SoundPlayer(private val context: Context) {

    private var soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).build()
    private var soundId = soundPool.load(context, R.raw.andu_video_1, 1)
    private var streamId: Int = 0

    fun play(sound: Int) {
        // sound is passed as the loop count: 0 plays once, -1 loops forever.
        streamId = soundPool.play(soundId, 1f, 1f, 1, sound, 1f)
        val detail = "音效id =$streamId" + "     如果为0 为播放失败   "
    }

    fun stop() {
        soundPool.stop(streamId)
    }

    fun release() {
        soundPool.release()
    }
}
