package trim;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.edit_video.EditVideoActivity;

/**
 * The fade-in bar of EditVideoActivity (kind 3): shows the chosen length, in seconds, in its label.
 * The fade job reads the length from the bar itself.
 */
public final class FadeInListener implements OnSeekbarChangeListener {
    public final int kind;
    public final EditVideoActivity activity;

    public FadeInListener(int kind, EditVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number value) {
        activity.getBinding().fadeInTitleText.setText(value + " s");
    }
}
