package callbacks;

import com.jalvomex.ui.edit_video.EditVideoActivity;

/** The end of EditVideoActivity's fade job, as CutCallback ends the cut. */
public final class FadeCallback extends CutCallback {
    public FadeCallback(EditVideoActivity activity) {
        super(activity);
    }
}
