package handlers;

import android.content.Intent;

import app.ui.ChoiceListener;

import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import app.dialogs.VideoProcessDialog;

import java.io.File;

 public final class ExportResultCallback implements ChoiceListener {
    public final VideoProcessDialog dialog;
    public final AudioVideoMergeActivity activity;

    public ExportResultCallback(VideoProcessDialog videoProcessDialog, AudioVideoMergeActivity audioVideoMergeActivity) {
        this.dialog = videoProcessDialog;
        this.activity = audioVideoMergeActivity;
    }

    @Override 
    public final void onChoice(int i) {
        VideoProcessDialog videoProcessDialog = this.dialog;
        // The dialog closes for every outcome, and only if it is still showing.
        if (videoProcessDialog.isShowing()) {
            videoProcessDialog.dismiss();
        }
        // Opens the exported video on success
        if (i == 0) {
            AudioVideoMergeActivity audioVideoMergeActivity = this.activity;
            Intent intent = new Intent(audioVideoMergeActivity, VideoDetailActivity.class);
            File outputFile = audioVideoMergeActivity.outputFile;
            // A null output file is passed on as a null path extra instead of failing here.
            intent.putExtra("videoPath", outputFile != null ? outputFile.getAbsolutePath() : null);
            audioVideoMergeActivity.startActivity(intent);
        }
    }

}
