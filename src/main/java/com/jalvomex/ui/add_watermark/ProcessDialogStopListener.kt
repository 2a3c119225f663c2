package com.jalvomex.ui.add_watermark

import app.dialogs.VideoProcessDialog
import com.arthenica.mobileffmpeg.FFmpeg

/**
 * Stopping the process dialog cancels the running ffmpeg.
 */
class ProcessDialogStopListener : VideoProcessDialog.ProcessDialogListener {
    override fun onStop() {
        FFmpeg.cancel()
    }
}
