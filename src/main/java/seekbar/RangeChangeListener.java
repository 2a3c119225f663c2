package seekbar;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.jalvomex.ui.all_function.All_functionActivity;

import app.ui.MediaUtils;

/**
 * The cut range bar of All_functionActivity: the two thumbs, in milliseconds, become the cut's
 * start and end ("HH:MM:SS"), shown in the cut label.
 */
public final class RangeChangeListener implements OnRangeSeekbarChangeListener {
    public final All_functionActivity activity;

    public RangeChangeListener(All_functionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        activity.startTime = MediaUtils.formatDuration(false, minValue.longValue());
        activity.endTime = MediaUtils.formatDuration(false, maxValue.longValue());
        activity.getBinding().cutTimeText.setText(activity.startTime + " - " + activity.endTime);
    }
}
