package app.videoplayer.listeners;

import android.widget.ImageView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import app.util.NullChecks;

/**
 * Sets the play/pause icon from a player state: 3 shows pause, 4 and 5 show play. Any other state
 * changes nothing.
 */
public final class PlayIconUpdater implements Runnable {
    public final int state;
    public final MyVideoView videoView;

    public PlayIconUpdater(int state, MyVideoView videoView) {
        this.state = state;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        int unused = MyVideoView.DEFAULT_STATE;

        MyVideoView videoView = this.videoView;
        NullChecks.checkParameter(videoView, "this$0");
        int i = this.state;
        if (i != 3) {
            if (i != 4) {
                if (i == 5) {
                    // State 5 also resets the stop position to 0, so the next resume seeks to 0
                    // rather than to startTime.
                    videoView.videoStopPosition = 0;
                    ImageView imageView = videoView.ivPlayPause;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_video_play);
                    }
                }
            } else {
                ImageView imageView2 = videoView.ivPlayPause;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_video_play);
                }
            }
        } else {
            ImageView imageView3 = videoView.ivPlayPause;
            if (imageView3 != null) {
                imageView3.setImageResource(R.drawable.ic_video_pause);
            }
        }
    }
}
