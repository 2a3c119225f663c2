package app.selectvideo;

import android.content.Intent;

import app.dialogs.VideoProcessDialog;
import app.ui.ChoiceListener;

import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;

import java.io.File;

public final class ConvertChoiceListener implements ChoiceListener {
    public final VideoProcessDialog dialog;
    public final SelectVideo video;
    public final File file;

    public ConvertChoiceListener(final VideoProcessDialog dialog, final SelectVideo video,
                                 final File file) {
        this.dialog = dialog;
        this.video = video;
        this.file = file;
    }

    /**
     * Choice 0 opens GifConvertActivity for the file and finishes SelectVideo, so back won't
     * return to it. Other choices start nothing.
     */
    @Override
    public final void onChoice(final int choice) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (choice == 0) {
            final SelectVideo activity = video;
            final Intent intent = new Intent(activity, GifConvertActivity.class);
            intent.putExtra("filePath", file.getAbsolutePath());
            video.startActivity(intent);
            video.finish();
        }
    }
}
