package listeners;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.edit_video.EditVideoActivity;

import app.ui.MediaUtils;

/**
 * EditVideoActivity's bars. Kind 2 is the cut range bar: the two thumbs, in milliseconds, become the
 * cut's start and end ("HH:MM:SS"), shown in the cut label. Kind 3 is the fade-out bar: its length,
 * in seconds, is shown in its label.
 */
public final class RangeListener implements OnRangeSeekbarChangeListener, OnSeekbarChangeListener {
    public final int kind;
    public final EditVideoActivity activity;

    public RangeListener(int kind, EditVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        activity.setStartTime(MediaUtils.formatDuration(false, minValue.longValue()));
        activity.setEndTime(MediaUtils.formatDuration(false, maxValue.longValue()));
        activity.getBinding().cutTimeText.setText(activity.getStartTime() + " - " + activity.getEndTime());
    }

    @Override
    public final void valueChanged(Number value) {
        activity.getBinding().fadeOutTitleText.setText(value + " s");
    }
}
