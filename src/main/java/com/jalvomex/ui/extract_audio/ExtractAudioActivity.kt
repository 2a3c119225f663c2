/*
 * Plays the audio file named by the "filePath" extra over a waveform view and lets the user save
 * it to the public folder. onCreate builds an AudioPlayerController on the waveform view, wires
 * the play/pause control to the player's ready, playing and A-B repeat state, and hooks the save
 * button to a storage-permission request. resetTimer pushes the playback position and both time
 * labels to the UI thread every 200 ms while the player is playing. Without the extra the screen
 * hands over to SelectVideo and closes; onPause pauses playback and onDestroy cancels the player's
 * loading work, drops its callbacks and releases its MediaPlayer.
 */
package com.jalvomex.ui.extract_audio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import extractaudio.ResultObserver
import extractaudio.WaveformCallbacks
import com.google.android.gms.ads.AdRequest
import com.jalvomex.customViews.waveformview.AudioPlayerController
import com.jalvomex.ui.CommonActivity
import com.jalvomex.ui.selectVideo.SelectVideo
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import app.constants.AppConstants
import app.databinding.ExtractAudioBaseBinding
import java.io.File
import java.util.TimerTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.MediaUtils
import app.ui2.ExtractViewModel

class ExtractAudioActivity(
): CommonActivity() {

    /**
     * Stays null until onCreate builds the player, and stays null if that constructor throws, so
     * every use goes through a safe call.
     */
    @JvmField var waveFormPlayer: AudioPlayerController? = null

    lateinit var binding: ExtractAudioBaseBinding
    lateinit var audioFile: File
    /**
     * At most one progress task is scheduled at a time; the timer below is a daemon, so it does
     * not keep the process alive by itself.
     */
    @JvmField var progressTask: java.util.TimerTask? = null
    private val progressTimer = java.util.Timer(true)

    fun resetTimer() {
        // Cancelling the earlier task before creating a new one keeps two tasks from updating the
        // labels together.
        progressTask?.cancel()
        progressTask = object : TimerTask() {
            override fun run() {
                // Moves the waveform's marker and the elapsed and remaining times while it plays.
                runOnUiThread {
                    waveFormPlayer?.takeIf { it.isPlaying }?.apply {
                        onPlaybackPositionChange(mediaPlayer!!.currentPosition)
                        binding.durationStartText.text = MediaUtils.formatDuration(false, playback.toLong())
                        // Remaining time is audioDuration minus playback: with 60000 and 15000 the
                        // right label shows the formatted 45000.
                        binding.durationEndText.text = MediaUtils.formatDuration(false, (audioDuration - playback).toLong())
                    }
                }
            }
        }
        // First run is immediate, then every 200 ms.
        progressTimer.schedule(progressTask, 0, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExtractAudioBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewModelProvider(this)[ExtractViewModel::class.java]


        val adRequest = AdRequest.Builder().build()
        binding.adView.root.loadAd(adRequest)

        // Only an intent carrying the path can set audioFile; anything else falls to the else
        // branch below.
        if (intent.hasExtra("filePath")) {
            audioFile = File(intent.getStringExtra("filePath").toString())

            // Both labels start at zero until the progress task writes real values.
            binding.durationEndText.text = "00:00"
            binding.durationStartText.text = "00:00"
            // Any exception while building or initializing the player lands in the catch, which
            // hides the spinner and shows an error toast instead of crashing.
            try {
                waveFormPlayer = AudioPlayerController(applicationContext, audioFile.absolutePath)
                binding.progressBar.visibility = View.VISIBLE

                waveFormPlayer?.initialize(
                    binding.waveFormView2, WaveformCallbacks(
                        this
                    ), this
                )
                binding.playPauseView.setOnClickListener {
                    waveFormPlayer?.apply {
                        // Taps before the player reports ready are ignored.
                        if (isReady) {
                            if (isPlaying) {
                                pause()

                            } else {
                                if (ab_repeat) {
                                    // When the repeat is enabled set the position at the beginning of the loop
                                    playback = ab_start
                                    onPlaybackPositionChange(ab_start)
                                    ab_repeat = false
                                } else if (playback == audioDuration) {
                                    // When the playback position is at the end start from the beginning
                                    playback = 0
                                    onPlaybackPositionChange(0)
                                }
                                // Covers positions within one unit of the end that the equality
                                // check above misses: with audioDuration 5000 a playback of 4999
                                // restarts at 0.
                                if (playback >= audioDuration - 1)
                                    playback = 0
                                play()
                            }
                        }
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding.progressBar.visibility = View.GONE
                MediaUtils.showToast(this, getString(R.string.something_went_to_wrong))
            }

            binding.saveButton.setOnClickListener {
                // Once the permission is answered, ResultObserver launches the copy off the main
                // thread, not tied to this activity, so it continues after the screen closes.
                ExtractViewModel.requestStoragePermissions(this).observe(this, ResultObserver(0, this))
            }

        } else {
            startActivity(Intent(this@ExtractAudioActivity, SelectVideo::class.java))
            finish()
        }
    }



    /** The save launched off the main thread: copies the audio into the public folder. */
    class SaveAudioCoroutine(private val activity: ExtractAudioActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Depends on audioFile being set, which onCreate does only when the filePath extra is
         * present.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            MediaUtils.copyToPublicDirectory(activity, activity.audioFile, AppConstants.SAVE_FOLDER)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Release the resources associated with the WaveFormPlayer.
        waveFormPlayer?.apply {
            // Loading and waveform jobs are stopped and callbacks cleared first so nothing reports
            // back into the destroyed activity; the MediaPlayer is reset and released last.
            loadJob?.cancel()
            waveFormFactory?.job?.cancel()
            playbackCallbacks = null
            errorCallbacks = null
            reset()
            isPrepared = false
            mediaPlayer?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground pauses playback; playback resumes only through the play/pause
        // control.
        waveFormPlayer?.pause()
    }



}
