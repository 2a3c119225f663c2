/*
 * Shows one finished video: onCreateView loads an ad, a Glide thumbnail of the file named by the
 * "filePath" argument, and three card listeners, each given the view model, this fragment and that
 * file. When the page becomes visible, VisibilityCoroutine waits 500 ms and then calls playVideo.
 * playVideo binds the file's FileProvider URI to the VideoView and wires the seek bar, play/pause
 * and audio buttons. Hiding the page cancels the playVideoJob and visibilityJob jobs. mediaPlayer
 * is read by setVolumeLevel and PlayProgressCoroutine.
 */
package ui

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import app.databinding.VideoDetailBindingBase
import java.io.File
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import runnable.MainThreadRunnable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import viewmodel.VideoDetailViewModel

class FinishVideoDetailFragment : Fragment() {

    /**
     * Set in onAttach. onCreateView and playVideo use it, and setUserVisibleHint casts it to
     * Activity, so the host must be an Activity.
     */
    lateinit var contexts: Context
    /**
     * Null until onCreateView. setUserVisibleHint checks it so that playback is skipped before the
     * view exists.
     */
    @JvmField var binding: VideoDetailBindingBase? = null
    /**
     * Holds the job playVideo starts. A new call cancels the previous one, and hiding the page
     * cancels it too.
     */
    var playVideoJob: Job? = null
    /**
     * Assigned by VisibilityCoroutine, which cancels the prior job before starting a new delayed
     * one.
     */
    var visibilityJob: Job? = null
    lateinit var progressJob: Job

    /**
     * While null, setVolumeLevel does nothing and PlayProgressCoroutine stops on its first
     * dereference.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var wasVisible = false
    @JvmField var muted = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contexts = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = ViewModelProvider(this).get(VideoDetailViewModel::class.java)

        binding = VideoDetailBindingBase.inflate(layoutInflater, container, false)
        val adRequest = AdRequest.Builder().build()
        binding!!.includedLayout.adView.loadAd(adRequest)
        val filePath = contexts.let { requireArguments().getString("filePath") }
        val file = File(filePath.toString())
        file.length()


        // DATA caches the file's source bytes rather than the decoded frame. The 300 ms cross-fade
        // plays when the frame lands in videoImage.
        val requestBuilder = Glide.with(contexts)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        val transitionOptions = DrawableTransitionOptions()
        transitionOptions.crossFade(300)
        requestBuilder.transition(transitionOptions).into(binding!!.videoImage)


        val handler = Handler(Looper.getMainLooper())
        // Posted rather than run directly, so it executes on the main thread after onCreateView
        // has returned.
        handler.post(MainThreadRunnable(1, this))

        binding!!.whatsappCard.setOnClickListener(
            SaveFileClickListener(
                viewModel,
                this,
                file
            )
        )

        binding!!.instagramCard.setOnClickListener(
            ShareFileClickListener(
                viewModel,
                this,
                file
            )
        )

        binding!!.repostCard.setOnClickListener(
            DeleteFileClickListener(
                viewModel,
                this,
                file
            )
        )


        return binding!!.root
    }




    override fun onStop() {
        super.onStop()
        // stopPlayback releases the player, so playback needs playVideo to set the URI again.
        binding?.videoView?.stopPlayback()
    }

    override fun onPause() {
        super.onPause()

        binding?.videoView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.videoView?.pause()

        if (wasVisible) {
            wasVisible = false
        }


    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {



            if (binding != null) {

                (contexts as Activity).runOnUiThread {
                    // This scope is created fresh on each call and is not tied to the fragment
                    // lifecycle. Only setUserVisibleHint(false) cancels the job it starts.
                    CoroutineScope(Dispatchers.Main).launch {
                        VisibilityCoroutine(this@FinishVideoDetailFragment).run(this)
                    }
                }


            }
        } else {
            // Cancelling both jobs keeps a pending 500 ms delay from calling playVideo after the
            // page is hidden.
            playVideoJob?.cancel()
            visibilityJob?.cancel()

            binding?.videoView?.stopPlayback()
        }

    }

    fun playVideo(){
        if(binding!=null){

            val filePath = requireArguments().getString("filePath")
            val file =   File(filePath.toString())
            // The authority is the package name plus ".fileProvider" and must match the provider
            // declared in the manifest.
            val videoUri = FileProvider.getUriForFile(
                contexts, contexts.applicationContext.packageName + ".fileProvider",
                file)

            GlobalScope.launch(Dispatchers.IO) {
                playVideoJob?.cancel()
                playVideoJob = launch(Dispatchers.IO) {
                    // The VideoView is touched only on the main thread. If setVideoURI fails, the
                    // exception is ignored and the prepared listener is still attached.
                    launch(Dispatchers.Main) {
                        binding?.videoView?.let { videoView ->

                            try {
                                videoView.setVideoURI(videoUri)
                            } catch (e: Exception) {

                            }
                            videoView.setOnPreparedListener(
                                PlayerPreparedListener(this@FinishVideoDetailFragment, videoView)
                            )
                        } ?: throw NullPointerException("Expression 'binding' must not be null")
                    }
                }
            }


            binding!!.audioToggleButton.setImageResource(R.drawable.volumeson)
            binding!!.playPauseButton.setImageResource(R.drawable.play)
            binding!!.videoSeekBar.setOnSeekBarChangeListener(object  : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {  // Only seek when the user actively changes the SeekBar
                        // PlayProgressCoroutine fills progress from mediaPlayer.currentPosition,
                        // so the units are milliseconds and seekTo takes them unchanged. Those
                        // programmatic updates arrive with fromUser false and do not seek.
                        binding!!.videoView.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Optionally handle what happens when the user starts dragging the SeekBar
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Optionally handle what happens when the user stops dragging the SeekBar
                }
            })


            binding!!.playPauseButton.setOnClickListener(PlayPauseClickListener(this))

            binding!!.audioToggleButton.setOnClickListener(ActionClickListener(DEFAULT_INDEX, this))


        }
    }

    /**
     * Gain is 1 - ln(100 - volume) / ln(100). For example, volume 90 gives 1 - ln10/ln100 = 0.5,
     * volume 50 gives about 0.15, and volume 0 gives 0.
     */
    fun setVolumeLevel(volume: Int) {
        val remaining = 100 - volume
        // Logarithmic volume curve; full volume when the remaining range is exhausted
        val actualVolume = (1 - (if (remaining > 0) ln(remaining.toDouble()) else 0.0) / ln(100.0)).toFloat()
        mediaPlayer?.setVolume(actualVolume, actualVolume)
    }


}
