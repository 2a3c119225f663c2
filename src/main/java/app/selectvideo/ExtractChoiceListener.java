/*
 * Receives an FFmpeg return code through FfmpegResultListener for the audio-extraction screen. It
 * holds the progress dialog, the SelectVideo activity and the file, and on success passes the
 * file's absolute path to ExtractAudioActivity.
 */
package app.selectvideo;

import android.content.Intent;

import app.dialogs.VideoProcessDialog;
import app.ui.FfmpegResultListener;

import com.jalvomex.ui.extract_audio.ExtractAudioActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;

import java.io.File;

public final class ExtractChoiceListener implements FfmpegResultListener {
    public final VideoProcessDialog dialog;
    public final SelectVideo activity;
    public final File file;

    public ExtractChoiceListener(final VideoProcessDialog dialog, final SelectVideo activity,
                                 final File file) {
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    /**
     * The dialog is always dismissed first. Only return code 0 (success) opens
     * ExtractAudioActivity, and SelectVideo stays open behind it.
     */
    @Override
    public final void onResult(final int returnCode) {
        dialog.dismiss();
        if (returnCode == 0) {
            final Intent intent = new Intent(activity, ExtractAudioActivity.class);
            // The path goes under the "filePath" key, the same key ConvertChoiceListener uses.
            intent.putExtra("filePath", file.getAbsolutePath());
            activity.startActivity(intent);
        }
    }
}
