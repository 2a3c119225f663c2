package callbacks;

import android.content.Intent;

import com.jalvomex.ui.edit_video.EditVideoActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import app.ui.FfmpegResultListener;

/**
 * The end of EditVideoActivity's cut job (SpeedCallback, PitchCallback and FadeCallback end the
 * fast, slow and fade jobs the same way): the process dialog closes, and on success the output
 * becomes the input, opens in VideoDetailActivity as "videoPath" and is loaded into the preview.
 */
public class CutCallback implements FfmpegResultListener {
    public final EditVideoActivity activity;

    public CutCallback(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int returnCode) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        if (returnCode == 0) {
            activity.setInputFile(activity.getOutputFile());
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", String.valueOf(activity.getInputFile()));
            activity.startActivity(intent);
            activity.loadVideoPreview();
        }
    }
}
