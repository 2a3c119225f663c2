package handlers;

import app.dialogs.VideoProcessDialog;

import ffmpeg.TaskIdCounter;

public final class ProgressStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        // Stopping from the dialog cancels through the shared task counter.
        TaskIdCounter.cancel();
    }
}
