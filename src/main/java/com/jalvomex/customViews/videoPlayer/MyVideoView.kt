/*
 * Inflates the my_video_view layout around a MyTextureView and hands itself to the player-state,
 * play/pause, controls-toggle and seek-bar listeners, which read its public fields and getters.
 * setVideo clears the trim bounds, speed and any previous MediaPlayer, then loads the new URI and
 * attaches a VideoPreparedListener. startTimer polls the position once a second on a Timer thread
 * and posts UiUpdateRunnable to the UI thread. It pauses once endTime is reached. pausePlayer and
 * releasePlayer both stop that timer. showControls shows the overlay and play button and schedules
 * hideControlsRunnable on the main looper.
 */
package com.jalvomex.customViews.videoPlayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.HideControlsRunnable
import player.PlayerStateHandler
import app.runnables.UiUpdateRunnable
import app.ui.MediaUtils
import app.videoplayer.listeners.ControlsToggleListener
import app.videoplayer.listeners.PlayPauseClickListener
import app.videoplayer.listeners.SeekBarListener
import app.videoplayer.listeners.VideoPreparedListener
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import java.util.Timer
import java.util.TimerTask

class MyVideoView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    @JvmField
    val TAG: String = "MyVideoView"

    /**
     * startTimer recreates the timer, and pause and release set it to null. The task reads this
     * field before each tick.
     */
    @JvmField
    var timer: Timer? = null
    @JvmField
    var timerTask: TimerTask? = null

    /**
     * setVideo resets both bounds to 0. With endTime left at 0, the timer's first tick (position
     * >= 0) pauses playback at once.
     */
    @JvmField
    var startTime: Int = 0
    @JvmField
    var endTime: Int = 0
    /**
     * pausePlayer records the texture view's position here, and setVideo resets it to 0.
     */
    @JvmField
    var videoStopPosition: Int = 0

    /**
     * Milliseconds before the controls hide. showControls schedules only when the value is >= 0,
     * so a negative value would leave the controls visible.
     */
    val hideControlsDuration: Int = 2000


    @JvmField
    var videoView: MyTextureView? = null
    @JvmField
    var viewOverlay: View? = null
    @JvmField
    var ivPlayPause: ImageView? = null
    @JvmField
    var seekbar: SeekBar? = null
    @JvmField
    var tvDuration: TextView? = null

    /**
     * The timer task casts this to Activity to call runOnUiThread. A non-Activity context would
     * throw ClassCastException on the first tick.
     */
    var activityContext: Context? = null

    // The Java listeners read the fields above, and SeekBarListener these getters.
    fun getStartTime(): Int = startTime
    fun getEndTime(): Int = endTime
    fun getVideoView(): MyTextureView? = videoView
    /**
     * Bound to the main looper so that hideControlsRunnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = HideControlsRunnable(3, this)


    init {


        val view: View = View.inflate(context, R.layout.my_video_view, this)
        activityContext = context
        videoView = view.findViewById(R.id.vv_video)
        val viewVideo = view.findViewById<View>(R.id.view_video)
        viewOverlay = view.findViewById(R.id.view_video_overlay)
        ivPlayPause = view.findViewById(R.id.iv_video_play_pause)
        seekbar = view.findViewById(R.id.sb_video)
        tvDuration = view.findViewById(R.id.tv_video_duration)
        seekbar?.visibility = GONE
        tvDuration?.visibility = GONE
        tvDuration?.text = "00:00 / 00:00"
        Log.i("myvideoview", (videoView != null).toString())
        // Each listener gets this view so it can read startTime, endTime, videoView and the
        // control views.
        videoView?.setOnPlayerStateChanged(PlayerStateHandler(context, this))
        ivPlayPause?.setOnClickListener(PlayPauseClickListener(this))
        viewVideo?.setOnClickListener(ControlsToggleListener(this))
        seekbar?.setOnSeekBarChangeListener(SeekBarListener(this))
    }

    /**
     * The player is stopped, released and set to null, so a repeated call skips it. The state
     * handler is then notified, and the polling timer is cancelled.
     */
    fun releasePlayer() {
        if (videoView != null) {


            val player = videoView!!.mediaPlayer
            if (player != null) {
                player.stop()
                player.release()
                videoView!!.mediaPlayer = null

                val stateListener = videoView!!.playerStateListener
                if (stateListener != null) {
                    (stateListener as PlayerStateHandler).onStateChanged(5)
                }
            }
        }



        // Cancel, purge and null the timer, so the task's null check ends any tick already running
        // and startTimer begins afresh.
        timer?.cancel()
        timer?.purge()
        timerTask?.cancel()
        timer = null


    }

    fun pausePlayer() {
        // The position is read before pausing, so videoView must be non-null here.
        videoStopPosition = videoView!!.currentPosition
        videoView?.pausePlayback()
        timer?.cancel()
        timer?.purge()
        timerTask?.cancel()
        timer = null
    }

    fun setVideo(newVideoFile: Uri?) {
        startTime = 0
        endTime = 0
        videoStopPosition = 0
        // Resetting the speed to 1.0 keeps a new clip from inheriting the previous clip's speed.
        setSpeed(1.0f)
        if (videoView != null){

            val player = videoView!!.mediaPlayer
            if (player != null) {
                player.stop()
                player.release()
                videoView!!.mediaPlayer = null
                val stateListener = videoView!!.playerStateListener
                if (stateListener != null) {
                    (stateListener as PlayerStateHandler).onStateChanged(5)
                }
            }
        }

        videoView?.setVideoURI(newVideoFile)


        videoView?.onPreparedListener = VideoPreparedListener(this)
    }

    // ExportGifClickListener pauses the player under this name before the export.
    fun pausePlayback() = pausePlayer()

    fun showControls() {
        viewOverlay?.visibility = VISIBLE
        ivPlayPause?.visibility = VISIBLE
        val delay = hideControlsDuration
        if (delay >= 0) {
            // Removing the pending hide first means repeated calls restart the 2000 ms countdown
            // instead of queuing several hides.
            handler.removeCallbacks(hideControlsRunnable)
            handler.postDelayed(hideControlsRunnable, delay.toLong())
        }
    }


    fun startTimer() {
        // Any earlier timer is cancelled first, so only one polling task runs at a time.
        timer?.cancel()
        timer?.purge()
        timerTask?.cancel()
        timer = null
        timer = Timer("Test timer video")
        // reports the playback position every second and pauses once endTime is reached
        timerTask = object : TimerTask() {

            @SuppressLint("SetTextI18n")
            override fun run() {
                // A pause or release clears the field, so a tick already running afterwards does
                // nothing.
                if (timer != null) {
                    val position = videoView!!.currentPosition
                    MediaUtils.logError("currentTime:$position", TAG)
                    (activityContext as Activity).runOnUiThread(
                        UiUpdateRunnable(
                            position,
                            1,
                            this@MyVideoView
                        )
                    )
                    // On reaching endTime the timer is cancelled but not nulled. The next
                    // startTimer cancels it again harmlessly.
                    if (position >= endTime) {
                        videoView?.pausePlayback()
                        timer?.cancel()
                        timer?.purge()
                        timerTask?.cancel()
                    }
                }
            }
        }
        // With delay 0 and period 1000 ms, the first report runs immediately, then one runs every
        // second.
        timer?.schedule(timerTask, 0, 1000)
    }

    /**
     * The progress value goes straight to seekTo as the position.
     */
    fun setSeek(progress: Int) {
        videoView?.seekTo(progress)
    }

    fun setSpeed(speed: Float) {
        videoView?.setPlayBackSpeed(speed)
    }
}
