package com.jalvomex.ui.merge_video;

import app.dialogs.VideoProcessDialog;

import ffmpeg.TaskIdCounter;

/**
 * The type Stop listener.
 */
public final class StopListener implements VideoProcessDialog.ProcessDialogListener {

    /**
     * On stop.
     */
    @Override
    public final void onStop() {
        // Stop does not name a task id; it goes through the same class that issues every id.
        TaskIdCounter.cancel();

    }
}
