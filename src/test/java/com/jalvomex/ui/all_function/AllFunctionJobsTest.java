/*
 * Runs each job of All_functionActivity on a real video and checks the file that comes out. Before
 * every test, open() makes a fresh 10-second video in Movies and starts the activity with the
 * video's path as "fileUri", the way SelectVideo opens it. A test picks a tab or moves a bar with
 * EditJobs.drag, then presses Process through process(), which returns the video that the result
 * screen opens. It then measures that file with EditJobs' duration, frame and probe helpers. The
 * class also installs EditJobs as a Robolectric shadow for the whole run.
 */
package com.jalvomex.ui.all_function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.EditJobs;
import testing.Host;

/** The jobs of the video editor screen, each on a real 10-second video, as SelectVideo opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditJobs.class)
public class AllFunctionJobsTest {
    /**
     * Reassigned by open() before each test, so no two tests share a video or an activity.
     */
    private File video;
    private All_functionActivity activity;

    @Before
    public void open() throws Exception {
        EditJobs.freshStart();
        video = Host.makeVideo(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "in.mp4", 10);
        Intent intent = new Intent().putExtra("fileUri", video.getPath());
        activity = Robolectric.buildActivity(All_functionActivity.class, intent).setup().get();
    }

    /** Chooses the tab, presses Process and returns the video the result screen opens. */
    private File process(int tab) throws Exception {
        // Clicking a tab chooses which job the Process button runs.
        activity.findViewById(tab).performClick();
        return process();
    }

    private File process() throws Exception {
        return EditJobs.result(activity, activity.findViewById(R.id.btn_process_all_function));
    }

    @Test
    public void cutKeepsTheRangeChosenOnTheBar() throws Exception {
        activity.findViewById(R.id.btn_process_all_function).performClick();
        // Pressing Process before any tab is chosen starts no screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        View bar = activity.findViewById(R.id.crs_edit_cut_video);
        // Drags thumb 1 (the end) to 0.7 and then thumb 0 (the start) to 0.105 of the bar; on 10 s
        // these give 7 s and 1.05 s, and the label shows 1.05 s as 00:00:01.
        EditJobs.drag(bar, 1, 0.7f);
        EditJobs.drag(bar, 0, 0.105f);
        assertEquals("00:00:01 - 00:00:07", activity.binding.cutTimeText.getText().toString());
        File cut = process(R.id.ll_edit_video_cut);
        // The kept range is 7 - 1.05 = 5.95 s, which falls within the 0.3 s tolerance of 6.
        assertEquals(6.0, EditJobs.duration(cut), 0.3);
        // After processing, the output becomes the activity's inputFile, so the next job starts
        // from it.
        assertEquals(cut, activity.inputFile);
    }

    @Test
    public void cutFromTheStartKeepsTheBeginning() throws Exception {
        // Only the end thumb moves, to half of the bar, which keeps 0 to 5 s.
        EditJobs.drag(activity.findViewById(R.id.crs_edit_cut_video), 1, 0.5f);
        assertEquals("00:00:00 - 00:00:05", activity.binding.cutTimeText.getText().toString());
        assertEquals(5.0, EditJobs.duration(process(R.id.ll_edit_video_cut)), 0.3);
    }

    @Test
    public void reverseTurnsPictureAndTickedSoundAround() throws Exception {
        activity.findViewById(R.id.ll_edit_video_reverse).performClick();
        // Ticks the box that also reverses the sound.
        activity.findViewById(R.id.chk_video_reverse).performClick();
        File reversed = process();
        assertEquals(10.0, EditJobs.duration(reversed), 0.3);
        byte[] first = EditJobs.frame(reversed, "-ss", "0");
        // The reversed video's first frame must be closer to the original's last frame than to
        // half the distance from the original's first frame.
        assertTrue(EditJobs.distance(first, EditJobs.frame(video, "-sseof", "-0.1"))
                < EditJobs.distance(first, EditJobs.frame(video, "-ss", "0")) / 2);
        // The output still has an audio stream.
        assertTrue(EditJobs.probe(reversed, "stream=codec_type").contains("audio"));
    }

    @Test
    public void fastAndSlowMotionChangeTheLengthByTheBarsFactor() throws Exception {
        EditJobs.drag(activity.findViewById(R.id.cs_edit_video_fast), 0, 1);
        // The fast bar at full turns 10 s into 5 s.
        assertEquals(5.0, EditJobs.duration(process(R.id.ll_edit_video_fast)), 0.3);
        EditJobs.drag(activity.findViewById(R.id.cs_edit_video_slow), 0, 0.5f);
        // This job starts from the 5-second fast result, because inputFile follows each output as
        // the cut test checks; 7.5 s means the slow bar at half stretches time by 1.5.
        assertEquals(7.5, EditJobs.duration(process(R.id.ll_edit_video_slow)), 0.3);
    }

    @Test
    public void rotateTurnsTheVideoAsThePreviewShows() throws Exception {
        activity.findViewById(R.id.ll_edit_video_rotate).performClick();
        activity.findViewById(R.id.iv_edit_video_rotate_prev).performClick();
        // One press of the previous-rotation button shows the preview at 270 degrees.
        assertEquals(270f, activity.binding.videoView.getRotation(), 0);
        File rotated = process();
        // ffprobe prints width then height, so the output is 120 wide and 160 tall.
        assertEquals("120,160", EditJobs.probe(rotated, "stream=width,height").trim());
        // Once the file is processed, the preview's rotation is back at 0.
        assertEquals(0f, activity.binding.videoView.getRotation(), 0);
    }
}
