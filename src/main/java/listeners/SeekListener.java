package listeners;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.edit_video.EditVideoActivity;

/**
 * The fast-motion bar of EditVideoActivity (kind 3): a value of 0..100 plays the video 1x..2x as
 * fast, so its timestamps are divided by the speed and the audio tempo multiplied by it.
 */
public final class SeekListener implements OnSeekbarChangeListener {
    public final int kind;
    public final EditVideoActivity activity;

    public SeekListener(int kind, EditVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number value) {
        float speed = 1 + value.floatValue() / 100;
        activity.setFastSpeed(1 / speed);
        activity.setFastPitch(speed);
        activity.getBinding().fastTitleText.setText(speed + "x");
    }
}
