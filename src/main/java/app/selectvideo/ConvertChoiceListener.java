/*
 * Receives an FFmpeg return code through FfmpegResultListener, closes the progress dialog and, on
 * success, hands the stored file's path to GifConvertActivity. It holds the dialog, the
 * SelectVideo activity and the file for use when the result arrives.
 */
package app.selectvideo;

import android.content.Intent;

import app.dialogs.VideoProcessDialog;
import app.ui.FfmpegResultListener;

import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;

import java.io.File;

public final class ConvertChoiceListener implements FfmpegResultListener {
    public final VideoProcessDialog dialog;
    public final SelectVideo activity;
    public final File file;

    public ConvertChoiceListener(final VideoProcessDialog dialog, final SelectVideo activity,
                                 final File file) {
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    /**
     * Return code 0 (success) opens GifConvertActivity for the file and finishes SelectVideo, so
     * back won't return to it. Other return codes start nothing.
     */
    @Override
    public final void onResult(final int returnCode) {
        // The isShowing guard means a dialog that is already closed is not dismissed again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (returnCode == 0) {
            final Intent intent = new Intent(activity, GifConvertActivity.class);
            intent.putExtra("filePath", file.getAbsolutePath());
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
