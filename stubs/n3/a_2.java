package n3;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import ffmpeg.FfmpegTask;

/**
 * Stand-in for mobile-ffmpeg's execute task under the shortened name some screens call it by.
 */
public class a_2 extends FfmpegTask {
    public a_2(long executionId, String[] arguments, ExecuteCallback callback) {
        super(executionId, arguments, callback);
    }
}
