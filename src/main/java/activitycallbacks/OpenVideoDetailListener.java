/*
 * Reacts to a finished processing job. It always closes the progress dialog, and only on a zero
 * return code does it promote the output file to input and show it on the video detail screen.
 */
package activitycallbacks;

import android.content.Intent;

import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

public final class OpenVideoDetailListener implements app.ui.FfmpegResultListener {

    public final All_functionActivity activity;

    public OpenVideoDetailListener(All_functionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode) {
        // The dialog is closed whatever the code is, so a failed job doesn't leave it on screen.
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        if (returnCode == 0) {
            // The input is replaced before the intent is built, so the extra carries the new file.
            activity.inputFile = activity.outputFile;
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", String.valueOf(activity.inputFile));
            activity.startActivity(intent);
            activity.loadVideoInfo();
        }
    }
}
