package splitvideo;

import android.content.Intent;

import com.jalvomex.ui.extract_images.ExtractImageActivity;
import com.jalvomex.ui.split_video.SplitVideoActivity;

import java.io.File;

import app.dialogs.VideoProcessDialog;
import app.ui.FfmpegResultListener;

/**
 * The end of the split: closes the dialog and, when ffmpeg succeeded, lists the parts in the
 * output folder as videos.
 */
public final class SplitResultHandler implements FfmpegResultListener {
    public final VideoProcessDialog dialog;
    public final SplitVideoActivity activity;
    public final File folder;

    public SplitResultHandler(VideoProcessDialog dialog, SplitVideoActivity activity, File folder) {
        this.dialog = dialog;
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public final void onResult(int returnCode) {
        dialog.dismiss();
        if (returnCode == 0) {
            Intent intent = new Intent(activity, ExtractImageActivity.class);
            intent.putExtra("filePath", folder.getAbsolutePath());
            intent.putExtra("isVideo", true);
            activity.startActivity(intent);
        }
    }
}
