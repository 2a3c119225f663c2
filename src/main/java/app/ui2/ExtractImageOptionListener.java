package app.ui2;

import android.content.Intent;

import app.ui.FfmpegResultListener;
import com.jalvomex.ui.extract_images.ExtractImageActivity;
import com.jalvomex.ui.home.HomeFragment;
import app.dialogs.VideoProcessDialog;

import java.io.File;

public final class ExtractImageOptionListener implements FfmpegResultListener {
  public final VideoProcessDialog dialog;

  public final HomeFragment fragment;

  public final File file;

  /**
   * The dialog is dismissed for every return code. Only 0 (success) opens ExtractImageActivity,
   * passing the file's absolute path as filePath and isVideo as false.
   */
  @Override
  public final void onResult(final int returnCode) {
    this.dialog.dismiss();

    if (returnCode == 0) {
      final HomeFragment fragment = this.fragment;
      final Intent intent = new Intent(fragment.context, ExtractImageActivity.class);
      intent.putExtra("filePath", this.file.getAbsolutePath());
      intent.putExtra("isVideo", false);

      fragment.startActivity(intent);
    }
  }

  public ExtractImageOptionListener(final VideoProcessDialog dialog, final HomeFragment homeFragment, final File file) {
    this.dialog = dialog;
    this.fragment = homeFragment;
    this.file = file;
  }
}
