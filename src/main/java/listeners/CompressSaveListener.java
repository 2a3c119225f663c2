/*
 * Runs the compression and reacts to its result. onClick builds the ffmpeg arguments and starts
 * them on the thread-pool executor. onResult is reached through CommandCallback with this object
 * as listener; it closes the progress dialog, then either opens VideoDetailActivity with the
 * output or shows a toast. The output file is a field because onClick creates it and onResult
 * reads its path, so onResult relies on onClick having run first.
 */
package listeners;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import app.ui.FfmpegResultListener;
import app.ui.MediaUtils;

import callbacks.CommandCallback;

import com.jalvomex.ui.compress.VideoCompress;
import com.jalvomex.ui.video_detail.VideoDetailActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import com.arthenica.mobileffmpeg.AsyncFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.IOException;

/**
 * Save on the compress screen: pauses the preview, re-encodes the video with x264 at the chosen
 * quality into an mp4 in the cache directory, and opens the result screen with it; a failed run
 * shows a toast.
 */
public final class CompressSaveListener implements View.OnClickListener, FfmpegResultListener {
    public final VideoCompress activity;
    public File outputFile;

    public CompressSaveListener(VideoCompress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getVideoView().pausePlayer();
        try {
            // The file is created empty here, so the "-y" argument is what lets ffmpeg overwrite
            // it.
            outputFile = File.createTempFile("Video Maker_" + MediaUtils.getTimestampString() + "_", ".mp4", activity.getCacheDir());
        } catch (IOException e) {
            // An IOException is wrapped unchecked, so no dialog is shown and no conversion starts.
            throw new RuntimeException(e);
        }
        if (!activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().show();
        }
        File inputFile = activity.getInputFile();
        // "-acodec copy" keeps the audio stream as it is, so only the video is re-encoded at the
        // chosen crf.
        String[] commands = {"-y", "-i", String.valueOf(inputFile != null ? inputFile.getPath() : null), "-vcodec",
                "libx264", "-crf", activity.getCompressQuality(), "-acodec", "copy", outputFile.getPath()};
        new AsyncFFmpegExecuteTask(FFmpeg.executionIdCounter.incrementAndGet(), commands, new CommandCallback(5, this))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onResult(int code) {
        if (activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoProcessDialog().dismiss();
        }
        // Code 0 is ffmpeg's success value, and every other code goes to the toast.
        if (code == 0) {
            Intent intent = new Intent(activity, VideoDetailActivity.class);
            intent.putExtra("videoPath", outputFile.getPath());
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.something_went_to_wrong), Toast.LENGTH_SHORT).show();
    }
}
