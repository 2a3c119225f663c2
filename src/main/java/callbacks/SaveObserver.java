package callbacks;

import androidx.lifecycle.Observer;

import com.jalvomex.ui.edit_video.EditVideoActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.constants.AppConstants;
import app.ui.MediaUtils;

/**
 * EditVideoActivity's save button waits on the storage permission: once it is granted, the current
 * video is copied to the public folder.
 */
public final class SaveObserver implements Observer<Boolean> {
    public final EditVideoActivity activity;

    public SaveObserver(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean granted) {
        if (granted) {
            MediaUtils.copyToPublicDirectory(activity, activity.getInputFile(), AppConstants.SAVE_FOLDER);
            MediaUtils.showToast(activity, activity.getString(R.string.video_saved));
        }
    }
}
