/*
 * Starts a minute-long ffmpeg run and checks that ProgressStopListener.onStop cancels it with
 * return code 255.
 */
package handlers;

import static org.junit.Assert.assertEquals;

import com.arthenica.mobileffmpeg.FFmpeg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ProgressStopListenerTest {

    /** Starts the command through FFmpeg.executeAsync; its callback sets the return code. */
    static int[] start(String... command) {
        // The value -1 marks a run still going; the callback overwrites it when the run ends.
        int[] code = {-1};
        FFmpeg.executeAsync(command, (executionId, returnCode) -> code[0] = returnCode);
        return code;
    }

    @Test
    public void stopListenerCancelsTheRunWith255() throws Exception {
        // The -re flag reads the generated source at its native rate, so the 60 s clip takes about
        // a minute, and the null muxer discards all output.
        int[] code = start("-re", "-f", "lavfi", "-i", "testsrc=duration=60", "-f", "null", "-");
        // The 700 ms pause gives the run time to start before it is stopped.
        Thread.sleep(700);
        new ProgressStopListener().onStop();
        Host.await(30, () -> code[0] != -1);
        assertEquals(255, code[0]);
    }
}
