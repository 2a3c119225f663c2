/*
 * Starts a video format conversion when its view is clicked, building FFmpeg arguments from the
 * screen's source format and chosen target format. A click stops the player and creates an empty
 * temp file in the cache directory, named with a timestamp and the target extension. It then shows
 * the progress dialog and picks the arguments in a two-level switch on source and target. The
 * command runs on the AsyncTask thread pool, and its exit code reaches ConvertResultCallback
 * through a CommandCallback. The screen's tempFile field is shared state: it is set here before
 * the task starts, and the callback reads it to replace videoFile on success.
 */
package format.convert;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.ui.MediaUtils;

import callbacks.CommandCallback;

import com.jalvomex.ui.change_formate.ChangeFormate;

import app.constants.AppConstants;

import com.arthenica.mobileffmpeg.AsyncFFmpegExecuteTask;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertSaveClickListener implements View.OnClickListener{
    /**
     * The screen that supplies the formats, paths, player and dialog, and that receives the temp
     * file. The same instance goes to the result callback.
     */
    public final ChangeFormate activity;

    public ConvertSaveClickListener(ChangeFormate activity) {
        this.activity = activity;
    }

    /**
     * Runs the whole conversion setup on the UI thread; only the FFmpeg work itself leaves it.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The player is paused and released before FFmpeg reads the source file; on failure the
        // callback starts playback again.
        activity.getVideoView().pausePlayer();
        activity.getVideoView().releasePlayer();
        Log.i("chnagevalue",activity.selectedFormat);
        String videoFormat = activity.videoFormat;
        // A null source format ends the click with UninitializedPropertyAccessException naming
        // "oldformate". The throw null after it is never reached, because that call always throws.
        if (videoFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldformate");
            throw null;
        }
        Log.i("chnagevalue22",videoFormat);
        String targetFormat = activity.selectedFormat;
        // The field is read again and checked the same way, so the logs and the switch below both
        // get a non-null source format.
        String sourceFormat = activity.videoFormat;
        if (sourceFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oldformate");
            throw null;
        }
        Log.d("cgabnfeFormate",targetFormat);
        Log.d("cgabnfeFormate1",sourceFormat);

        // The timestamp goes into the temp file's prefix. createTempFile adds its own generated
        // part, so two clicks with the same timestamp still get separate files.
        String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(new Date().getTime());
        Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
        try {
            // For a target of "mkv" the file is created in the cache directory as "Video Maker_",
            // the timestamp, "_", a generated part, then ".mkv". The file already exists when
            // FFmpeg starts, which is why every command begins with -y to overwrite it.
            activity.tempFile = File.createTempFile("Video Maker_" + timeStamp + "_", "." + targetFormat, activity.getCacheDir());
        } catch (IOException e) {
            // An IOException, such as from a full cache directory, is rethrown unchecked. It ends
            // the click before the dialog shows or any task starts.
            throw sneakyThrow(e);
        }

        // The dialog is shown only if it is not already visible; the callback dismisses it when
        // the task ends.
        if (!activity.getVideoProcessDialog().isShowing()) {
            activity.getVideoView().releasePlayer();
            activity.getVideoProcessDialog().show();
        }
        // If either file is null, String.valueOf turns the missing path into the text "null", and
        // that text is what FFmpeg receives.
        String videoPath = String.valueOf(activity.videoFile != null ? activity.videoFile.getPath() : null);
        String outPath = String.valueOf(activity.tempFile != null ? activity.tempFile.getPath() : null);

        // Throws if no target format is set, before any command is built.
        Intrinsics.checkNotNullParameter(targetFormat, "formate");

        String[] commands;
        MediaUtils.logError("change formate :: " + targetFormat + " ::oldFormate:: " + sourceFormat, "FFmpegCommond");
        // The outer switch takes the source format upper-cased and the inner one the target format
        // lower-cased, so "mp4", "Mp4" and "MP4" match the same way.
        String targetLower = targetFormat.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(targetLower, "this as java.lang.String).toLowerCase()");
        String sourceUpper = sourceFormat.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(sourceUpper, "this as java.lang.String).toUpperCase()");
        // Any source or target format not listed keeps the plain command. That lets ffmpeg choose
        // the container and codecs from the output file's extension.
        switch (sourceUpper) {
            // Each source block first sets the plain four-argument command, so a target with no
            // case of its own, such as "mp4" here, keeps that default.
            case "AVI":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        // H.263 encodes only a fixed set of frame sizes, so the video is scaled to
                        // 176x144. Audio is reduced to 8000 Hz mono at a 12.20k bitrate.
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        // FLV output has its audio resampled to 44100 Hz.
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        // The mpg and mpeg targets both use FFmpeg's dvd muxer, an MPEG program
                        // stream, so both extensions give the same kind of file.
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        // MTS output gets H.264 video at 30000/1001 frames per second (about
                        // 29.97), a 21M video bitrate and AC-3 audio.
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        // WMV output re-encodes video with the wmv2 codec and leaves the audio
                        // codec to FFmpeg's default for the extension.
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            // The MKV, MOV, MPG, MPEG and WEBM blocks offer the same six target cases as AVI, with
            // the same plain default.
            case "MKV":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            // The MP4 block has no mts case, so an MP4-to-mts request runs the plain command and
            // FFmpeg picks the codecs from the .mts extension.
            case "MP4":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            case "MOV":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            case "MPG":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176 x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            case "VOB":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "MTS":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000 / 1001", "- b:v", "21", "M", "-acodec", "ac3", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            // The WMV block has no wmv case, so a WMV-to-wmv request runs the plain command.
            case "WMV":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a,", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            case "MPEG":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands = new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            case "WEBM":
                commands = new String[]{"-y", "-i", videoPath, outPath};
                switch (targetLower) {
                    case "3gp":
                        commands =  new String[]{"-y", "-i ", videoPath, "-vcodec", "h263", "-ar", "8000", "-b:a", "12.20k", "-ac", "1", "-s", "176x144", outPath};
                        break;
                    case "flv":
                        commands =   new String[]{"-y", "-i", videoPath, "-f", "-flv", "-ar", "44100", outPath};
                        break;
                    case "mpg":
                        commands = new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                    case "mts":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "libx264", "-r", "30000/1001", "-b:v", "21M", "-acodec", "ac3", outPath};
                        break;
                    case "wmv":
                        commands = new String[]{"-y", "-i", videoPath, "-vcodec", "wmv2", outPath};
                        break;
                    case "mpeg":
                        commands =  new String[]{"-y", "-i", videoPath, "-f", "dvd", outPath};
                        break;
                }
                break;
            // Unlisted sources get the plain command whatever the target. For example, source
            // "flv" with target "3gp" upper-cases to "FLV", matches no case, and runs -y -i with
            // just the two paths.
            default:
                commands = new String[]{"-y", "-i", videoPath, outPath};
                break;
        }

        // Each execution gets a fresh id from the library's shared counter. The CommandCallback
        // wraps a new ConvertResultCallback on the same screen, and that callback receives the
        // exit code.
        AsyncFFmpegExecuteTask task = new AsyncFFmpegExecuteTask(FFmpeg.executionIdCounter.incrementAndGet(), commands, new CommandCallback(5, new ConvertResultCallback(this.activity)));
        // THREAD_POOL_EXECUTOR runs the conversion alongside other AsyncTasks instead of queuing
        // it on the default serial executor. onClick returns at once while the dialog stays up.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at runtime, so the original
        // exception is thrown as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
