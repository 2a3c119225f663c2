package callbacks;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.edit_video.EditVideoActivity;

import app.ui.FfmpegResultListener;

/**
 * One callback class for several kinds of events; kind 5 is the end of an ffmpeg execution, whose
 * return code goes on to the FfmpegResultListener target. Kinds 3 (All_functionActivity) and 4
 * (EditVideoActivity) are the slow-motion bar: a value of 0..100 plays the video 1x..2x as slow, so
 * its timestamps are multiplied by the factor and the audio tempo divided by it.
 */
public final class CommandCallback implements ExecuteCallback, OnSeekbarChangeListener {
    public final int kind;
    public final Object target;

    public CommandCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        if (kind == 5) {
            ((FfmpegResultListener) target).onResult(returnCode);
        }
    }

    @Override
    public final void valueChanged(Number value) {
        float factor = 1 + value.floatValue() / 100;
        if (kind == 3) {
            All_functionActivity activity = (All_functionActivity) target;
            activity.slowVideoSpeed = factor;
            activity.slowAudioSpeed = 1 / factor;
            activity.getBinding().slowTitleText.setText(factor + "x");
        } else if (kind == 4) {
            EditVideoActivity activity = (EditVideoActivity) target;
            activity.setSlowSpeed(factor);
            activity.setSlowPitch(1 / factor);
            activity.getBinding().slowTitleText.setText(factor + "x");
        }
    }
}
