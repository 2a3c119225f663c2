/*
 * Checks splitting through the app's own path. The home grid's tile at index 12, "Split Video",
 * opens the split screen on a ten-second video made with the bundled FFmpeg, and the right-hand
 * menu action cuts it. With the length field empty, the action starts nothing and leaves no "Video
 * Maker_" output in the cache. With 3 typed, it starts the extraction screen in video mode on a
 * folder of numbered parts whose lengths add up to the whole.
 */
package com.jalvomex.ui.split_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.jalvomex.ui.extract_images.ExtractImageActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import testing.EditJobs;
import host.Device;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class SplitVideoActivityTest {

    /**
     * The home screen's "Split Video" tile, then a 10 s video: 3 s parts give four numbered parts,
     * about 10 s together; an empty length does nothing.
     */
    @Test
    public void typedSecondsCutTheVideoIntoNumberedParts() throws Exception {
        EditJobs.freshStart();
        Device.startApp();
        // A key frame each second, as a camera's video has, so that the parts can be cut without re-encoding.
        File video = new File(Environment.getExternalStorageDirectory(), "ten.mp4");
        video.getParentFile().mkdirs();
        // execute returns 0 on success. At rate=10, -g 10 gives that one-second spacing. -shortest
        // ends the output at the shorter input, and both inputs are 10 s long.
        assertEquals(0, FFmpeg.execute(new String[]{"-f", "lavfi", "-i", "testsrc=duration=10:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=10", "-g", "10", "-pix_fmt", "yuv420p", "-shortest", video.getPath()}));
        Intent open = shadowOf(Host.pickFromTile(12)).getNextStartedActivity();
        // The picker passes the file's path in "fileUri".
        assertEquals(video.getPath(), open.getStringExtra("fileUri"));
        SplitVideoActivity screen = Robolectric.buildActivity(SplitVideoActivity.class, open).setup().get();

        // The length field is still empty at this click.
        shadowOf(screen).clickMenuItem(R.id.action_right);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(Arrays.stream(screen.getCacheDir().list()).anyMatch(name -> name.startsWith("Video Maker_")));

        screen.getBinding().inputText.setText("3");
        shadowOf(screen).clickMenuItem(R.id.action_right);
        // Splitting does real encoding, so this waits up to 30 s; peekNextStartedActivity leaves
        // the intent in place for the read below.
        Host.await(30, () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent parts = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExtractImageActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals(true, parts.getBooleanExtra("isVideo", false));
        File folder = new File(parts.getStringExtra("filePath"));
        String[] names = folder.list();
        Arrays.sort(names);
        // Ten seconds in 3 s steps gives 0-3, 3-6, 6-9 and 9-10, so there are four parts numbered
        // from 0.
        assertEquals(Arrays.asList("0.mp4", "1.mp4", "2.mp4", "3.mp4"), Arrays.asList(names));
        double total = 0;
        for (String name : names) {
            total += EditJobs.duration(new File(folder, name));
        }
        // The summed durations must come within half a second of the source's 10 s.
        assertEquals(10.0, total, 0.5);
    }
}
