package ffmpeg;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's execution id counter (served by no registry): the ids of the
 * execute tasks, and cancel of the running ffmpeg.
 */
public final class TaskIdCounter {
    public static final AtomicLong counter = new AtomicLong(3000);

    public static void cancel() {
        FFmpeg.cancel();
    }
}
