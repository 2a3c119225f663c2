/*
 * Wraps one MediaPlayer for the file at path and keeps a waveform view's marker in step with it.
 * initialize must run first: it binds the view and listener, starts asynchronous preparation and
 * launches the waveform load on the main dispatcher, whose result reaches the view through
 * callback. pause, the completion listener and outside callers move the position through
 * onPlaybackPositionChange, so playback, currentPosition and the marker change together, and play
 * starts from playback. reset clears the player and rewinds playback to zero.
 */
package com.jalvomex.customViews.waveformview

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays the audio file at path with a MediaPlayer and loads its waveform (LoadIntoJob) into a
 * FixedWaveFormView. Positions are in milliseconds; playback is where play() starts.
 */
class AudioPlayerController(private val context: Context, val path: String) {
    var mediaPlayer: MediaPlayer? = null
    var factory: WaveFormData.Factory? = null
    val waveFormFactory: WaveFormData.Factory? get() = factory
    var loadJob: Job? = null
    val pendingLoad: Job? get() = loadJob
    var playbackCallbacks: PlayerListener? = null
    var errorCallbacks: PlayerListener? = null
    var isPrepared = false
    var isReady = false
    val isPlaying: Boolean get() = mediaPlayer?.isPlaying == true
    var playback = 0
    var audioDuration = 0
    var ab_repeat = false
    var ab_start = 0
    @JvmField var currentPosition: Int? = null
    private var waveFormView: FixedWaveFormView? = null

    /**
     * When data arrives it also places the marker at playback, so a position set before the
     * waveform finished loading still shows once it is drawn.
     */
    val callback = object : WaveFormData.Factory.Callback {
        override fun onReady(data: WaveFormData) {
            waveFormView?.setWaveFormData(data)
            waveFormView?.setPosition(playback.toLong())
        }
    }

    fun initialize(view: FixedWaveFormView, listener: PlayerListener, activity: Activity) {
        waveFormView = view
        playbackCallbacks = listener
        errorCallbacks = listener
        // prepareAsync returns before the player is ready, so isPrepared, isReady and
        // audioDuration keep false, false and 0 until the prepared listener runs.
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                isPrepared = true
                isReady = true
                audioDuration = it.duration
                it.seekTo(0)
            }
            setOnSeekCompleteListener {
                // Records the player's position after each seek, including the seekTo(0) made when
                // preparation finishes.
                this@AudioPlayerController.currentPosition = it.currentPosition
                playbackCallbacks?.onSeekCompleted()
            }
            setOnCompletionListener {
                // Puts the marker at the end, e.g. 5000 for a 5 s file, so the next play() seeks
                // to that position unless it is moved first.
                onPlaybackPositionChange(audioDuration)
                playbackCallbacks?.onCompleted()
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                errorCallbacks?.onStop()
                true
            }
            setDataSource(path)
            prepareAsync()
        }
        // loadJob keeps the Job, the only handle by which this load can be cancelled.
        loadJob = CoroutineScope(Dispatchers.Main).launch { LoadIntoJob(this@AudioPlayerController, activity).load() }
    }

    fun play() {
        val player = mediaPlayer ?: return
        // Seeks only when the player is not already at playback, e.g. after
        // onPlaybackPositionChange(3000) from the waveform; a resume at the paused position starts
        // without a seek.
        if (player.currentPosition != playback) player.seekTo(playback)
        player.start()
        playbackCallbacks?.onPlay()
    }

    fun pause() {
        val player = mediaPlayer ?: return
        // Returns early when not playing, so pause() and onPause run only for a real pause.
        if (!player.isPlaying) return
        player.pause()
        onPlaybackPositionChange(player.currentPosition)
        playbackCallbacks?.onPause()
    }

    /** Moves the playback position and the waveform's marker to position. */
    fun onPlaybackPositionChange(position: Int) {
        playback = position
        currentPosition = position
        waveFormView?.setPosition(position.toLong())
    }

    fun reset() {
        mediaPlayer?.reset()
        isReady = false
        playback = 0
    }

    interface PlayerListener {
        fun onCompleted()
        fun onSeekCompleted()
        fun onPlay()
        fun onPause()
        fun onStop()
    }
}
