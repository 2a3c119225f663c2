/*
 * Tests the change-format screen and provides helpers that other screen tests reuse. open()
 * registers a video under two URI forms and starts ChangeFormate with its path as "videoPath".
 * awaitResult() polls until the screen either starts the next activity, which it returns, or shows
 * a toast, in which case it returns null. probe() runs ffprobe and prints only the value of one
 * entry. The first test converts through each listed format in turn and checks the container; the
 * second deletes the source file to force a failed run.
 */
package com.jalvomex.ui.change_formate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MediaUtils;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ChangeFormateTest {
    /** The device's Movies folder; each test's app has its own. */
    public static File movies() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
    }
    /** The screen on a real 2-second mp4, as SelectVideo and the result screen open it. */
    ChangeFormate open(File video) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The same file is registered under its raw path and under MediaUtils' file URI, so the
        // screen finds it by either form.
        Host.registerVideo(context, video, Uri.parse(video.getAbsolutePath()));
        Host.registerVideo(context, video, MediaUtils.getFileUri(context, video));
        Intent intent = new Intent(context, ChangeFormate.class).putExtra("videoPath", video.getPath());
        return Robolectric.buildActivity(ChangeFormate.class, intent).setup().get();
    }

    /** Runs ffmpeg until the screen opens the next one (returned) or shows a toast (null). */
    public static Intent awaitResult(Activity screen) throws Exception {
        // A one-slot array lets the lambda keep the intent it takes off the queue.
        Intent[] started = new Intent[1];
        // A toast also ends the wait, which is how a failed run is detected.
        Host.await(30, () -> started[0] != null || ShadowToast.getLatestToast() != null
                || (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    static String probe(File file, String entry) throws Exception {
        // default=nw=1:nk=1 drops section wrappers and key names, leaving just the values.
        Process probe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        return new String(probe.getInputStream().readAllBytes()).trim();
    }

    @Test
    public void chosenRowIsTheContainerSaveWrites() throws Exception {
        ChangeFormate screen = open(Host.makeVideo(movies(), "clip.mp4", 2));
        // The screen opens showing the source's type, MP4, compared without regard to case.
        assertEquals("MP4", ((TextView) screen.findViewById(R.id.tv_chnage_formate_type)).getText().toString().toUpperCase());
        RecyclerView rows = screen.findViewById(R.id.recycleview_change_formate);
        String[] formats = {"MP4", "AVI", "MOV", "MKV"};
        // Expected ffprobe format names, matched to formats by index. ffprobe reports mp4 and mov
        // under the same name, and index 0 is never used because the loop starts at row 1.
        String[] containers = {"", "avi", "mov,mp4,m4a,3gp,3g2,mj2", "matroska,webm"};
        // Row 0 is MP4, the format the source already has, so the loop begins at row 1.
        for (int row = 1; row < formats.length; row++) {
            View item = rows.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(formats[row], ((TextView) item.findViewById(R.id.tv_audio_format_title)).getText().toString());
            item.performClick();
            screen.findViewById(R.id.btn_save_change_formate).performClick();
            Intent result = awaitResult(screen);
            assertEquals("changeFormat", result.getStringExtra("changeFormat"));
            File converted = new File(result.getStringExtra("videoPath"));
            // The greedy regex removes everything up to the last dot, leaving the extension, which
            // must match the row's title.
            assertEquals(formats[row], converted.getName().replaceAll(".*\\.", ""));
            assertEquals(containers[row], probe(converted, "format=format_name"));
            // ffmpeg tells mov from mp4 by the brand; each conversion starts from the last result.
            if (row == 2) {
                assertEquals("qt", probe(converted, "format_tags=major_brand"));
            }
        }
    }

    @Test
    public void failedRunReplaysTheOriginalAndSaysSo() throws Exception {
        File video = Host.makeVideo(movies(), "gone.mp4", 2);
        ChangeFormate screen = open(video);
        // The file is deleted after the screen has opened, so the FFmpeg run on it fails.
        video.delete();
        screen.findViewById(R.id.btn_save_change_formate).performClick();
        assertNull(awaitResult(screen));
        assertEquals(screen.getString(R.string.something_went_to_wrong_change_formate), ShadowToast.getTextOfLatestToast());
        // After the failure, the screen's videoFile still points to the original path.
        assertEquals(video.getAbsolutePath(), screen.videoFile.getAbsolutePath());
    }
}
