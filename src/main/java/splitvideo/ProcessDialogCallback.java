package splitvideo;

import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * The split dialog's Stop: cancels the running ffmpeg.
 */
public final class ProcessDialogCallback implements VideoProcessDialog.ProcessDialogListener {
    @Override
    public final void onStop() {
        FFmpeg.cancel();
    }
}
