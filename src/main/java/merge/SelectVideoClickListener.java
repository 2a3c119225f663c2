package merge;

import android.content.Intent;
import android.view.View;

import com.jalvomex.ui.merge_video.MergeVideoActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;

/**
 * The merge screen's Add: opens the video picker for a result, which comes back to
 * MergeVideoActivity.onActivityResult as the "path" extra.
 */
public final class SelectVideoClickListener implements View.OnClickListener {
    public final MergeVideoActivity activity;

    public SelectVideoClickListener(MergeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, SelectVideo.class), 100);
    }
}
