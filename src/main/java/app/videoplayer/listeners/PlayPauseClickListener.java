/*
 * Handles the play/pause button by checking whether the view's MediaPlayer is playing. When it is
 * playing, the click saves the current position as the stop position, pauses, and stops the
 * progress timer. When it is not playing, the click starts the player, reports state 3, seeks to
 * the saved stop position and restarts the timer. A missing texture view only logs a message.
 */
package app.videoplayer.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.jalvomex.customViews.videoPlayer.MyTextureView;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import player.PlayerStateHandler;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final MyVideoView videoView;

    public PlayPauseClickListener(MyVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        MyVideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "this$0");
        MyTextureView myTextureView = videoView.videoView;
        if (myTextureView == null) {
            Log.i("myvideiview", "is null");
            return;
        }
        MediaPlayer mediaPlayer = myTextureView.mediaPlayer;
        // A null MediaPlayer counts as not playing, so the click takes the resume path.
        boolean isPlaying = mediaPlayer != null ? mediaPlayer.isPlaying() : false;

        if (isPlaying) {
            MyTextureView myTextureView2 = videoView.videoView;
            Intrinsics.checkNotNull(myTextureView2);
            // Saved so that the next resume seeks back to this point.
            videoView.videoStopPosition = myTextureView2.getCurrentPosition();
            MyTextureView myTextureView3 = videoView.videoView;
            if (myTextureView3 != null) {
                myTextureView3.pausePlayback();
            }
            Timer timer = videoView.timer;
            if (timer != null) {
                // The timer and its task are both cancelled so that progress updates stop while
                // paused. A cancelled java.util.Timer accepts no new tasks.
                timer.cancel();
            }
            Timer timer2 = videoView.timer;
            if (timer2 != null) {
                timer2.purge();
            }
            TimerTask timerTask = videoView.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            Log.i("myvideiview", "is not null");
            return;
        }
        MyTextureView myTextureView4 = videoView.videoView;
        Integer currentPosition = myTextureView4 != null ? Integer.valueOf(myTextureView4.getCurrentPosition()) : null;
        // A null texture view gives a null position, which throws here.
        Intrinsics.checkNotNull(currentPosition);
        // Resuming at or past endTime restarts from startTime. Otherwise it resumes from the saved
        // stop position (the last pause or seekbar drag), not the current one.
        if (currentPosition.intValue() >= videoView.endTime) {
            videoView.videoStopPosition = videoView.startTime;
        }
        MyTextureView myTextureView5 = videoView.videoView;
        if (myTextureView5 != null) {
            MediaPlayer mediaPlayer2 = myTextureView5.mediaPlayer;
            if (mediaPlayer2 != null) {
                // Start and state report happen only when a MediaPlayer exists, but the seek and
                // startTimer below run in every case.
                mediaPlayer2.start();
                MyTextureView.PlayerStateListener playerStateListener = myTextureView5.playerStateListener;
                if (playerStateListener != null) {
                    ((PlayerStateHandler) playerStateListener).onStateChanged(3);
                }
            }
        }
        MyTextureView myTextureView6 = videoView.videoView;
        if (myTextureView6 != null) {
            // Example: with startTime 1000 and endTime 5000, a pause at 5000 resets the stop
            // position to 1000, so playback resumes there.
            myTextureView6.seekTo(videoView.videoStopPosition);
        }
        videoView.startTimer();
    }
}
