package com.jalvomex.ui.all_function;

import app.dialogs.VideoProcessDialog;

import ffmpeg.TaskIdCounter;

/**
 * Handed to the activity's VideoProcessDialog in onCreate. It holds no state of its own.
 */
public final class All_functionActivity$ProcessStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        TaskIdCounter.cancel();
    }
}
