/*
 * Result callback for a processing job started from All_functionActivity. It clears the progress
 * dialog and, when the job succeeds, hands the produced file to the video detail screen and
 * refreshes the activity's video info.
 */
package activitycallbacks;

import android.content.Intent;

import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

public final class OpenVideoDetailOnceListener implements app.ui.FfmpegResultListener {
    public final All_functionActivity activity;
    public OpenVideoDetailOnceListener(All_functionActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the process dialog if it is open. Only return code 0 opens VideoDetailActivity, passing
     * the output file as "videoPath".
     */
    @Override
    public final void onResult(int returnCode) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        if (returnCode == 0) {
            // The activity's current input becomes the file the job produced before the detail
            // screen is opened.
            activity.inputFile = activity.outputFile;
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            // String.valueOf turns a null file into the text "null" rather than throwing.
            intent.putExtra("videoPath", String.valueOf(activity.inputFile));
            activity.startActivity(intent);
            activity.loadVideoInfo();
        }
    }
}
