package com.jalvomex.ui.merge_video;

import app.dialogs.VideoProcessDialog;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * The type Stop listener.
 */
public final class StopListener implements VideoProcessDialog.ProcessDialogListener {

    /**
     * On stop.
     */
    @Override
    public final void onStop() {
        // Stop does not name a task id; it stops every running ffmpeg.
        FFmpeg.cancel();

    }
}
