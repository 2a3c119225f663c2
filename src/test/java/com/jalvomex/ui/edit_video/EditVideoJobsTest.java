/*
 * Checks the jobs of EditVideoActivity on real video files. open(task) makes a fresh 10-second
 * video in Movies and starts the screen with both "fileUri" and a "task" extra, which chooses the
 * panel that opens. done() presses Done through EditJobs.result and returns the video that the
 * result screen opens. The tests move bars with EditJobs.drag and then measure duration, frame
 * brightness or saved bytes; EditJobs is also installed as a Robolectric shadow.
 */
package com.jalvomex.ui.edit_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.Device;
import testing.EditJobs;
import testing.Host;

/** The jobs of the edit screen, each on a real 10-second video, as SelectVideo opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditJobs.class)
public class EditVideoJobsTest {

    private EditVideoActivity open(String task) throws Exception {
        EditJobs.freshStart();
        File video = Host.makeVideo(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "in.mp4", 10);
        Intent intent = new Intent().putExtra("fileUri", video.getPath()).putExtra("task", task);
        return Robolectric.buildActivity(EditVideoActivity.class, intent).setup().get();
    }

    /** Presses Done and returns the video the result screen opens. */
    private static File done(EditVideoActivity activity) throws Exception {
        return EditJobs.result(activity, activity.findViewById(R.id.btn_done));
    }

    @Test
    public void fastVideoOpensTheFastPanelAndSpeedsUpByItsBar() throws Exception {
        EditVideoActivity activity = open("fastvideo");
        View bar = activity.findViewById(R.id.cs_edit_video_fast);
        // With the "fastvideo" task, the panel that holds the fast bar is the one shown.
        assertEquals(View.VISIBLE, ((View) bar.getParent()).getVisibility());
        // The fast bar at full turns 10 s into 5 s.
        EditJobs.drag(bar, 0, 1);
        assertEquals(5.0, EditJobs.duration(done(activity)), 0.3);
    }

    @Test
    public void cutFromTheStartKeepsTheBeginning() throws Exception {
        EditVideoActivity activity = open("cutvideo");
        // With the end thumb at half, the first 5 s are kept.
        EditJobs.drag(activity.findViewById(R.id.crs_edit_video_cut), 1, 0.5f);
        assertEquals(5.0, EditJobs.duration(done(activity)), 0.3);
    }

    @Test
    public void fadeInAndOutLastAsTheBarsSayAndTheFadeOutEndsTheVideo() throws Exception {
        EditVideoActivity activity = open("cutvideo");
        activity.findViewById(R.id.ll_edit_video_fade).performClick();
        EditJobs.drag(activity.findViewById(R.id.cs_edit_video_fade_in), 0, 0.2f);
        EditJobs.drag(activity.findViewById(R.id.cs_edit_video_fade_out), 0, 0.3f);
        File faded = done(activity);
        // Fading keeps the full 10-second length.
        assertEquals(10.0, EditJobs.duration(faded), 0.3);
        // The first frame is dark (brightness under 40), the middle frame at 5 s is bright (over
        // 100), and the frame 0.15 s before the end is dark again, so the fade-out lasts to the
        // very end.
        assertTrue(EditJobs.brightness(EditJobs.frame(faded, "-ss", "0")) < 40);
        assertTrue(EditJobs.brightness(EditJobs.frame(faded, "-ss", "5")) > 100);
        assertTrue(EditJobs.brightness(EditJobs.frame(faded, "-sseof", "-0.15")) < 40);
    }

    @Test
    public void saveCopiesTheVideoToThePublicFolder() throws Exception {
        // The app is started before the screen opens.
        Device.startApp();
        EditVideoActivity activity = open("cutvideo");
        // The read permissions are granted after the screen opens but before Save is pressed.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        activity.findViewById(R.id.btn_save).performClick();
        // The toast marks the end of the save, so the saved file is complete once it shows.
        Host.await(30, () -> ShadowToast.getLatestToast() != null);
        // The copy keeps the input file's name under Download/Video Maker and must match it byte
        // for byte.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/Video Maker/" + activity.getInputFile().getName());
        assertTrue(Arrays.equals(Files.readAllBytes(activity.getInputFile().toPath()), Files.readAllBytes(saved.toPath())));
    }
}
