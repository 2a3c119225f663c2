package ffmpeg;

import static org.junit.Assert.assertEquals;

import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.nio.file.Files;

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

    static double duration(File file) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        return Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
    }

    @Test
    public void cutRunsThroughFfmpegAndPassesZero() throws Exception {
        File dir = Files.createTempDirectory("cut").toFile();
        File in = new File(dir, "in.mp4");
        File out = new File(dir, "out.mp4");
        assertEquals(0, FFmpeg.execute(new String[]{"-f", "lavfi", "-i", "testsrc=duration=4:size=160x120",
                "-f", "lavfi", "-i", "sine=duration=4", "-shortest", in.getPath()}));
        assertEquals(0, await(start("-y", "-i", in.getPath(), "-ss", "1", "-to", "3", "-vcodec", "mpeg4",
                "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", out.getPath())));
        assertEquals(2.0, duration(out), 0.15);
        assertEquals(1, await(start("-y", "-i", new File(dir, "missing.mp4").getPath(), out.getPath())));
    }

    @Test
    public void stopListenerCancelsTheRunWith255() throws Exception {
        int[] code = start("-re", "-f", "lavfi", "-i", "testsrc=duration=60", "-f", "null", "-");
        Thread.sleep(700);
        new ProgressStopListener().onStop();
        assertEquals(255, await(code));
    }
}
