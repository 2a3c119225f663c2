package merge;

import android.content.Intent;

import com.jalvomex.ui.merge_video.MergeVideoActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import java.io.File;

import app.ui.FfmpegResultListener;

/**
 * The end of the merge: closes the process dialog and, when ffmpeg succeeded, opens the result
 * screen on the merged video.
 */
public final class MergeResultListener implements FfmpegResultListener {
    public final MergeVideoActivity activity;
    public final File outputFile;

    public MergeResultListener(MergeVideoActivity activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
    }

    @Override
    public final void onResult(int returnCode) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        if (returnCode == 0) {
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", outputFile.getAbsolutePath());
            activity.startActivity(intent);
        }
    }
}
