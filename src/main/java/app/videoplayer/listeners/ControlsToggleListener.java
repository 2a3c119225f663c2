/*
 * Toggles a video view's controls on a tap. If the play button is showing, the tap hides both the
 * overlay and the button; otherwise it asks the view to show its controls.
 */
package app.videoplayer.listeners;

import android.view.View;
import android.widget.ImageView;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsToggleListener implements View.OnClickListener {
    public final MyVideoView videoView;

    public ControlsToggleListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        MyVideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "this$0");
        // Throws a NullPointerException if ivPlayPause is null, because the visibility check below
        // reads it directly.
        Intrinsics.checkNotNull(videoView.ivPlayPause);
        // A visible play button means the controls are showing, so a tap hides them; otherwise it
        // shows them.
        if (videoView.ivPlayPause.getVisibility() == View.VISIBLE) {
            View overlay = videoView.viewOverlay;
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
            ImageView playPause = videoView.ivPlayPause;
            if (playPause != null) {
                playPause.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Reached whenever the play button is not VISIBLE, so both INVISIBLE and GONE lead here.
        videoView.showControls();
    }
}
