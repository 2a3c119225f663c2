/*
 * Lets the user pick an image, scale it, set its opacity, place it at one of five spots and burn
 * it into a video with FFmpeg. A picked image goes through createOverlayImage, which writes a
 * processed PNG to the cache and then calls showOverlayPreview to draw it over the video. Width,
 * height and opacity edits rerun that whole step, while position clicks only redraw the preview.
 * The position is kept as an FFmpeg overlay filter string that also chooses the preview
 * constraints. applyWatermark needs both the video and the processed PNG, writes a new cache file
 * and, on success, opens the result in VideoDetailActivity and reveals the save action.
 */
package com.jalvomex.ui.add_watermark

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import callbacks.CommandCallback
import com.arthenica.mobileffmpeg.FFmpeg
import com.karumi.dexter.Dexter
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import com.jalvomex.ui.CommonActivity
import com.jalvomex.ui.video_detail.VideoDetailActivity
import app.constants.AppConstants
import app.databinding.AddWatermarkBaseBinding
import app.dialogs.VideoProcessDialog
import listeners.ImagePermissionListener
import listeners.SaveActionListener
import listeners.StoragePermissionListener
import app.ui.FfmpegResultListener
import app.ui.MediaUtils
import app.ui2.ExtractViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class AddWatermarkActivity : CommonActivity(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Source video, built in onCreate from the path in the "fileUri" extra.
     */
    var videoFile: File? = null
    /**
     * Image as the user picked it; each rebuild of the overlay starts again from this file, so
     * repeated size or opacity edits never stack on one another.
     */
    var pickedImageFile: File? = null
    /**
     * Processed PNG that applyWatermark burns in; it is null until createOverlayImage succeeds and
     * is set back to null when a rebuild fails.
     */
    var overlayImageFile: File? = null
    /**
     * A new temp file for each run of applyWatermark; saveVideoCoroutine copies whatever this
     * points to, so it must be set before saving.
     */
    var outputFile: File? = null
    lateinit var videoProcessDialog: VideoProcessDialog
    var saveMenuItem: MenuItem? = null
    var rightMenuItem: MenuItem? = null
    lateinit var binding: AddWatermarkBaseBinding
    var viewModel: ExtractViewModel? = null
    /**
     * Overlay size, used as pixels when the bitmap is scaled and as dp in the preview; 100 is also
     * the value an emptied field falls back to.
     */
    var overlayWidth: Int = 100
    var overlayHeight: Int = 100
    /**
     * Opacity applied by createOverlayImage; 255 leaves the image's own alpha unchanged.
     */
    var overlayAlpha: Int = 255


    /**
     * FFmpeg overlay filter, where W and H are the video size and w and h the overlay's. The same
     * string picks the preview constraints, so the strings in onClick and showOverlayPreview must
     * match exactly. For a 1920x1080 video and a 100x100 overlay, the default centre gives
     * x=(1920-100)/2=910 and y=(1080-100)/2=490.
     */
    var overlayPosition = "overlay=(W-w)/2:(H-h)/2"

    /**
     * Shared by the width and height fields: the field's id picks which size to update, and every
     * keystroke rebuilds the overlay PNG.
     */
    inner class DimensionTextWatcher(editText: EditText) : android.text.TextWatcher {
        private val view: View? = editText

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (view?.id) {
                R.id.et_add_watermark_width -> {
                    // Clearing the field restores the default 100 instead of keeping the previous
                    // value. A number too long for an Int keeps the previous value.
                    overlayWidth = if (s.isNullOrEmpty() == true) {
                        100
                    } else {
                        s.toString().toIntOrNull() ?: overlayWidth
                    }
                }

                // Same rules as width: an empty field gives 100 and a non-number keeps the old
                // height. A value of 0 makes createScaledBitmap throw, so the overlay is dropped
                // and a toast is shown.
                R.id.et_add_watermark_height -> {
                    overlayHeight = if (s.isNullOrEmpty() == true) {
                        100
                    } else {
                        s.toString().toIntOrNull() ?: overlayHeight
                    }
                }
            }
            // Runs for both fields; when no image has been picked, createOverlayImage does
            // nothing.
            createOverlayImage()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    // Overlays the prepared image on the video with FFmpeg and opens the result when done
    fun applyWatermark() {
        // Does nothing until both a video and a processed overlay exist.
        if (videoFile != null && overlayImageFile != null) {
            val timeStamp = SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(Date().time)
            // createTempFile adds a random part to the name, so each run gets a fresh output file
            // and earlier results stay in the cache.
            outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", cacheDir)
            if (!videoProcessDialog.isShowing) {
                videoProcessDialog.show()
            }
            val videoPath = videoFile!!.path
            val imagePath = overlayImageFile!!.path
            val imagePosition = overlayPosition
            val outputPath = outputFile?.path!!
            MediaUtils.logError("getWatermark::imagePotion:" + imagePosition, "FFmpegCommond")
            // Input 0 is the video and input 1 is the overlay PNG, which the overlay filter takes
            // as main and overlay by default. -y is needed because createTempFile has already
            // created the output file. Audio is copied as is, and video is re-encoded with the
            // ultrafast preset.
            val command = arrayOf(
                "-y", "-i", videoPath, "-i", imagePath, "-filter_complex", imagePosition,
                "-codec:a", "copy", "-preset", "ultrafast", outputPath
            )
            val resultListener = object : FfmpegResultListener {
                override fun onResult(returnCode: Int) {
                    if (videoProcessDialog.isShowing) {
                        videoProcessDialog.dismiss()
                    }
                    // Return code 0 means FFmpeg succeeded; any other code, including a cancel
                    // through the dialog's stop action, only closes the dialog.
                    if (returnCode == 0) {
                        // Saving is offered only once an output exists, because saveVideoCoroutine
                        // dereferences outputFile.
                        saveMenuItem?.isVisible = true
                        val intent = Intent(this@AddWatermarkActivity, VideoDetailActivity::class.java)
                        intent.putExtra("videoPath", outputFile?.absolutePath)
                        startActivity(intent)
                    }
                }
            }
            FFmpeg.executeAsync(command, CommandCallback(5, resultListener))
        }
    }

    // Places the overlay image in the preview at the chosen position
    fun showOverlayPreview() {
        // Only one overlay view is kept: the old one is removed before a new one is built.
        binding.overlayContainer.removeAllViews()
        val layoutParams = ConstraintLayout.LayoutParams(
            MediaUtils.dpToPx(overlayWidth).toInt(), MediaUtils.dpToPx(overlayHeight).toInt()
        )
        val imageView = ImageView(this)
        // ConstraintSet connects views by id, so the new view needs one.
        imageView.id = View.generateViewId()
        imageView.layoutParams = layoutParams
        val imageFile = overlayImageFile
        // After a failed rebuild overlayImageFile is null, and an empty view of the chosen size is
        // placed instead.
        if (imageFile != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
        }
        binding.overlayContainer.addView(imageView, 0)
        val constraintSet = ConstraintSet()
        // Cloned after addView so that the set holds an entry for the new view.
        constraintSet.clone(binding.overlayContainer)
        // Each filter string maps to constraints toward the same corner, 5dp in from the edges
        // just as the filter is 5px in; a string that matches no branch leaves the view
        // unconstrained.
        when (overlayPosition) {
            "overlay=5:5" -> {
                constraintSet.connect(imageView.id, ConstraintSet.TOP, binding.overlayContainer.id, ConstraintSet.TOP, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.START, binding.overlayContainer.id, ConstraintSet.START, MediaUtils.dpToPx(5).toInt())
            }

            "overlay=W-w-5:5" -> {
                constraintSet.connect(imageView.id, ConstraintSet.TOP, binding.overlayContainer.id, ConstraintSet.TOP, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.END, binding.overlayContainer.id, ConstraintSet.END, MediaUtils.dpToPx(5).toInt())
            }

            "overlay=(W-w)/2:(H-h)/2" -> {
                // Constraining all four sides with equal 5dp margins centres the view, matching
                // (W-w)/2:(H-h)/2.
                constraintSet.connect(imageView.id, ConstraintSet.TOP, binding.overlayContainer.id, ConstraintSet.TOP, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, binding.overlayContainer.id, ConstraintSet.BOTTOM, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.START, binding.overlayContainer.id, ConstraintSet.START, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.END, binding.overlayContainer.id, ConstraintSet.END, MediaUtils.dpToPx(5).toInt())
            }

            "overlay=5:H-h-5" -> {
                constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, binding.overlayContainer.id, ConstraintSet.BOTTOM, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.START, binding.overlayContainer.id, ConstraintSet.START, MediaUtils.dpToPx(5).toInt())
            }

            "overlay=W-w-5:H-h-5" -> {
                constraintSet.connect(imageView.id, ConstraintSet.BOTTOM, binding.overlayContainer.id, ConstraintSet.BOTTOM, MediaUtils.dpToPx(5).toInt())
                constraintSet.connect(imageView.id, ConstraintSet.END, binding.overlayContainer.id, ConstraintSet.END, MediaUtils.dpToPx(5).toInt())
            }
        }
        constraintSet.applyTo(binding.overlayContainer)
    }

    // Scales the picked image, applies the chosen opacity and saves it as a PNG in the cache
    fun createOverlayImage() {
        val file = pickedImageFile
        if (file != null) {
            try {
                // The copy gives a mutable ARGB_8888 source with an alpha channel, and
                // filter=false scales without smoothing. If the file can't be decoded, decodeFile
                // returns null and the exception is caught below.
                val bitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeFile(file.path).copy(Bitmap.Config.ARGB_8888, true),
                    overlayWidth, overlayHeight, false
                )
                val canvas = Canvas(bitmap)
                val paint = Paint()
                paint.alpha = overlayAlpha
                // DST_IN multiplies each pixel's alpha by the colour's alpha. With overlayAlpha
                // 128 the colour is 0x80000000, so an opaque pixel ends at alpha 128. Only the low
                // eight bits are kept, so 300 would become 44.
                canvas.drawColor((overlayAlpha and 0xff) shl 24, PorterDuff.Mode.DST_IN)
                // The name comes from the picked file, so each rebuild overwrites the same PNG;
                // PNG keeps the alpha channel.
                overlayImageFile = File(cacheDir, "${pickedImageFile?.nameWithoutExtension}.png")
                val stream = FileOutputStream(overlayImageFile)
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                MediaUtils.logError("newFile::" + overlayImageFile?.absolutePath, "TEST")
                // The preview decodes the PNG from disk, so it is refreshed only after the file is
                // written.
                showOverlayPreview()
            } catch (e: Exception) {
                e.printStackTrace()
                // No earlier overlay is left to be burned in with settings it was not made with.
                overlayImageFile = null
                showOverlayPreview()
                MediaUtils.showToast(this, getString(R.string.something_went_to_wrong))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MediaUtils.setLightStatusBar(this, true)
        viewModel = ViewModelProvider(this)[ExtractViewModel::class.java]
        binding = AddWatermarkBaseBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The dialog's stop action cancels the running FFmpeg command.
        val stopListener = ProcessDialogStopListener()
        videoProcessDialog = VideoProcessDialog(this, stopListener)
        val videoPath = intent.getStringExtra("fileUri")
        // The extra is read as a file path, and a missing extra throws here.
        videoFile = File(videoPath!!)

        binding.videoView.setVideo(MediaUtils.getFileUri(this, videoFile!!))
        // Matches the default centre position held in overlayPosition.
        binding.centerLayout.isSelected = true
        binding.widthEdit.addTextChangedListener(DimensionTextWatcher(binding.widthEdit))
        binding.heightEdit.addTextChangedListener(DimensionTextWatcher(binding.heightEdit))

        binding.opacitySeekBar.setOnSeekBarChangeListener(this)

        binding.chooseImageText.setOnClickListener(this)
        binding.topLeftLayout.setOnClickListener(this)
        binding.topRightLayout.setOnClickListener(this)
        binding.centerLayout.setOnClickListener(this)
        binding.bottomLeftLayout.setOnClickListener(this)
        binding.bottomRightLayout.setOnClickListener(this)
        // Every clickable view routes to onClick.
        binding.addWatermarkButton.setOnClickListener(this)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Save stays hidden until applyWatermark succeeds.
        saveMenuItem = menu?.findItem(R.id.action_save)!!
        saveMenuItem?.isVisible = false
        rightMenuItem = menu.findItem(R.id.action_right)!!
        return true
    }

    override fun onResume() {
        super.onResume()
        // Pausing in onResume as well keeps the video paused when the screen comes back.
        binding.videoView.pausePlayer()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.releasePlayer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_save -> {
                // Saving waits for storage permission, and SaveActionListener observes the result.
                ExtractViewModel.requestStoragePermissions(this).observe(
                    this, SaveActionListener(this)
                )
            }

            R.id.action_right -> {
                // The toolbar action and the watermark button both run applyWatermark.
                applyWatermark()
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            // Only request code 200 with RESULT_OK is handled, so a cancelled pick leaves
            // everything unchanged.
            if (requestCode == 200) {
                val selectedImage = intent?.data
                val path = MediaUtils.getFilePathFromUri(this, selectedImage!!)
                // A null or empty path leaves the previous image and options as they were.
                if (path != null && !path.isEmpty()) {
                    Log.i("testmain", path)
                    pickedImageFile = File(path)
                    createOverlayImage()
                    // The size and opacity controls appear only once an image has been picked.
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.imageOptionsLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_add_watermark_choose_image -> {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // Android 13 and later ask for the media read permissions, and earlier versions
                // ask for storage write access; the listener receives the picker intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(this).withPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ).withListener(ImagePermissionListener(this, intent)).onSameThread().check()
                } else {
                    Dexter.withContext(this).withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                        .withListener(StoragePermissionListener(this, intent)).onSameThread()
                        .check()
                }
            }

            R.id.btn_progress_add_watermark -> {
                applyWatermark()
            }

            else -> {
                // All five position buttons are cleared before the clicked one is marked, so only
                // one stays selected.
                binding.topLeftLayout.isSelected = false
                binding.topRightLayout.isSelected = false
                binding.centerLayout.isSelected = false
                binding.bottomLeftLayout.isSelected = false
                binding.bottomRightLayout.isSelected = false
                when (view?.id) {
                    R.id.ll_add_watermark_top_left -> {
                        overlayPosition = "overlay=5:5"
                        binding.topLeftLayout.isSelected = true
                    }

                    R.id.ll_add_watermark_top_right -> {
                        overlayPosition = "overlay=W-w-5:5"
                        binding.topRightLayout.isSelected = true
                    }

                    R.id.ll_add_watermark_center -> {
                        overlayPosition = "overlay=(W-w)/2:(H-h)/2"
                        binding.centerLayout.isSelected = true
                    }

                    R.id.ll_add_watermark_bottom_left -> {
                        overlayPosition = "overlay=5:H-h-5"
                        binding.bottomLeftLayout.isSelected = true
                    }

                    R.id.ll_add_watermark_bottom_right -> {
                        overlayPosition = "overlay=W-w-5:H-h-5"
                        binding.bottomRightLayout.isSelected = true
                    }
                }
                // Position affects only where FFmpeg places the image, so only the preview is
                // redrawn and the PNG is not rebuilt.
                showOverlayPreview()
            }
        }
    }

    /**
     * Opacity is not applied while dragging; see onStopTrackingTouch.
     */
    override fun onProgressChanged(
        seekBar: SeekBar?, progress: Int, fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Applied once when the drag ends, so the PNG is rewritten once per gesture rather than on
        // every step.
        overlayAlpha = binding.opacitySeekBar.progress

        createOverlayImage()
    }

}
