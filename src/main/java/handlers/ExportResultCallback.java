/*
 * Receives the exit code of an FFmpeg run started from the merge screen. It closes that run's
 * progress dialog and, on success, opens the video detail screen for the activity's output file.
 */
package handlers;

import android.content.Intent;

import app.ui.FfmpegResultListener;

import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import app.dialogs.VideoProcessDialog;

import java.io.File;

 public final class ExportResultCallback implements FfmpegResultListener {
    public final VideoProcessDialog dialog;
    public final AudioVideoMergeActivity activity;

    public ExportResultCallback(VideoProcessDialog dialog, AudioVideoMergeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override 
    public final void onResult(int returnCode) {
        // The isShowing check skips dismiss when the dialog has already been closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Opens the exported video on success
        if (returnCode == 0) {
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            File outputFile = activity.outputFile;
            intent.putExtra("videoPath", outputFile != null ? outputFile.getAbsolutePath() : null);
            activity.startActivity(intent);
        }
    }

}
