package app.ui;

/**
 * Receives the result of a job: ffmpeg's return code (0 success, 255 cancelled, else failed).
 */
public interface FfmpegResultListener {
    void onResult(int returnCode);
}
