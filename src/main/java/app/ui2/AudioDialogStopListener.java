package app.ui2;

import app.dialogs.VideoProcessDialog;
import ffmpeg.TaskIdCounter;

public final class AudioDialogStopListener implements VideoProcessDialog.ProcessDialogListener {
  @Override
  public void onStop() {
    TaskIdCounter.cancel();
  }
}
