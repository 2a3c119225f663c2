/*
 * Sets up a video view once its MediaPlayer is prepared. The clip's duration becomes both endTime
 * and the seek bar maximum, playback is paused, and the timer and controls are started.
 */
package app.videoplayer.listeners;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.jalvomex.customViews.videoPlayer.MyTextureView;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import app.ui.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MyVideoView videoView;

    public VideoPreparedListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MyVideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "this$0");
        // Overwrites any endTime set before preparation with the full duration in milliseconds.
        videoView.endTime = mp.getDuration();
        ProgressBar seekbar = videoView.seekbar;
        if (seekbar != null) {
            seekbar.setMax(mp.getDuration());
        }
        MediaUtils.logError("duration:" + mp.getDuration(), videoView.TAG);
        MyTextureView myTextureView = videoView.videoView;
        if (myTextureView != null) {
            // Paused straight away, so the loaded video waits for the play button.
            myTextureView.pausePlayback();
        }
        videoView.startTimer();
        videoView.showControls();
    }
}
