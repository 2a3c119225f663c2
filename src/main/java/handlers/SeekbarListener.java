package handlers;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.all_function.All_functionActivity;

/**
 * The fast-motion bar of All_functionActivity (kind 2): a value of 0..100 plays the video 1x..2x as
 * fast, so its timestamps are divided by the speed and the audio tempo multiplied by it.
 */
public final class SeekbarListener implements OnSeekbarChangeListener {
    public final int kind;
    public final All_functionActivity activity;

    public SeekbarListener(int kind, All_functionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number value) {
        float speed = 1 + value.floatValue() / 100;
        activity.fastVideoSpeed = 1 / speed;
        activity.fastAudioSpeed = speed;
        activity.getBinding().fastTitleText.setText(speed + "x");
    }
}
