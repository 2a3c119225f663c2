package n3;

import java.util.concurrent.atomic.AtomicLong;

import ffmpeg.TaskIdCounter;

/**
 * Stand-in for mobile-ffmpeg's id counter and cancel under the shortened names some screens call.
 */
public final class c_2 {
    public static final AtomicLong a = TaskIdCounter.counter;

    public static void a() {
        TaskIdCounter.cancel();
    }
}
