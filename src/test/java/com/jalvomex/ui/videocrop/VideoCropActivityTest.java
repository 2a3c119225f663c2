/*
 * Opens the crop screen on a real video made by Host, with the media player prepared by hand, and
 * checks two paths of its crop job. The first picks the square ratio, narrows the slice bar to its
 * middle two seconds and reads the saved file back with ffprobe. The second starts a long crop and
 * stops it from the progress dialog. The helpers open, drag, awaitResult and probe serve both
 * tests, and open must run before any bar drag, since the bar's range exists only after the
 * prepared listener has run.
 */
package com.jalvomex.ui.videocrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvomex.ui.video_detail.VideoDetailActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Scanner;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {

    /**
     * Registers the file with Host and grants the video-read permission before the activity is
     * built, since its setup reads the video; then it waits until customButton has a click
     * listener, taken as the sign that setup is done.
     */
    private VideoCropActivity open(File video) throws Exception {
        Host.startApp();
        Host.registerVideo(RuntimeEnvironment.getApplication(), video, Uri.parse(video.getPath()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        VideoCropActivity activity = Robolectric.buildActivity(VideoCropActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
        Host.await(2, () -> activity.customButton.hasOnClickListeners());
        // The device's surface prepares the player: its prepared listener sets up the slice bar.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath()));
        player.prepare();
        // Hands a prepared player to the listener the activity put on videoView, which is what
        // sets the slice bar's range from the video's duration.
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(player);
        return activity;
    }

    /**
     * Sends only a down at fromX and an up at toX, both at y 5 and with one timestamp, with no
     * move between, so the bar must pick the thumb on down and place it on up.
     */
    private static void drag(View view, int fromX, int toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    private static Intent awaitResult(VideoCropActivity activity) throws Exception {
        // A one-element array lets the lambda store the intent, and it is kept because
        // getNextStartedActivity takes it off the queue, so a second call would give null.
        Intent[] next = new Intent[1];
        Host.await(10, () -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String probe(String path, String entries) throws Exception {
        Process process = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", entries, "-of", "csv=p=0", path).start();
        // The \A delimiter makes the whole output one token; with csv=p=0 the width,height query
        // gives a line such as 120,120.
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next().trim();
    }

    @Test
    public void ratioButtonsFixTheFrameAndCropTheSlicedRange() throws Exception {
        File video = Host.makeVideo(RuntimeEnvironment.getApplication().getCacheDir(), "crop.mp4", 4);
        VideoCropActivity activity = open(video);
        // The 4-second file gives a right end of 4000, so progress counts milliseconds.
        assertEquals(4000, activity.videoSliceSeekBar.getRightProgress());

        activity.squareButton.performClick();
        assertEquals(View.VISIBLE, activity.squarePanel.getVisibility());
        assertEquals(View.GONE, activity.customPanel.getVisibility());
        assertEquals(R.drawable.ic_crop_square_press, shadowOf(activity.squareButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_crop_custom, shadowOf(activity.customButton.getBackground()).getCreatedFromResId());

        VideoSliceSeekBar bar = activity.videoSliceSeekBar;
        // Moving the left thumb from 0 to 1000 and the right from 4000 to 3000 leaves 3000 − 1000
        // = 2000 ms, checked within 100.
        drag(bar, bar.progressToPosition(0), bar.progressToPosition(1000));
        drag(bar, bar.progressToPosition(4000), bar.progressToPosition(3000));
        assertEquals(2000, bar.getRightProgress() - bar.getLeftProgress(), 100);

        activity.findViewById(R.id.btn_crop).performClick();
        Intent result = awaitResult(activity);
        assertNotNull(result);
        assertEquals(VideoDetailActivity.class.getName(), result.getComponent().getClassName());
        String output = result.getStringExtra("videoPath");
        String[] size = probe(output, "stream=width,height").split(",");
        // The square ratio must give equal width and height of about 120 px, and the 2000 ms slice
        // a duration near 2.0 s.
        assertEquals(size[0], size[1]);
        assertEquals(120, Integer.parseInt(size[1]), 2);
        assertEquals(2.0, Double.parseDouble(probe(output, "format=duration")), 0.3);
    }

    @Test
    public void stopCancelsTheCropAndRemovesItsOutput() throws Exception {
        // Sixty seconds keeps ffmpeg busy long enough for the stop to land mid-run.
        File video = Host.makeVideo(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4", 60);
        VideoCropActivity activity = open(video);
        activity.landscapeButton.performClick();
        activity.findViewById(R.id.btn_crop).performClick();
        String output = activity.outputPath;
        // Polls up to 250 × 20 ms = 5 s until a child process whose command ends in ffmpeg
        // appears, so the stop meets a running job.
        for (int i = 0; i < 250 && ProcessHandle.current().descendants().noneMatch(p -> p.info().command().orElse("").endsWith("ffmpeg")); i++) {
            Thread.sleep(20);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_process_stop).performClick();
        // Idles the main looper each round so callbacks posted by the cancel can run; outputPath
        // turning null marks the cancel as handled.
        for (int i = 0; i < 250 && activity.outputPath != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(activity.outputPath);
        // The partly written file must be gone and no result screen may have opened.
        assertFalse(new File(output).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
