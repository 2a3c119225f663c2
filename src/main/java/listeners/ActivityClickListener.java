package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvomex.ui.change_formate.ChangeFormate;
import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import app.constants.AppConstants;
import app.ui.MediaUtils;

/**
 * Kind 2, the GIF screen's Download: copies the GIF into the public folder and says so.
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
        if (kind == 2) {
            GifConvertActivity gif = (GifConvertActivity) activity;
            MediaUtils.copyToPublicDirectory(gif, gif.getFile(), AppConstants.SAVE_FOLDER);
            MediaUtils.showToast(gif, gif.getString(R.string.gif_saved));
            return;
        }
        VideoDetailActivity detail = (VideoDetailActivity) activity;
        Intent intent = new Intent(detail, ChangeFormate.class);
        intent.putExtra("videoPath", detail.getVideoFile().getAbsolutePath());
        detail.startActivity(intent);
    }
}
