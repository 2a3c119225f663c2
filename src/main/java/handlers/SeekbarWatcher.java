package handlers;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.jalvomex.ui.all_function.All_functionActivity;

/**
 * The fade-out bar of All_functionActivity (kind 2): shows the chosen length, in seconds, in its
 * label.
 */
public final class SeekbarWatcher implements OnSeekbarChangeListener {
    public final int kind;
    public final All_functionActivity activity;

    public SeekbarWatcher(int kind, All_functionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number value) {
        activity.getBinding().fadeOutTitleText.setText(value + " s");
    }
}
