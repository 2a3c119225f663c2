package com.jalvomex.ui.compress

import app.dialogs.VideoProcessDialog
import ffmpeg.TaskIdCounter

/**
 * Stopping the progress dialog cancels the running task through TaskIdCounter.
 */
class VideoCompressStopListener : VideoProcessDialog.ProcessDialogListener {
    override fun onStop() {
        TaskIdCounter.cancel()
    }
}
