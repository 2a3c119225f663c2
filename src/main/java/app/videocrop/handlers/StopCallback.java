package app.videocrop.handlers;

import dialogs.VideoProcessDialog;
import processing.FFmpegExecutor;

/**
 * The dialog's stop action cancels the running FFmpeg execution.
 */
public final class StopCallback implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpegExecutor.cancel();
    }
}
