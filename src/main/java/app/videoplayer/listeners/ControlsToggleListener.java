package app.videoplayer.listeners;

import android.view.View;
import android.widget.ImageView;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import app.util.NullChecks;

public final class ControlsToggleListener implements View.OnClickListener {
    public final MyVideoView videoView;

    public ControlsToggleListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        int unused = MyVideoView.DEFAULT_STATE;

        MyVideoView videoView = this.videoView;
        NullChecks.checkParameter(videoView, "this$0");
        // Throws if ivPlayPause is null, before any visibility change.
        NullChecks.checkNotNull(videoView.ivPlayPause);
        // 0 is View.VISIBLE and 8 is View.GONE. A visible play button means the controls are
        // showing, so a tap hides them; otherwise it shows them.
        if (videoView.ivPlayPause.getVisibility() == 0) {
            View view3 = videoView.viewOverlay;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            ImageView imageView = videoView.ivPlayPause;
            if (imageView != null) {
                imageView.setVisibility(8);
                return;
            }
            return;
        }
        videoView.showControls();
    }
}
