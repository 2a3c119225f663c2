package player;

import android.app.Activity;
import android.content.Context;

import com.jalvomex.customViews.videoPlayer.MyTextureView;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import app.videoplayer.listeners.PlayIconUpdater;

/**
 * MyVideoView's player state listener: each state that MyTextureView reports sets the play/pause
 * icon on the UI thread (-1 error, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 stopped).
 */
public final class PlayerStateHandler implements MyTextureView.PlayerStateListener {
    public final Context context;
    public final MyVideoView videoView;

    public PlayerStateHandler(Context context, MyVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    public final void onStateChanged(int state) {
        ((Activity) context).runOnUiThread(new PlayIconUpdater(state, videoView));
    }
}
