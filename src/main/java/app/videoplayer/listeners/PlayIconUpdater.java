/*
 * Runs on demand to set a video view's play/pause icon from a player state code. Code 3 shows the
 * pause icon and 4 shows the play icon. Code 5 also shows the play icon and resets the saved stop
 * position to 0. Any other code changes nothing.
 */
package app.videoplayer.listeners;

import android.widget.ImageView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayIconUpdater implements Runnable {
    public final int state;
    public final MyVideoView videoView;

    public PlayIconUpdater(int state, MyVideoView videoView) {
        this.state = state;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        MyVideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "this$0");
        if (state != 3) {
            if (state != 4) {
                if (state == 5) {
                    // A later resume seeks to position 0, unless the current position has already
                    // reached endTime, in which case it seeks to startTime.
                    videoView.videoStopPosition = 0;
                    ImageView playPause = videoView.ivPlayPause;
                    if (playPause != null) {
                        playPause.setImageResource(R.drawable.ic_video_play);
                    }
                }
            } else {
                ImageView playPause = videoView.ivPlayPause;
                if (playPause != null) {
                    playPause.setImageResource(R.drawable.ic_video_play);
                }
            }
        } else {
            ImageView playPause = videoView.ivPlayPause;
            if (playPause != null) {
                playPause.setImageResource(R.drawable.ic_video_pause);
            }
        }
    }
}
