/*
 * Tests Helpers in two ways. Its colour helpers run against Material and platform themes under
 * Robolectric. Its ffmpeg command builders run on a generated four-second clip, with EditJobs
 * probing each output's duration and format.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.material.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.EditJobs;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Each test writes its generated clips and outputs into a fresh folder that is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void colourHelpersTellLightFromDarkAndFallBackWithoutTheAttribute() {
        Context app = RuntimeEnvironment.getApplication();
        Context material = new ContextThemeWrapper(app, R.style.Theme_MaterialComponents_Light);
        // Material Light's colorPrimary is dark and its colorSurface light. Each fallback is the
        // opposite of the expected result, so a failed attribute lookup would flip the assertion.
        assertFalse(Helpers.isColorLight(Helpers.getColor(material, R.attr.colorPrimary, Color.WHITE)));
        assertTrue(Helpers.isColorLight(Helpers.getColor(material, R.attr.colorSurface, Color.BLACK)));
        // Mid-grey, 128 on each channel, counts as dark.
        assertFalse(Helpers.isColorLight(Color.rgb(128, 128, 128)));
        assertTrue(Helpers.isColorLight(Helpers.layer(0.9f, Color.BLACK, Color.WHITE)));
        // An even mix of black and white lands dark, like the mid-grey above.
        assertFalse(Helpers.isColorLight(Helpers.layer(0.5f, Color.BLACK, Color.WHITE)));
        Context plain = new ContextThemeWrapper(app, android.R.style.Theme);
        // The plain platform theme has no colorSurface, so getColor returns the given fallback,
        // red.
        assertEquals(Color.RED, Helpers.getColor(plain, R.attr.colorSurface, Color.RED));
    }

    @Test
    public void cutKeepsTheSpanBetweenStartAndEnd() throws Exception {
        File out = new File(folder.getRoot(), "cut.mp4");
        // As the screens run it: asynchronously, the callback getting ffmpeg's return code.
        int[] returnCode = {-1};
        // Runs the command the way the screens do, asynchronously, with the callback storing the
        // return code.
        FFmpeg.executeAsync(Helpers.cutCommand(video(true), "00:00:01", "00:00:03", out.getPath()), (id, code) -> returnCode[0] = code);
        // Waits, bounded by 30, until the callback has replaced -1; -1 serves as the sentinel
        // because ffmpeg reports 0 for success.
        Host.await(30, () -> returnCode[0] != -1);
        assertEquals(0, returnCode[0]);
        // Cutting from 1 s to 3 s of the 4 s clip leaves 2 s, within 0.2.
        assertEquals(2.0, EditJobs.duration(out), 0.2);
        assertTrue(EditJobs.probe(out, "format=format_name").trim().contains("mp4"));
    }

    @Test
    public void mp3HoldsTheWholeAudio() throws Exception {
        File out = new File(folder.getRoot(), "audio.mp3");
        run(Helpers.extractAudioCommand(video(true), out.getPath()));
        // The mp3 keeps the full 4 s tone.
        assertEquals(4.0, EditJobs.duration(out), 0.2);
        assertEquals("mp3", EditJobs.probe(out, "format=format_name").trim());
    }

    @Test
    public void speedHalvesTheDurationWithAudioAndDoublesItWithout() throws Exception {
        File fast = new File(folder.getRoot(), "fast.mp4");
        // Timestamps scaled by 0.5 and audio tempo by 2.0 turn 4 s into 2 s; the second probed
        // stream line shows that audio survived.
        run(Helpers.speedCommand(video(true), Helpers.speedFilter("0.5", "2.0", true), fast.getPath()));
        assertEquals(2.0, EditJobs.duration(fast), 0.2);
        assertEquals("audio", EditJobs.probe(fast, "stream=codec_type").split("\n")[1]);

        File slow = new File(folder.getRoot(), "slow.mp4");
        // On the silent clip, withAudio is false and the timestamp factor 2.0 stretches 4 s to 8
        // s.
        run(Helpers.speedCommand(video(false), Helpers.speedFilter("2.0", "0.5", false), slow.getPath()));
        assertEquals(8.0, EditJobs.duration(slow), 0.2);
    }

    // A 4-second test pattern, with a tone when withAudio.
    private String video(boolean withAudio) throws Exception {
        File file = new File(folder.getRoot(), withAudio ? "in.mp4" : "silent.mp4");
        // lavfi's testsrc generates a 160x120 picture at 25 fps with no input file, and sine adds
        // the tone when audio is wanted.
        List<String> args = new ArrayList<>(Arrays.asList("-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=25"));
        if (withAudio) {
            args.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=4", "-c:a", "aac"));
        }
        args.addAll(Arrays.asList("-c:v", "mpeg4", file.getPath()));
        run(args.toArray(new String[0]));
        return file.getPath();
    }

    private static void run(String[] args) {
        // Runs synchronously; on a non-zero code the assertion message is ffmpeg's last output,
        // which shows why the command failed.
        assertEquals(Config.getLastCommandOutput(), 0, FFmpeg.execute(args));
    }
}
