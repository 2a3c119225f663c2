package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvomex.ui.change_formate.ChangeFormate;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

/**
 * Kind 3, the result screen's "Save as": opens ChangeFormate with the shown video.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity detail = (VideoDetailActivity) activity;
        Intent intent = new Intent(detail, ChangeFormate.class);
        intent.putExtra("videoPath", detail.getVideoFile().getAbsolutePath());
        detail.startActivity(intent);
    }
}
