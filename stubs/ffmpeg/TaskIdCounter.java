package ffmpeg;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's execution id counter (served by no registry): the ids of the
 * execute tasks, and cancel of the running ffmpeg, under each name the code calls them by.
 */
public final class TaskIdCounter {
    public static final AtomicLong counter = new AtomicLong(3000);
    public static final AtomicLong nextId = counter;
    public static final AtomicLong idCounter = counter;

    public static void cancel() {
        FFmpeg.cancel();
    }

    public static void reset() {
        FFmpeg.cancel();
    }

    public static void cancelAll() {
        FFmpeg.cancel();
    }
}
