package callbacks;

import com.jalvomex.ui.edit_video.EditVideoActivity;

/** The end of EditVideoActivity's fast-motion job, as CutCallback ends the cut. */
public final class SpeedCallback extends CutCallback {
    public SpeedCallback(EditVideoActivity activity) {
        super(activity);
    }
}
