/*
 * Handles the end of a processing job on All_functionActivity. It closes the progress dialog and,
 * on success, makes the output file the new input, opens the video detail screen for it and
 * reloads the video info.
 */
package activitycallbacks;

import android.content.Intent;

import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

public final class OpenVideoDetailDoubleDismissListener implements app.ui.FfmpegResultListener {
    public final All_functionActivity activity;

    public OpenVideoDetailDoubleDismissListener(All_functionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        // Any nonzero code leaves inputFile unchanged and opens nothing, so closing the dialog is
        // the only effect.
        if (returnCode == 0) {
            activity.inputFile = activity.outputFile;
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", String.valueOf(activity.inputFile));
            activity.startActivity(intent);
            activity.loadVideoInfo();
        }
    }
}
