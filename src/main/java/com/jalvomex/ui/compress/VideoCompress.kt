/*
 * Shows a video chosen by path and sets up its compression. onCreate checks the layout's views,
 * loads the ad and sets the content. It reads the video's width, height, size, type and duration
 * and fills the info texts. It starts a preview in MyVideoView and sets a default quality of "28"
 * with an estimate of 70% of the original size. Radio changes go to CompressRadioListener and the
 * save button goes to CompressSaveListener, both of which get this activity. Stopping the progress
 * dialog cancels ffmpeg, and the preview player is paused or released with the activity's
 * lifecycle.
 */
package com.jalvomex.ui.compress

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdRequest
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import com.jalvomex.customViews.videoPlayer.MyVideoView
import com.jalvomex.ui.CommonActivity

import databinding.AdBinding
import app.dialogs.VideoProcessDialog
import listeners.CompressRadioListener
import listeners.CompressSaveListener
import app.ui.MediaUtils
import app.ui2.ExtractViewModel

import java.io.File
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Holds the source file, its dimensions and the chosen quality for the listeners that receive this
 * activity.
 */
class VideoCompress : CommonActivity() {
    /**
     * Assigned in onCreate with a VideoCompressStopListener, so stopping the dialog calls
     * FFmpeg.cancel().
     */
    lateinit var videoProcessDialog: VideoProcessDialog
    /**
     * Stays null when the intent has no "videoPath" extra.
     */
    var inputFile: File? = null
    private var outputFile: File? = null
    private var videoWidth: String? = null
    private var videoHeight: String? = null
    /**
     * The quality is kept as a string, and onCreate sets it to the same "28" again next to the 70%
     * estimate.
     */
    var compressQuality: String = "28"
    private var videoFile: File? = null
    lateinit var videoView: MyVideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and verify that every required view is present
        val root = layoutInflater.inflate(R.layout.activity_video_compress, null, false)
        // Holds the ID under test at each step, so the exception below names the first view that
        // could not be found.
        var missingId = R.id.btn_comnpress_save
        // Returns null at the first lookup that fails. Only the clu_ads view is bound and kept;
        // every other check just confirms that the view exists.
        val adBinding = run bind@{
            if (ViewBindings.findChildViewById<AppCompatButton>(root, missingId) == null) return@bind null
            missingId = R.id.clu_ads
            val adsView = ViewBindings.findChildViewById<View>(root, missingId) ?: return@bind null
            val binding = AdBinding.bind(adsView)
            missingId = R.id.ll_comnpress_btn_save
            if (ViewBindings.findChildViewById<LinearLayout>(root, missingId) == null) return@bind null
            missingId = R.id.ll_comnpress_type_option
            if (ViewBindings.findChildViewById<LinearLayout>(root, missingId) == null) return@bind null
            missingId = R.id.ll_compress_percentage
            if (ViewBindings.findChildViewById<LinearLayout>(root, missingId) == null) return@bind null
            missingId = R.id.radio_compress_maximum
            if (ViewBindings.findChildViewById<AppCompatRadioButton>(root, missingId) == null) return@bind null
            missingId = R.id.radio_compress_medimu
            if (ViewBindings.findChildViewById<AppCompatRadioButton>(root, missingId) == null) return@bind null
            missingId = R.id.radio_compress_minimum
            if (ViewBindings.findChildViewById<AppCompatRadioButton>(root, missingId) == null) return@bind null
            missingId = R.id.radiogroupCompress
            if (ViewBindings.findChildViewById<RadioGroup>(root, missingId) == null) return@bind null
            missingId = R.id.tv_compress_estamit_size
            if (ViewBindings.findChildViewById<TextView>(root, missingId) == null) return@bind null
            missingId = R.id.tv_compress_percentage
            if (ViewBindings.findChildViewById<TextView>(root, missingId) == null) return@bind null
            missingId = R.id.tv_compress_video_size
            if (ViewBindings.findChildViewById<TextView>(root, missingId) == null) return@bind null
            missingId = R.id.tv_compress_video_time
            if (ViewBindings.findChildViewById<TextView>(root, missingId) == null) return@bind null
            missingId = R.id.tv_compress_video_type
            if (ViewBindings.findChildViewById<TextView>(root, missingId) == null) return@bind null
            missingId = R.id.vv_compress
            if (ViewBindings.findChildViewById<MyVideoView>(root, missingId) == null) return@bind null
            binding
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val layout = root as LinearLayout
        val model: ExtractViewModel = ViewModelProvider(this)[ExtractViewModel::class.java]

        // Load ad into the unified ad binding
        adBinding.adView.loadAd(AdRequest.Builder().build())

        // The content is set only after the checks, so the findViewById calls below search this
        // tree.
        setContentView(layout)

        // Find compress button
        val compressButton = findViewById<Button>(R.id.btn_comnpress_save)!!

        // Find video view
        videoView = findViewById<MyVideoView>(R.id.vv_compress)!!

        // videoProcessDialog
        videoProcessDialog = VideoProcessDialog(this, VideoCompressStopListener())

        // May be null. The checks below then skip all metadata and preview work.
        val videoPath = intent.getStringExtra("videoPath")

        inputFile = videoPath?.let {
            File(it)
        }
        val inputFileUri = inputFile?.let {
            Uri.fromFile(
                it
            )
        }
        // Starts as inputFile and is replaced at the hasExtra branch by a File made from the same
        // path.
        videoFile = inputFile
        // Get the video dimensions
        val metadataRetriever = MediaMetadataRetriever()
        if (videoPath != null) {
            try {
                // If the source cannot be opened, a toast is shown and the method returns. The
                // preview, the info texts and the save button's listener are then never set.
                metadataRetriever.setDataSource(this, inputFileUri)
            } catch (ignored: Exception) {
                Toast.makeText(
                    baseContext,
                    baseContext.getString(R.string.something_went_to_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                // A video the reader cannot open has no size or duration to show or compress.
                metadataRetriever.release()
                return
            }
            // Parses the extracted text and turns it back into a string, so "1920" stays "1920".
            videoWidth = Integer.valueOf(
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ).toString()
            videoHeight = Integer.valueOf(
                metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ).toString()
            metadataRetriever.release()
        }

        // An extra can be present with a null value, so videoPath is checked again inside.
        if (intent.hasExtra("videoPath")) {
            videoFile = File(videoPath.toString())
            Log.i("videopath", videoFile.toString())

            if (videoPath != null) {
                // File.length() gives 0 for a missing file, which then shows as size 0 with a 0
                // estimate.
                val videoSize = videoFile!!.length()

                val sizeText = findViewById<TextView>(R.id.tv_compress_video_size)!!
                val formatText = findViewById<TextView>(R.id.tv_compress_video_type)!!
                val timeText = findViewById<TextView>(R.id.tv_compress_video_time)!!
                // The views are wrapped in Ref.ObjectRef holders so CompressRadioListener receives
                // mutable references to the same two text views.
                val estimatedSizeText = Ref.ObjectRef<View>()
                estimatedSizeText.element = findViewById<View>(R.id.tv_compress_estamit_size)
                val percentageText = Ref.ObjectRef<View>()
                percentageText.element = findViewById<View>(R.id.tv_compress_percentage)

                sizeText.text = MediaUtils.formatFileSize(videoSize)
                // The format is the upper-cased text after the last dot, e.g. "/x/clip.mp4" gives
                // "MP4"; a path with no dot gives none.
                formatText.text =
                    videoPath.substringAfterLast('.', "")
                        .uppercase(Locale.ROOT)
                // A second retriever reads the duration, this time from the absolute path rather
                // than a Uri.
                val metaRetriever = MediaMetadataRetriever()
                metaRetriever.setDataSource(if (videoFile != null) videoFile!!.absolutePath else null)
                // The duration is in milliseconds. The !! throws if the file has no duration
                // metadata.
                val videoDuration =
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                        .toLong()
                metaRetriever.release()
                timeText.text = MediaUtils.formatDuration(false, videoDuration)

                val uri: Uri = MediaUtils.getFileUri(this, videoFile!!)
                videoView.setVideo(uri)
                Log.i("myvideoview", "null video")
                Log.i("myvideoview", videoFile.toString())

                // The default quality "28" is paired with the "70%" text and estimate below.
                compressQuality = "28"
                (percentageText.element as TextView).text = "70%"
                // The multiply is done before the divide so the integer result keeps precision.
                // For example, 10,000,000 bytes gives 700,000,000 / 100 = 7,000,000.
                val videoSizeEstimated = (70 * videoSize / 100)
                (estimatedSizeText.element as TextView).text =
                    MediaUtils.formatFileSize(videoSizeEstimated)
                // The listener gets the original size and both view holders, so it can recompute
                // the percentage and the estimate on each radio change.
                val radioButtonGroup = findViewById<View>(R.id.radiogroupCompress)
                (radioButtonGroup as RadioGroup).setOnCheckedChangeListener(
                    CompressRadioListener(
                        this,
                        percentageText,
                        videoSize,
                        estimatedSizeText
                    )
                )
            }
        } else {
            Log.i("videopath", "no path")
        }
        // This listener is set even when there is no "videoPath" extra. It is skipped only by the
        // early return on a metadata failure.
        compressButton.setOnClickListener(CompressSaveListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed; videoView is assigned in onCreate,
        // before this can run.
        videoView.releasePlayer()
    }

    /**
     * Pauses the preview when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        videoView.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Resuming pauses the player too, so the preview does not start playing on its own when
        // the activity returns.
        videoView.pausePlayer()
    }
}
