/*
 * On a successful job it closes the progress dialog, makes the output the new input, returns the
 * rotation state to zero and opens the video detail screen. On failure only the dialog is closed.
 */
package activitycallbacks;

import android.content.Intent;

import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

public final class OpenVideoDetailResetRotationListener implements app.ui.FfmpegResultListener {
    public final All_functionActivity activity;

    public OpenVideoDetailResetRotationListener(All_functionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        if (returnCode == 0) {
            activity.inputFile = activity.outputFile;
            // Both the stored rotation index and the view's drawn angle go back to 0, so the two
            // stay in step for the new input.
            activity.rotationIndex = 0;
            activity.getBinding().rotationView.setRotation(0.0f);
            activity.inputFile = activity.outputFile;
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", String.valueOf(activity.inputFile));
            activity.startActivity(intent);
            // startActivity only queues the new screen, so this reload still runs on the current
            // activity first.
            activity.loadVideoInfo();
        }
    }
}
