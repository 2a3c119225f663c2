package app.selectvideo;

import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Stopping the process dialog only calls FFmpeg.cancel.
 */
public final class ExtractDialogStopListener implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
