/*
 * Starts the compress screen from the result screen. It passes the current video's absolute path
 * under the "videoPath" extra, so VideoCompress opens the same file.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.jalvomex.ui.compress.VideoCompress;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

/**
 * Kind 1, the result screen's "Compress": opens VideoCompress with the shown video.
 */
public final class CompressClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDetailActivity activity;

    public CompressClickListener(int kind, VideoDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, VideoCompress.class);
        // The path is read at click time, not when the listener is built.
        intent.putExtra("videoPath", activity.getVideoFile().getAbsolutePath());
        activity.startActivity(intent);
    }
}
