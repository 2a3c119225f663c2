/*
 * Plays a generated video in MyVideoView under Robolectric's media player shadow. Once the surface
 * is shown and the video prepared, the view waits paused with its duration shown, and its play
 * button and seek bar drive playback. A second test gives the video a two-second preparation to
 * check that the main looper is not held up and that a new surface releases the old player. A
 * third checks that TimeLineView produces frames.
 */
package com.jalvomex.customViews.videoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.jalvomex.customViews.videoTimeLine.TimeLineView;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class MyVideoViewTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and sets its
     * own content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each call makes clip.mp4 with the length argument 3, which the tests later see as a 3000 ms
     * endTime, and registers it under its file URI.
     */
    private Uri video() throws Exception {
        File file = Host.makeVideo(activity.getCacheDir(), "clip.mp4", 3);
        Uri uri = Uri.fromFile(file);
        Host.registerVideo(activity, file, uri);
        return uri;
    }

    @Test
    public void playPauseTogglesPlaybackAndIcon() throws Exception {
        MyVideoView player = new MyVideoView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(player);
        player.setVideo(video());
        Host.showSurface(player.videoView);
        // Idling runs the work posted once the surface is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // Prepared: paused at the start, waiting for the play button, with the video's duration.
        assertEquals(3000, player.endTime);
        assertFalse(player.videoView.mediaPlayer.isPlaying());
        // The duration text can change after the idle, so the test waits for the total before
        // checking the whole line.
        Host.await(2, () -> player.tvDuration.getText().toString().endsWith("/ 00:00:03"));
        assertEquals("00:00:00 / 00:00:03", player.tvDuration.getText().toString());

        // Each tap flips playback and swaps the icon between the pause and play drawables.
        player.ivPlayPause.performClick();
        assertTrue(player.videoView.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_pause, shadowOf(player.ivPlayPause.getDrawable()).getCreatedFromResId());

        player.ivPlayPause.performClick();
        assertFalse(player.videoView.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_play, shadowOf(player.ivPlayPause.getDrawable()).getCreatedFromResId());

        // Dragged while paused, play goes on from the drag.
        shadowOf(player.seekbar).getOnSeekBarChangeListener().onProgressChanged(player.seekbar, 2000, true);
        // onProgressChanged with fromUser true acts as a drag to 2000 ms while paused; play then
        // resumes within 100 ms of that point.
        player.ivPlayPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.videoView.mediaPlayer.isPlaying());
        assertEquals(2000, player.videoView.getCurrentPosition(), 100);
        player.releasePlayer();
    }

    /**
     * A video that takes 2 s to open leaves the UI thread free meanwhile, then waits at its start;
     * the screen shown again gives a new surface, and the first player is released for a new one.
     */
    @Test
    public void slowVideoOpensOffTheUiThreadAndANewSurfaceReleasesTheOldPlayer() throws Exception {
        Uri uri = video();
        // MediaInfo(3000, 2000) gives this URI a 3000 ms duration and a 2000 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(3000, 2000));
        MyVideoView player = new MyVideoView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(player);
        player.setVideo(uri);
        long shown = SystemClock.uptimeMillis();
        Host.showSurface(player.videoView);
        // Robolectric's clock moves only when the looper is idled for a time, so an unchanged
        // uptime shows that showing the surface did not sit through the 2 s preparation.
        assertEquals(shown, SystemClock.uptimeMillis());
        // Two seconds of idling covers the preparation delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3000, player.endTime);
        assertFalse(player.videoView.mediaPlayer.isPlaying());

        MediaPlayer first = player.videoView.mediaPlayer;
        Host.showSurface(player.videoView);
        // END is the shadow's state after release, so the second surface released the first
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The new player is prepared after another 2 s and waits paused.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.videoView.mediaPlayer).getState());
        player.releasePlayer();
    }

    @Test
    public void timeLineDrawsTheVideosFrames() throws Exception {
        TimeLineView timeLine = new TimeLineView(activity, Robolectric.buildAttributeSet().build());
        timeLine.setVideo(video());
        // Laid out three frames wide and one frame tall, the view is expected to hold three
        // frames.
        int side = timeLine.frameHeight;
        timeLine.layout(0, 0, 3 * side, side);
        // The frames arrive after layout, so the test waits until the list is set.
        Host.await(2, () -> timeLine.frames != null);
        assertEquals(3, timeLine.frames.size());
        for (int i = 0; i < 3; i++) {
            assertNotNull(timeLine.frames.get(i));
            // Each frame's width equals frameHeight.
            assertEquals(side, timeLine.frames.get(i).getWidth());
        }
    }
}
