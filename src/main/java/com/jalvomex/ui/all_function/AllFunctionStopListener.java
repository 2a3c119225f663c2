/*
 * Cancels the running FFmpeg work whenever the process dialog it is handed to calls onStop.
 */
package com.jalvomex.ui.all_function;

import app.dialogs.VideoProcessDialog;

import com.arthenica.mobileffmpeg.FFmpeg;

public final class AllFunctionStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
