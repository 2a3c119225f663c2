/*
 * Sets up the crop screen once the player has loaded the video. The slice bar spans the whole clip
 * in milliseconds, with its thumbs at both ends, and the clip's length is also stored statically
 * on VideoCropActivity. The preview is then moved slightly past the start.
 */
package com.jalvomex.ui.videocrop;

import android.media.MediaPlayer;

public final class VideoCropPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoCropActivity activity;

    public VideoCropPreparedListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.videoSliceSeekBar.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
            // A moved thumb changes the slice: the preview goes to its start.
            @Override
            public void seekBarValueChanged(int leftProgress, int rightProgress) {
                activity.videoView.seekTo(leftProgress);
            }
        });
        // MediaPlayer reports the duration in milliseconds, so the stored value, the bar's maximum
        // and its right thumb share that unit.
        VideoCropActivity.setVideoDuration(mediaPlayer.getDuration());
        activity.videoSliceSeekBar.setMaxValue(mediaPlayer.getDuration());
        activity.videoSliceSeekBar.setLeftProgress(0);
        activity.videoSliceSeekBar.setRightProgress(mediaPlayer.getDuration());
        // With a zero minimum difference the two thumbs may meet, which allows an empty slice.
        activity.videoSliceSeekBar.setProgressMinDiff(0);
        activity.videoView.seekTo(100);
    }
}
