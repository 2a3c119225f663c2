/*
 * Receives the exit code of an FFmpeg run for the crop screen and acts on it. On success it opens
 * the detail screen with the activity's output path. On cancel or failure it deletes the file at
 * the path given to the constructor and passes that path to the activity's clearOutput. The
 * progress dialog is dismissed before any branch runs.
 */
package app.videocrop.handlers;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.jalvomex.ui.video_detail.VideoDetailActivity;
import com.jalvomex.ui.videocrop.VideoCropActivity;

import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

public final class FFmpegExecuteCallback implements ExecuteCallback {
    public final VideoCropActivity activity;
    public final VideoProcessDialog progressDialog;
    public final String outputPath;

    @Override
    public final void apply(long executionId, int returnCode) {
        Log.d("TAG", String.format("FFmpeg process exited with rc %d.", returnCode));
        Log.d("TAG", "FFmpeg process output:");
        Config.getLastCommandOutput();
        progressDialog.dismiss();
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            progressDialog.dismiss();
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            // The path sent on is read from the activity's outputPath, not from this callback's
            // own outputPath field.
            intent.putExtra("videoPath", activity.outputPath);
            activity.startActivity(intent);
        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            Log.d("ffmpegfailure", outputPath);
            // Cleanup errors are only logged, so a failed delete or clearOutput never throws out
            // of the callback.
            try {
                new File(outputPath).delete();
                activity.clearOutput(outputPath);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.i("ffmpegfailure", String.valueOf(e));
            }
        } else {
            Log.d("ffmpegfailure", outputPath);
            try {
                new File(outputPath).delete();
                activity.clearOutput(outputPath);
                Toast.makeText(activity, "Something went Wrong !!", Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
                e.printStackTrace();
                Log.i("ffmpegfailure", String.valueOf(e));
            }
        }
    }

    public FFmpegExecuteCallback(VideoCropActivity activity, VideoProcessDialog progressDialog, String outputPath) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.outputPath = outputPath;
    }

}
