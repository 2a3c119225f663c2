/*
 * Stopping the process dialog cancels the running FFmpeg execution through FFmpeg.cancel().
 */
package handlers;

import app.dialogs.VideoProcessDialog;

import com.arthenica.mobileffmpeg.FFmpeg;

public final class ProgressStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
