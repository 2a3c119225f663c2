/*
 * Applies one playback position to a MyVideoView's seekbar and time label. The position is fixed
 * when the runnable is built, so a queued run shows that moment rather than the current one. It is
 * in the same unit as the player's duration.
 */
package app.runnables;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import app.ui.MediaUtils;

/**
 * Kind 1, posted by MyVideoView's timer each second: moves the seekbar to the playback position
 * and shows "position / duration".
 */
public final class UiUpdateRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final MyVideoView videoView;

    public UiUpdateRunnable(int position, int kind, MyVideoView videoView) {
        this.position = position;
        this.kind = kind;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        if (videoView.seekbar != null) {
            videoView.seekbar.setProgress(position);
        }
        // Each view is null-checked on its own, so a missing label still lets the seekbar move.
        // The duration is read afresh on every run.
        if (videoView.tvDuration != null && videoView.videoView != null) {
            videoView.tvDuration.setText(MediaUtils.formatDuration(false, position) + " / "
                    + MediaUtils.formatDuration(false, videoView.videoView.getDuration()));
        }
    }
}
