/*
 * Toggles playback of the crop screen's video and keeps the slice seek bar in step. Pausing
 * unblocks the slice handles and clears the bar's playing flag. Playing restarts from the left
 * handle and puts the indicator there. It also sends message 0 to the activity's progress handler,
 * but only if that handler is not already marked running.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;
import com.jalvomex.ui.videocrop.VideoSliceSeekBar;

public final class PlayPauseListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        // The icon is chosen from the state before the toggle. A playing video gets the play icon
        // because this click is about to pause it.
        if (activity.videoView != null && activity.videoView.isPlaying()) {
            activity.playPauseButton.setBackgroundResource(R.drawable.ic_video_play);
        } else {
            activity.playPauseButton.setBackgroundResource(R.drawable.ic_video_pause);
        }
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.videoSliceSeekBar.setSliceBlocked(false);
            VideoSliceSeekBar sliceSeekBar = activity.videoSliceSeekBar;
            sliceSeekBar.playing = false;
            sliceSeekBar.invalidate();
        } else {
            // Playback always restarts from the left slice handle, not from where it was paused.
            activity.videoView.seekTo(activity.videoSliceSeekBar.getLeftProgress());
            activity.videoView.start();
            VideoSliceSeekBar sliceSeekBar = activity.videoSliceSeekBar;
            int leftProgress = sliceSeekBar.getLeftProgress();
            sliceSeekBar.playing = true;
            // The left handle's progress is converted to a drawing position so the indicator
            // starts at that handle.
            sliceSeekBar.indicatorPosition = sliceSeekBar.progressToPosition(leftProgress);
            sliceSeekBar.invalidate();
            // The running flag stops a second message 0 from being sent when play is pressed while
            // the handler is already marked running.
            if (!activity.progressHandler.running) {
                activity.progressHandler.running = true;
                activity.progressHandler.sendEmptyMessage(0);
            }
        }

    }

    public PlayPauseListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
