package com.jalvomex.ui.change_formate;

import app.dialogs.VideoProcessDialog;

import ffmpeg.TaskIdCounter;

/**
 * Stop action for the progress dialog. It only calls TaskIdCounter.cancel().
 */
public final class StopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        TaskIdCounter.cancel();
    }
}
