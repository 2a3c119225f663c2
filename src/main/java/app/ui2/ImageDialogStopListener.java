package app.ui2;

import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.FFmpeg;

public final class ImageDialogStopListener implements VideoProcessDialog.ProcessDialogListener {
  @Override
  public void onStop() {
    FFmpeg.cancel();
  }
}
