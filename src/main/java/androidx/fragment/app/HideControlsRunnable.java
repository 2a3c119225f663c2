package androidx.fragment.app;

import android.view.View;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

/**
 * MyVideoView's delayed runnable; kind 3 hides the player's controls (the overlay and the
 * play/pause button), as a tap on a showing player does.
 */
public final class HideControlsRunnable implements Runnable {
    public final int kind;
    public final MyVideoView videoView;

    public HideControlsRunnable(int kind, MyVideoView videoView) {
        this.kind = kind;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        if (videoView.viewOverlay != null) {
            videoView.viewOverlay.setVisibility(View.GONE);
        }
        if (videoView.ivPlayPause != null) {
            videoView.ivPlayPause.setVisibility(View.GONE);
        }
    }
}
