/*
 * Stop handler for the process dialog that cancels the FFmpeg execution in progress.
 */
package app.videocrop.handlers;

import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.FFmpeg;

public final class StopCallback implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
