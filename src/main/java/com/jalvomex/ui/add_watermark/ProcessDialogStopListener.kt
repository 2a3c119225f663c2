package com.jalvomex.ui.add_watermark

import app.dialogs.VideoProcessDialog
import ffmpeg.TaskIdCounter

/**
 * Stopping the process dialog calls cancelAll on the shared task counter.
 */
class ProcessDialogStopListener : VideoProcessDialog.ProcessDialogListener {
    override fun onStop() {
        TaskIdCounter.cancelAll()
    }
}
