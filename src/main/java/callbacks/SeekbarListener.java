package callbacks;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;

import app.ui.MediaUtils;

/**
 * The audio range bar's listener on the merge screen (kind 1): the chosen stretch, in
 * milliseconds, becomes the audio's ffmpeg -ss/-to times and its label.
 */
public final class SeekbarListener implements OnRangeSeekbarChangeListener {
    public final int kind;
    public final AudioVideoMergeActivity activity;

    public SeekbarListener(int kind, AudioVideoMergeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        activity.audioStartTime = MediaUtils.formatDuration(false, minValue.longValue());
        activity.audioEndTime = MediaUtils.formatDuration(false, maxValue.longValue());
        activity.getBinding().cutAudioText.setText(activity.audioStartTime + " - " + activity.audioEndTime);
    }
}
