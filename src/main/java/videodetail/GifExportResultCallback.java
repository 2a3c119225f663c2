/*
 * Reacts to ffmpeg's return code at the end of the result screen's GIF export, using the dialog,
 * activity and output file given at construction.
 */
package videodetail;

import android.content.Intent;

import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import java.io.File;

import app.dialogs.VideoProcessDialog;
import app.ui.FfmpegResultListener;

/**
 * End of the result screen's GIF export: the dialog is dismissed, and on success (0)
 * GifConvertActivity shows the GIF.
 */
public final class GifExportResultCallback implements FfmpegResultListener {
    public final VideoProcessDialog dialog;
    public final VideoDetailActivity activity;
    /**
     * The GIF that ffmpeg writes; its absolute path is passed to GifConvertActivity as the
     * "filePath" extra.
     */
    public final File file;

    public GifExportResultCallback(VideoProcessDialog dialog, VideoDetailActivity activity, File file) {
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onResult(int returnCode) {
        // Dismissed before the code is checked, so a failed or cancelled run still closes the
        // dialog and leaves the user on the result screen.
        dialog.dismiss();
        if (returnCode == 0) {
            Intent intent = new Intent(activity, GifConvertActivity.class);
            intent.putExtra("filePath", file.getAbsolutePath());
            activity.startActivity(intent);
        }
    }
}
