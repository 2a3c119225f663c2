package app.selectvideo;

import app.dialogs.VideoProcessDialog;
import ffmpeg.TaskIdCounter;

/**
 * Stopping the process dialog only calls TaskIdCounter.reset.
 */
public final class ExtractDialogStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        TaskIdCounter.reset();
    }
}
