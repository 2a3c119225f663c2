package ffmpeg;

import static org.junit.Assert.assertEquals;

import com.arthenica.mobileffmpeg.FFmpeg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import handlers.ProgressStopListener;

@RunWith(RobolectricTestRunner.class)
public class FfmpegTaskTest {

    /** Starts the command through FFmpeg.executeAsync; await() gives its return code. */
    static int[] start(String... command) {
        int[] code = {-1};
        FFmpeg.executeAsync(command, (returnCode, executionId) -> code[0] = returnCode);
        return code;
    }

    static int await(int[] code) throws Exception {
        for (int i = 0; i < 600 && code[0] == -1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return code[0];
    }

    @Test
    public void stopListenerCancelsTheRunWith255() throws Exception {
        int[] code = start("-re", "-f", "lavfi", "-i", "testsrc=duration=60", "-f", "null", "-");
        Thread.sleep(700);
        new ProgressStopListener().onStop();
        assertEquals(255, await(code));
    }
}
