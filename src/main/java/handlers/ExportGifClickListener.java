/*
 * Handles two clicks on screens that share the CommonActivity base, chosen by kind. Kind 0 clears
 * the audio picked on the merge screen and resets its views. Any other kind pauses the video
 * detail screen's player and starts an asynchronous FFmpeg run that turns the current video into a
 * timestamped GIF in the app cache directory. A progress dialog is shown before the run starts,
 * and GifExportResultCallback gets the dialog, the activity and the output file for the finished
 * run. The activity is cast in onClick, so the kind must match the activity's real type.
 */
package handlers;

import android.os.AsyncTask;
import android.view.View;

import androidx.activity.Helpers;

import com.jalvomex.ui.CommonActivity;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import callbacks.CommandCallback;

import app.dialogs.VideoProcessDialog;

import com.arthenica.mobileffmpeg.AsyncFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.FFmpeg;

import videodetail.GifExportResultCallback;
import app.ui2.GifDialogStopListener;

import app.constants.AppConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ExportGifClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonActivity activity;

    public ExportGifClickListener(CommonActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Removes the selected audio
                AudioVideoMergeActivity audioVideoMergeActivity = (AudioVideoMergeActivity) activity;
                Intrinsics.checkNotNullParameter(audioVideoMergeActivity, "this$0");
                // With the field set to null, the activity no longer holds a chosen audio file.
                audioVideoMergeActivity.audioFile = null;
                // The add button shows again, while the selected-audio row and its remove button are
                // hidden.
                audioVideoMergeActivity.getBinding().addAudioView.setVisibility(View.VISIBLE);
                audioVideoMergeActivity.getBinding().selectedAudioView.setVisibility(View.GONE);
                audioVideoMergeActivity.getBinding().removeAudioView.setVisibility(View.GONE);
                return;
            }
            default: {
                // Exports the video as a GIF into the cache directory
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) activity;
                Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
                // Playback stops before the export reads the same video file.
                videoDetailActivity.getBinding().videoView.pausePlayback();
                String fileNew = videoDetailActivity.getVideoFile().toString();
                Intrinsics.checkNotNullExpressionValue(fileNew, "fileNew.toString()");
                File cacheDir = videoDetailActivity.getCacheDir();
                Locale locale = AppConstants.DATE_LOCALE;
                // The GIF name embeds the current time in the app's date pattern and locale. Two
                // exports that format to the same timestamp would target the same cache path.
                String timestamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale).format(new Date().getTime());
                Intrinsics.checkNotNullExpressionValue(timestamp, "inputFormat.format(Date().time)");
                String fileName = "Video Maker_" + timestamp + "_.gif";
                File file = new File(cacheDir, fileName);
                // The stop listener goes to the dialog, and the dialog is shown before the command
                // starts, so it stays up for the whole run.
                GifDialogStopListener stopListener = new GifDialogStopListener();
                VideoProcessDialog videoProcessDialog = new VideoProcessDialog(videoDetailActivity, stopListener);
                videoProcessDialog.show();
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "fileNew.absolutePath");
                // arguments for GIF exporting command
                String[] commands = Helpers.gifCommand(fileNew, absolutePath);
                GifExportResultCallback resultCallback = new GifExportResultCallback(videoProcessDialog, videoDetailActivity, file);
                // Wraps resultCallback as the completion callback handed to the task, so the
                // result handling runs once FFmpeg finishes.
                final CommandCallback commandCallback = new CommandCallback(5, resultCallback);
                // incrementAndGet on the shared atomic counter gives each run a new, increasing
                // id, even when several threads call it at once.
                final long taskId = FFmpeg.executionIdCounter.incrementAndGet();
                // THREAD_POOL_EXECUTOR runs the task on the shared pool instead of AsyncTask's
                // serial default, so this export does not wait behind other tasks, and onClick
                // returns at once.
                new AsyncFFmpegExecuteTask(taskId, commands, commandCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
        }
    }
}
