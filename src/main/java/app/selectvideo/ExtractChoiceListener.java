package app.selectvideo;

import android.content.Intent;

import app.dialogs.VideoProcessDialog;
import app.ui.ChoiceListener;

import com.jalvomex.ui.extract_audio.ExtractAudioActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;

import java.io.File;

public final class ExtractChoiceListener implements ChoiceListener {
    public final VideoProcessDialog dialog;
    public final SelectVideo video;
    public final File file;

    public ExtractChoiceListener(final VideoProcessDialog dialog, final SelectVideo video,
                                 final File file) {
        this.dialog = dialog;
        this.video = video;
        this.file = file;
    }

    /**
     * The dialog is always dismissed first. Only choice 0 opens ExtractAudioActivity, and
     * SelectVideo stays open behind it.
     */
    @Override
    public final void onChoice(final int choice) {
        dialog.dismiss();
        if (choice == 0) {
            final SelectVideo activity = video;
            final Intent intent = new Intent(activity, ExtractAudioActivity.class);
            intent.putExtra("filePath", file.getAbsolutePath());
            activity.startActivity(intent);
        }
    }
}
