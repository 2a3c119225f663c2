package com.jalvomex.ui.compress

import app.dialogs.VideoProcessDialog
import com.arthenica.mobileffmpeg.FFmpeg

/**
 * Stopping the progress dialog cancels the running ffmpeg.
 */
class VideoCompressStopListener : VideoProcessDialog.ProcessDialogListener {
    override fun onStop() {
        FFmpeg.cancel()
    }
}
