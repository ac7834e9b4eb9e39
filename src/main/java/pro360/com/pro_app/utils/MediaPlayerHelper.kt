/*
 * Wraps one MediaPlayer to stream audio from a URL, pause and resume it, and report state and
 * remaining time through PlayerListener. setURL prepares asynchronously, and the prepared callback
 * starts both playback and a one-second countdown timer. remainderTime and currentUrl are shared
 * by the callbacks, playAudio and the timer: the same URL resumes, while a different URL resets
 * and prepares anew. releaseMediaPlayer must be the last call.
 */
package pro360.com.pro_app.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log

class MediaPlayerHelper {
    lateinit var mediaPlayer: MediaPlayer
    var playerListener: PlayerListener? = null
    var calculateTimer: CalculateTimer? = null
    /**
     * Milliseconds left in the track: set to the full duration on prepare and on completion,
     * refreshed by each tick, and used to size the timer on resume.
     */
    var remainderTime = 0L
    /**
     * Empty until the first setURL, so the first playAudio call always resets and prepares.
     */
    var currentUrl = ""

    init {
        mediaPlayer = MediaPlayer()

        // Setup failures are only printed, and the callbacks below may then be missing.
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )

            mediaPlayer.setOnPreparedListener { mp ->
                remainderTime = mp.duration.toLong()
                calculateTimer = CalculateTimer(remainderTime)
                calculateTimer!!.start()
                mediaPlayer.start()
                playerListener?.onPlaying(true)
            }

            mediaPlayer.setOnCompletionListener { mp ->
                Log.d("mediaPlayer", "OnCompletion")
                calculateTimer?.cancel()
                // With the full duration restored and the position at 0, a later playAudio with
                // the same URL replays from the start with a full-length timer.
                remainderTime = mp.duration.toLong()
                mediaPlayer.seekTo(0)
                playerListener?.onCompletion(true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setURL(mediaUrl: String){
        // setDataSource needs an idle player, which is why playAudio resets first; if either call
        // throws, currentUrl keeps its old value.
        mediaPlayer.setDataSource(mediaUrl)
        mediaPlayer.prepareAsync()
        currentUrl = mediaUrl
    }

    fun playAudio(mediaUrl: String){

        if(mediaUrl != currentUrl){
            if(mediaPlayer.isPlaying){
                mediaPlayer.stop()
            }
            calculateTimer?.cancel()
            // A paused or completed player must also go back to idle before a new data source
            mediaPlayer.reset()
            setURL(mediaUrl)
        }else{
            // Same URL resumes without re-preparing; because CountDownTimer cannot pause, a fresh
            // timer is built from the last remainderTime.
            calculateTimer?.cancel()
            calculateTimer = CalculateTimer(remainderTime)
            calculateTimer!!.start()
            mediaPlayer.start()
            playerListener?.onPlaying(true)
        }
    }

    fun pauseAudio() {
        mediaPlayer.pause()
        playerListener?.onPlaying(false)
        calculateTimer?.cancel()
    }

    fun releaseMediaPlayer() {
        calculateTimer?.cancel()

        if (mediaPlayer.isPlaying)
            mediaPlayer.stop()

        mediaPlayer.release()
    }

    inner class CalculateTimer(millisInFuture: Long, countDownInterval: Long = 1000) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Remaining time comes from the player rather than millisUntilFinished: duration 95000
            // and position 30000 give 65000 ms, and formatElapsedTime(65) turns that into "01:05".
            remainderTime = (mediaPlayer.duration - mediaPlayer.currentPosition).toLong()
            val remainderTimeFormat: String =
                DateUtils.formatElapsedTime(remainderTime / 1000)
            Log.d("mediaPlayer", "mediaPlayer: $remainderTimeFormat")
            playerListener?.onRemainderTime(remainderTimeFormat)
        }

        override fun onFinish() {
            // Only logs; the completion listener is what notifies the PlayerListener that playback
            // ended.
            Log.d("mediaPlayer", "Finish")
        }
    }

    interface PlayerListener{
        fun onPlaying(isPlaying: Boolean)
        fun onRemainderTime(time: String)
        fun onCompletion(isCompletion: Boolean)
    }

    fun setOnPlayerListener(playerListener: PlayerListener){
        this.playerListener = playerListener
    }

}
