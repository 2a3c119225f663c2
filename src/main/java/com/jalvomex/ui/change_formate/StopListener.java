package com.jalvomex.ui.change_formate;

import app.dialogs.VideoProcessDialog;

import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Stop action for the progress dialog. It only calls FFmpeg.cancel().
 */
public final class StopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
