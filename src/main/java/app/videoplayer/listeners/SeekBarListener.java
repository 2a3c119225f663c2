/*
 * Keeps the video in step with the user's drags on a seek bar, clamped to the view's startTime to
 * endTime range. Progress changes made by code, and the start and end of a touch, are ignored.
 */
package app.videoplayer.listeners;

import android.widget.SeekBar;

import com.jalvomex.customViews.videoPlayer.MyTextureView;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MyVideoView videoView;

    public SeekBarListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            MyVideoView videoView = this.videoView;
            // A drag past the end snaps back to startTime, not to endTime. Example: with start
            // 1000 and end 5000, a drag to 6000 gives 1000, and a drag to 500 also gives 1000.
            if (progress > videoView.getEndTime()) {
                progress = videoView.getStartTime();
            } else if (progress < videoView.getStartTime()) {
                progress = videoView.getStartTime();
            }
            // Kept as the stop position too, so that play resumes from the drag, not the pause.
            videoView.videoStopPosition = progress;
            MyTextureView videoView2 = videoView.getVideoView();
            if (videoView2 != null) {
                videoView2.seekTo(progress);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
