/*
 * Handles the end of an FFmpeg run started from the home screen for a chosen file. It closes the
 * progress dialog and, on success, opens the audio extraction screen for that file.
 */
package app.ui2;

import android.content.Intent;

import app.ui.FfmpegResultListener;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;
import com.jalvomex.ui.home.HomeFragment;
import app.dialogs.VideoProcessDialog;

import java.io.File;

public final class ExtractAudioOptionListener implements FfmpegResultListener {
  public final VideoProcessDialog dialog;

  public final HomeFragment fragment;

  /**
   * Read only on success, when its absolute path is put into the intent.
   */
  public final File file;

  /**
   * The dialog is dismissed for every return code. Only 0 (success) opens ExtractAudioActivity,
   * with the file's absolute path as the filePath extra.
   */
  @Override
  public final void onResult(final int returnCode) {
    this.dialog.dismiss();
    if (returnCode == 0) {
      final HomeFragment fragment = this.fragment;
      // Built with the fragment's context field. The launch itself goes through the fragment's
      // startActivity.
      final Intent intent = new Intent(fragment.context, ExtractAudioActivity.class);
      intent.putExtra("filePath", this.file.getAbsolutePath());
      fragment.startActivity(intent);
    }
  }

  public ExtractAudioOptionListener(final VideoProcessDialog dialog, final HomeFragment homeFragment, final File file) {
    this.dialog = dialog;
    this.fragment = homeFragment;
    this.file = file;
  }
}
