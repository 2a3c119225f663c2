package progress;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.all_function.All_functionActivity;

/**
 * The fade-in bar of All_functionActivity (kind 2): shows the chosen length, in seconds, in its
 * label.
 */
public final class ProgressChangeListener implements OnSeekbarChangeListener {
    public final int kind;
    public final All_functionActivity activity;

    public ProgressChangeListener(int kind, All_functionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number value) {
        activity.getBinding().fadeInTitleText.setText(value + " s");
    }
}
