/*
 * Receives the exit code of a format conversion and finishes it on the given screen. It closes the
 * progress dialog, then either opens the detail screen on the converted file or replays the source
 * video and shows an error toast.
 */
package format.convert;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ui.FfmpegResultListener;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.change_formate.ChangeFormate;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertResultCallback implements FfmpegResultListener {

    public final ChangeFormate activity;

    public ConvertResultCallback(ChangeFormate activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        Log.d("videoChangeCode",String.valueOf(code));
        // Zero counts as success. The temp output becomes the screen's current video before its
        // path is sent, so the detail screen gets the converted file.
        if (code == 0) {
            activity.videoFile = activity.tempFile;
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", String.valueOf(activity.videoFile));
            intent.putExtra("changeFormat", "changeFormat");
            activity.startActivity(intent);
            return;
        }
        // Any nonzero code restarts the original video, which the click handler released before
        // converting.
        activity.playVideo(activity.getVideoPath());
        String message = activity.getResources().getString(R.string.something_went_to_wrong_change_formate);
        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…_to_wrong_change_formate)");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
