package callbacks;

import com.jalvomex.ui.edit_video.EditVideoActivity;

/** The end of EditVideoActivity's slow-motion job, as CutCallback ends the cut. */
public final class PitchCallback extends CutCallback {
    public PitchCallback(EditVideoActivity activity) {
        super(activity);
    }
}
