/*
 * Edits a video one step at a time by running FFmpeg commands in the background: cut, speed up,
 * slow down, rotate, fade and reverse. onCreate reads the source path and a task name from the
 * intent, chooses which edit panel starts visible and wires up the seekbars and buttons. When Done
 * is tapped, onClick runs the command for whichever panel is visible. Each run writes a new temp
 * .mp4 in the cache directory, shows the progress dialog and passes the exit status to a result
 * listener. The reverse and rotate listeners in this class then make the output the new inputFile
 * and reload the preview from it.
 */
package com.jalvomex.ui.edit_video

import activitycallbacks.ActivityNumberConsumer
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.Toast
import androidx.activity.Helpers
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import callbacks.CutCallback
import callbacks.FadeCallback
import callbacks.PitchCallback
import callbacks.SaveObserver
import callbacks.SpeedCallback
import com.google.android.gms.ads.AdRequest
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import com.jalvomex.ui.CommonActivity
import com.jalvomex.ui.video_detail.VideoDetailActivity
import app.ui.FfmpegResultListener
import app.ui.LocaleContextWrapper
import app.ui.LocaleManager
import app.ui.MediaUtils
import app.constants.AppConstants
import app.databinding.VideoEditBindingBase as ActivityEditVideoBinding
import app.dialogs.VideoProcessDialog
import com.arthenica.mobileffmpeg.FFmpeg
import callbacks.CommandCallback
import listeners.RangeListener
import listeners.SeekListener
import trim.FadeInListener
import app.ui2.ExtractViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditVideoActivity : CommonActivity(), View.OnClickListener {
    /**
     * Shown before each FFmpeg run and dismissed by the result listeners; its stop button cancels
     * FFmpeg through StopListener.
     */
    lateinit var videoProcessDialog: VideoProcessDialog
    lateinit var binding: ActivityEditVideoBinding
    /**
     * The file every edit reads from. The reverse and rotate success paths replace it with their
     * output, so edits build on the latest result; onCreate sets it from the intent.
     */
    var inputFile: File? = null
    /**
     * Temp file for the latest run, assigned just before each command is built and read back by
     * the success paths.
     */
    var outputFile: File? = null
    /**
     * Cut bounds as "HH:MM:SS" strings, passed as they are to Helpers.cutCommand; an end of
     * "00:00:00" means no cut has been chosen.
     */
    var startTime = "00:00:00"
    var endTime = "00:00:00"
    /**
     * True only when the source has an audio track (set in onCreate); passed to
     * Helpers.speedFilter for both the fast and slow edits.
     */
    private var keepAudio = true

    /**
     * Speed and pitch values for the fast and slow panels, turned into text when Done is tapped; a
     * zero in either one skips that edit.
     */
    var fastSpeed = 1.0f
    var fastPitch = 1.0f
    var slowSpeed = 1.25f
    var slowPitch = 0.75f


    /**
     * Preview angles in degrees; rotationIndex points into this array and also counts how many
     * quarter turns rotateVideo applies.
     */
    private val rotationAngles = intArrayOf(0, 90, 180, 270)
    private var rotationIndex = 0
    /**
     * FFmpeg transpose value set by the last rotate arrow tapped: 1 (next) turns 90° clockwise and
     * 2 (prev) turns 90° counterclockwise.
     */
    private var transposeMode = 1

    /**
     * Rebuilds the base context with the saved language so resources load in that locale, and also
     * sets the default LocaleList for the whole process. A null newBase throws at the !!.
     */
    override fun attachBaseContext(newBase: Context?) {
        val lang = LocaleManager.LanguagePrefs.getSavedLanguage(newBase!!)
        val locale = Locale(lang)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(LocaleContextWrapper(context))
    }

    /**
     * Writes a reversed copy of inputFile. When the reverse checkbox is checked, the audio is also
     * reversed with areverse; otherwise only the video filter is given and the audio keeps its
     * original order. On exit status 0 the output becomes inputFile, is opened in
     * VideoDetailActivity through the "videoPath" extra and is reloaded into the preview.
     */
    private fun reverseVideo() {
        val date: Long = Date().time
        val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
        // Every edit uses this naming scheme. createTempFile adds a unique part after the prefix,
        // so two runs in the same second still get separate files.
        val prefix = "Video Maker_${timeStamp}_"
        outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
        if (!videoProcessDialog.isShowing) {
            videoProcessDialog.show()
        }

        val callback = object : FfmpegResultListener {
            override fun onResult(callStatus: Int) {
                // The dialog is dismissed on both success and failure so it never stays up after
                // the run ends.
                if (videoProcessDialog.isShowing) {
                    videoProcessDialog.dismiss()
                }
                if (callStatus == 0) {
                    inputFile = outputFile
                    val intent = Intent(this@EditVideoActivity, VideoDetailActivity::class.java)
                    intent.putExtra("videoPath", inputFile.toString())
                    this@EditVideoActivity.startActivity(intent)
                    loadVideoPreview()
                }
            }
        }

        val command: Array<String>
        if (binding.reverseCheckBox.isChecked) {
            val inputPath = inputFile?.path.toString()
            val outputPath = outputFile?.path.toString()
            MediaUtils.logError("getReverse", "FFmpegCommond")
            command = arrayOf("-y", "-i", inputPath, "-vf", "reverse", "-af", "areverse", outputPath)
        } else {
            val inputPath = inputFile?.path.toString()
            val outputPath = outputFile?.path.toString()
            MediaUtils.logError("getReverse", "FFmpegCommond")
            command = arrayOf("-y", "-i", inputPath, "-vf", "reverse", outputPath)
        }
        // Runs on the thread pool instead of the default serial executor, so this job is not
        // queued behind other AsyncTasks.
        FFmpeg.executeAsync(
            command,
            CommandCallback(5, callback)
        )
    }

    /**
     * Stopping the progress dialog cancels the running ffmpeg.
     */
    private class StopListener : VideoProcessDialog.ProcessDialogListener {
        override fun onStop() {
            FFmpeg.cancel()
        }
    }

    /**
     * Turns the preview rotation into a chain of transpose filters. After two "next" taps,
     * rotationIndex is 2 and the mode is 1, which gives "transpose=1,transpose=1" (180°). One
     * "prev" tap from 0 leaves index 3 and mode 2, so 4 - 3 = 1 filter, "transpose=2". The
     * sequence next, next, prev gives index 1 and mode 2, so three transpose=2 steps, which equal
     * the 90° clockwise turn the preview shows.
     */
    private fun rotateVideo() {
        var totalRotate =
            if (transposeMode == 1) this.rotationIndex else if (rotationIndex == 0) 0 else rotationAngles.size - this.rotationIndex

        val sb = StringBuilder()
        // When totalRotate is 0 nothing is appended, the builder stays empty and no command runs.
        if (1 <= totalRotate) {
            var i = 1
            while (true) {
                sb.append("transpose=" + this.transposeMode)
                sb.append(",")
                if (i == totalRotate) {
                    break
                }
                i++
            }
        }
        if (sb.length > 0) {
            val date: Long = Date().time
            val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
            val prefix = "Video Maker_${timeStamp}_"
            this.outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
            if (!videoProcessDialog.isShowing) {
                videoProcessDialog.show()
            }


            val inputPath = inputFile?.path.toString()
            // Removes the trailing comma that the loop leaves after the last filter.
            val filters = sb.toString().substring(0, sb.toString().length - 1)
            val outputPath = outputFile?.path.toString()

            MediaUtils.logError("getRotate::angle:$filters", "FFmpegCommond")
            val command: Array<String> = arrayOf("-y", "-i", inputPath, "-vf", filters, outputPath)


            val callback = object : FfmpegResultListener {
                override fun onResult(status: Int) {
                    if (videoProcessDialog.isShowing) {
                        videoProcessDialog.dismiss()
                    }
                    // On success the preview rotation and rotationIndex go back to 0, because the
                    // turn is now part of the new inputFile; keeping them would turn the preview a
                    // second time.
                    if (status == 0) {
                        binding.saveButton.visibility = View.VISIBLE
                        inputFile = outputFile
                        rotationIndex = 0
                        binding.vvEditVideo.rotation = 0F
                        loadVideoPreview()

                    }
                }
            }
            FFmpeg.executeAsync(
                command,
                CommandCallback(5, callback)
            )
        }
    }

    /**
     * Points the player and the timeline at inputFile through the app's FileProvider authority,
     * then resets the cut range bar to cover the whole video in milliseconds. Does nothing when
     * inputFile is null. If reading the duration or setting up the bar fails, it shows a toast and
     * skips the rest of the bar setup.
     */
    fun loadVideoPreview() {
        if (inputFile != null) {
            binding.vvEditVideo.setVideo(
                FileProvider.getUriForFile(this, packageName + ".fileProvider", inputFile!!)
            )
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(inputFile?.absolutePath)
                // The duration is in milliseconds. A missing value throws here and lands in the
                // catch, after the player has already been given the new video.
                val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()

                binding.timeLineView.setVideo(
                    FileProvider.getUriForFile(
                        this, packageName + ".fileProvider", inputFile!!
                    )
                )
                // Both the current and absolute bounds are set so the selection starts as the full
                // length, for example 0 to 45000 for a 45-second clip.
                binding.cutRangeSeekbar.minValue = 0F
                binding.cutRangeSeekbar.absoluteMinValue = 0F
                binding.cutRangeSeekbar.maxValue = duration.toFloat()
                binding.cutRangeSeekbar.absoluteMaxValue = duration.toFloat()
                // These three values are fixed and do not change with the video's duration.
                binding.cutRangeSeekbar.maxStartValue = 11000.0F
                binding.cutRangeSeekbar.absoluteMaxStartValue = 11000.0F
                binding.cutRangeSeekbar.gap = 11000.0F
                binding.cutRangeSeekbar.setOnRangeSeekbarChangeListener(RangeListener(2, this))

                binding.cutRangeSeekbar.apply()
            } catch (e: Exception) {
                Toast.makeText(
                    this, this.getString(R.string.something_went_to_wrong), Toast.LENGTH_SHORT
                ).show()
            } finally {
                // The retriever is released on every path, including the one that shows the error
                // toast.
                mediaMetadataRetriever.release()
            }
        }
    }

    /**
     * Done runs the edit for the first visible panel, checked in the order cut, fast, slow,
     * rotate, fade, reverse. Save asks for storage permission and passes the result to
     * SaveObserver. The two rotate arrows change only the preview angle. Any other id switches the
     * edit panel.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.btn_done) {
            binding.vvEditVideo.pausePlayer()
            binding.vvEditVideo.pausePlayer()
            if (binding.cutEditLayout.visibility == View.VISIBLE) {
                // Cutting runs only when the end has moved off "00:00:00"; a cut may start there.
                if (endTime != "00:00:00") {
                    val date: Long = Date().time
                    val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
                    val prefix = "Video Maker_${timeStamp}_"
                    outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
                    if (!videoProcessDialog.isShowing) {
                        videoProcessDialog.show()
                    }

                    val command = Helpers.cutCommand(
                        inputFile?.path.toString(),
                        startTime,
                        endTime,
                        outputFile?.path.toString()
                    )
                    FFmpeg.executeAsync(
                        command,
                        CommandCallback(5, CutCallback(this))
                    )
                }
            } else if (binding.fastEditLayout.visibility == View.VISIBLE) {
                // Builds the filter from the current fastSpeed, fastPitch and keepAudio, then
                // wraps it in a full command with the input and output paths.
                if (fastSpeed != 0.0f && fastPitch != 0.0f) {
                    val date: Long = Date().time
                    val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
                    val prefix = "Video Maker_${timeStamp}_"
                    outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
                    if (!videoProcessDialog.isShowing) {
                        videoProcessDialog.show()
                    }
                    val filter = Helpers.speedFilter(
                        fastSpeed.toString(), fastPitch.toString(), keepAudio
                    )
                    val command = Helpers.speedCommand(
                        inputFile?.path.toString(), filter, outputFile?.path.toString()
                    )
                    FFmpeg.executeAsync(
                        command,
                        CommandCallback(5, SpeedCallback(this))
                    )
                }
            } else if (binding.slowEditLayout.visibility == View.VISIBLE) {
                // Follows the same steps as the fast branch but uses slowSpeed, slowPitch and
                // PitchCallback.
                if (slowSpeed != 0.0f && slowPitch != 0.0f) {
                    val date: Long = Date().time
                    val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
                    val prefix = "Video Maker_${timeStamp}_"
                    outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
                    if (!videoProcessDialog.isShowing) {
                        videoProcessDialog.show()
                    }
                    val filter = Helpers.speedFilter(
                        slowSpeed.toString(), slowPitch.toString(), keepAudio
                    )
                    val command = Helpers.speedCommand(
                        inputFile?.path.toString(), filter, outputFile?.path.toString()
                    )
                    FFmpeg.executeAsync(
                        command,
                        CommandCallback(5, PitchCallback(this))
                    )
                }
            } else if (binding.rotateEditLayout.visibility == View.VISIBLE) {
                rotateVideo()
            } else if (binding.fadeEditLayout.visibility == View.VISIBLE) {
                // Runs only when at least one fade length is above zero after being cut down to an
                // Int.
                if (binding.fadeInSeekbar.selectedMinValue.toInt() > 0 || binding.fadeOutSeekbar.selectedMinValue.toInt() > 0) {
                    val date: Long = Date().time
                    val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(date)
                    val prefix = "Video Maker_${timeStamp}_"
                    outputFile = File.createTempFile(prefix, ".mp4", this.cacheDir)
                    if (!videoProcessDialog.isShowing) {
                        videoProcessDialog.show()
                    }

                    val inputPath = inputFile?.path.toString()
                    val fadeIn = binding.fadeInSeekbar.selectedMinValue.toString()
                    val fadeOut = binding.fadeOutSeekbar.selectedMinValue.toString()
                    val outputPath = outputFile?.path.toString()

                    MediaUtils.logError("getFadeInOut::fadeIn:$fadeIn,fadeOut:$fadeOut", "FFmpegCommond")
                    // Example: with a range bar maximum of 20000 ms and a fade-out of 3, the fade
                    // out starts at 20 - 3 = 17 s and lasts 3 s. The fade in always starts at 0,
                    // and the audio is copied without changes.
                    val command: Array<String> = arrayOf(
                        "-y", "-i", inputPath, "-acodec", "copy", "-vf",
                        // The fade out ends at the video's end: the range bar's maximum is its duration in ms.
                        "fade=t=in:st=0:d=$fadeIn,fade=t=out:st=${binding.cutRangeSeekbar.maxValue / 1000 - fadeOut.toInt()}:d=$fadeOut",
                        outputPath
                    )
                    FFmpeg.executeAsync(
                        command,
                        CommandCallback(5, FadeCallback(this))
                    )
                }
            } else if (binding.reverseEditLayout.visibility == View.VISIBLE) {
                reverseVideo()
            }
        } else if (id == R.id.btn_save) {
            ExtractViewModel.requestStoragePermissions(this).observe(this, SaveObserver(this))
        } else if (id == R.id.iv_edit_video_rotate_prev) {
            // From index 0 the value first wraps to the array size, so the decrement lands on 3
            // (270°) and not on -1.
            transposeMode = 2
            if (rotationIndex == 0) {
                rotationIndex = rotationAngles.size
            }
            rotationIndex--
            binding.vvEditVideo.rotation = rotationAngles[rotationIndex].toFloat()
        } else if (id == R.id.iv_edit_video_rotate_next) {
            transposeMode = 1
            // The wrap check below takes the index from 3 up to 4 and back to 0, so it always
            // stays a valid index into rotationAngles.
            rotationIndex++
            if (rotationIndex == rotationAngles.size) {
                rotationIndex = 0
            }
            binding.vvEditVideo.rotation = rotationAngles[rotationIndex].toFloat()
        } else {
            // Hides these five panels and clears every tab selection before marking the tapped
            // tab, so at most one of the five is visible and Done has a single target.
            binding.cutEditLayout.visibility = View.GONE
            binding.fastEditLayout.visibility = View.GONE
            binding.slowEditLayout.visibility = View.GONE
            binding.rotateEditLayout.visibility = View.GONE
            binding.fadeEditLayout.visibility = View.GONE
            binding.cutLayout.isSelected = false
            binding.reverseLayout.isSelected = false
            binding.fastLayout.isSelected = false
            binding.slowLayout.isSelected = false
            binding.rotateLayout.isSelected = false
            binding.fadeLayout.isSelected = false
            if (id == R.id.ll_edit_video_cut) {
                binding.cutLayout.isSelected = true
                binding.cutEditLayout.visibility = View.VISIBLE
            } else if (id == R.id.ll_edit_video_reverse) {
                // The reverse tab runs the reverse at once and does not open a panel.
                reverseVideo()
            } else if (id == R.id.ll_edit_video_fast) {
                binding.fastLayout.isSelected = true
                binding.fastEditLayout.visibility = View.VISIBLE
            } else if (id == R.id.ll_edit_video_slow) {
                binding.slowLayout.isSelected = true
                binding.slowEditLayout.visibility = View.VISIBLE
            } else if (id == R.id.ll_edit_video_rotate) {
                binding.rotateLayout.isSelected = true
                binding.rotateEditLayout.visibility = View.VISIBLE
            } else if (id == R.id.ll_edit_video_fade) {
                binding.fadeLayout.isSelected = true
                binding.fadeEditLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The player is released after the superclass teardown, using the binding created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.vvEditVideo.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        binding.vvEditVideo.pausePlayer()
    }

    /**
     * The player is paused here as well, so returning to the screen does not start playback by
     * itself.
     */
    override fun onResume() {
        super.onResume()
        binding.vvEditVideo.pausePlayer()
    }

    /**
     * Binding and dialog come first because loadVideoPreview and every click path use them;
     * listeners are attached last, after the initial panel is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adLayout.adView.loadAd(adRequest)

        val viewModel = ViewModelProvider(this)[ExtractViewModel::class.java]
        val localeManager = LocaleManager(this)
        videoProcessDialog = VideoProcessDialog(this, StopListener())
        // The "fileUri" extra is treated as a plain file path; if the extra is missing, this line
        // throws.
        val filePath: String = intent.getStringExtra("fileUri")!!
        inputFile = File(filePath)
        val path: String = inputFile?.absolutePath.toString()
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(path)
        // The has-audio key reads "yes" when an audio track is present.
        val extractMetadata: String? = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
        mediaMetadataRetriever.release()
        // keepAudio becomes true only for the exact value "yes"; null or any other value turns it
        // off.
        keepAudio = extractMetadata != null && extractMetadata == "yes"
        // The preview loads before the panels and seekbar listeners are set up, using the file set
        // just above.
        loadVideoPreview()

        // Empties the TempFrame folder in the cache and creates it first if it does not exist.
        // Only the entries directly inside are deleted.
        val cachePath = File(this.cacheDir, "TempFrame")
        if (!cachePath.exists()) {
            cachePath.mkdir()
        }
        if (cachePath.isDirectory) {
            val list = cachePath.list()
            if (list != null) {
                for (name in list) {
                    File(cachePath, name).delete()
                }
            }
        }

        binding.cutEditLayout.visibility = View.GONE
        binding.fastEditLayout.visibility = View.GONE
        binding.slowEditLayout.visibility = View.GONE
        binding.rotateEditLayout.visibility = View.GONE
        binding.fadeEditLayout.visibility = View.GONE
        binding.reverseEditLayout.visibility = View.GONE
        binding.cutLayout.isSelected = false
        binding.reverseLayout.isSelected = false
        binding.fastLayout.isSelected = false
        binding.slowLayout.isSelected = false
        binding.rotateLayout.isSelected = false
        binding.fadeLayout.isSelected = false
        // The "task" extra is required. An unknown value leaves every panel hidden and no tab
        // selected.
        val task = getIntent().getStringExtra("task")!!
        if (task == "cutvideo") {
            binding.cutLayout.isSelected = true
            binding.cutEditLayout.visibility = View.VISIBLE
        } else if (task == "reversevidieo") {
            binding.reverseEditLayout.visibility = View.VISIBLE
        } else if (task == "fastvideo") {
            binding.fastLayout.isSelected = true
            binding.fastEditLayout.visibility = View.VISIBLE
        } else if (task == "slow") {
            binding.slowLayout.isSelected = true
            binding.slowEditLayout.visibility = View.VISIBLE
        } else if (task == "rotate") {
            binding.rotateLayout.isSelected = true
            binding.rotateEditLayout.visibility = View.VISIBLE
            // rotationIndex is still 0 at this point, so rotateVideo builds no filter and runs
            // nothing.
            rotateVideo()
        }
        // Each seekbar listener is given this activity.
        binding.fastSeekbar.setOnSeekbarChangeListener(SeekListener(3, this))
        binding.slowSeekbar.setOnSeekbarChangeListener(CommandCallback(4, this))
        binding.rotateSeekbar.setOnSeekbarChangeListener(ActivityNumberConsumer(this, 1))
        binding.fadeInSeekbar.setOnSeekbarChangeListener(FadeInListener(3, this))

        binding.fadeOutSeekbar.setOnSeekbarChangeListener(RangeListener(3, this))

        // Tab, arrow, Done and Save taps all go to onClick, which tells them apart by view id.
        binding.cutLayout.setOnClickListener(this)
        binding.reverseLayout.setOnClickListener(this)
        binding.fastLayout.setOnClickListener(this)
        binding.slowLayout.setOnClickListener(this)
        binding.rotateLayout.setOnClickListener(this)
        binding.fadeLayout.setOnClickListener(this)
        binding.rotatePrevImage.setOnClickListener(this)
        binding.rotateNextImage.setOnClickListener(this)
        binding.doneButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)


    }
}
