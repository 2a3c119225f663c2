/*
 * Tests the audio player screen and the extract-audio path that leads to it. The first test
 * registers a 5-second mp3 tone, which also yields its decoded PCM. It then checks that the
 * waveform data matches that PCM, survives a Parcel round trip, plays and pauses with the time
 * labels moving, and is saved to the public folder. The second test starts at SelectVideo with the
 * "extractaudio" task, clicks the only video, and checks that the mp3 handed to
 * ExtractAudioActivity is as long as the video.
 */
package com.jalvomex.ui.extract_audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvomex.customViews.waveformview.WaveFormData;
import com.jalvomex.ui.selectVideo.SelectVideo;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import app.constants.AppConstants;
import host.Device;
import host.MediaStoreProvider;
import testing.AudioHost;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ExtractAudioActivityTest {

    /**
     * The player decodes and draws the tone, plays and pauses it with the times moving, and saves
     * it into the device's public folder, says so and closes.
     */
    @Test
    public void playsTheWaveformAndSavesTheMp3() throws Exception {
        Application app = Device.startApp();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        File mp3 = AudioHost.makeTone(app.getCacheDir(), "tone.mp3", 5);
        // registerAudio returns the tone's decoded PCM bytes, which serve as the reference samples
        // below.
        byte[] pcm = AudioHost.registerAudio(mp3);
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class,
                new Intent(app, ExtractAudioActivity.class).putExtra("filePath", mp3.getPath())).setup().get();

        // The waveform is decoded in the background, so the test waits up to 10 s for its data.
        Host.await(10, () -> activity.getBinding().waveFormView2.getWaveFormData() != null);
        WaveFormData data = activity.getBinding().waveFormView2.getWaveFormData();
        assertEquals(44100, data.getSampleRate());
        // The data's duration must equal the ms length that AudioHost.probe measures.
        assertEquals(AudioHost.probe(mp3)[0], data.getDurationMs());
        short[] samples = new short[pcm.length / 2];
        // The PCM holds 16-bit samples, two bytes each in native byte order, so it becomes
        // pcm.length / 2 shorts.
        ByteBuffer.wrap(pcm).order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
        assertArrayEquals(samples, data.getSamples());
        // Through a Parcel, as saved state or an intent carries it, the same samples come back.
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is reset to 0 before the data is
        // read back.
        parcel.setDataPosition(0);
        assertArrayEquals(samples, WaveFormData.CREATOR.createFromParcel(parcel).getSamples());
        parcel.recycle();
        // The progress bar is hidden once the waveform has loaded.
        assertEquals(android.view.View.GONE, activity.getBinding().progressBar.getVisibility());

        activity.getBinding().playPauseView.performClick();
        assertTrue(activity.waveFormPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_pause, shadowOf(activity.getBinding().playPauseView.getDrawable()).getCreatedFromResId());
        // Moves the main looper's clock forward 2 s of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Runs the progress task directly so the labels reflect the new position, then idles to
        // apply anything it posted.
        activity.progressTask.run();
        ShadowLooper.idleMainLooper();
        // Of the 5-second tone, 2 s have elapsed and 3 s remain.
        assertEquals("00:00:02", activity.getBinding().durationStartText.getText().toString());
        assertEquals("00:00:03", activity.getBinding().durationEndText.getText().toString());
        // The layout's start label shows the elapsed time and its end label the remaining time.
        assertEquals("00:00:02", ((TextView) activity.findViewById(R.id.tvWaveFormViewDurationStart)).getText().toString());
        assertEquals("00:00:03", ((TextView) activity.findViewById(R.id.tvWaveFormViewDurationEnd)).getText().toString());
        // The activity's own timer may tick once more while the test reads it.
        assertEquals(2000, activity.getBinding().waveFormView2.getPosition(), 50.0);
        activity.getBinding().playPauseView.performClick();
        assertFalse(activity.waveFormPlayer.isPlaying());
        assertEquals(R.drawable.ic_video_play, shadowOf(activity.getBinding().playPauseView.getDrawable()).getCreatedFromResId());

        activity.getBinding().saveButton.performClick();
        File saved = new File(AppConstants.SAVE_DIRECTORY, mp3.getName());
        // The copy counts as done once its path reaches the media scanner, which happens up to 10
        // s after the click.
        Host.await(10, () -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertArrayEquals(Files.readAllBytes(mp3.toPath()), Files.readAllBytes(saved.toPath()));
        // Within 2 s of the save, the saved toast has shown and the activity is finishing.
        Host.await(2, () -> ShadowToast.showedToast(app.getString(R.string.audio_saved)) && activity.isFinishing());
    }

    /** Extract audio from SelectVideo: ffmpeg writes the video's sound as an mp3 of its length, and the player opens with it. */
    @Test
    public void extractAudioWritesTheMp3AndOpensThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // SelectVideo lists videos through the MediaStore authority, which this provider answers.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The 3-second clip in Movies is the only video, so it is row 0.
        File video = Host.makeVideo(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "clip.mp4", 3);
        SelectVideo screen = Robolectric.buildActivity(SelectVideo.class,
                new Intent(app, SelectVideo.class).putExtra("task", "extractaudio")).setup().get();
        shadowOf((ListView) screen.findViewById(R.id.lv_select_video)).performItemClick(0);
        Intent[] started = new Intent[1];
        // started[0] keeps the first intent found, because each poll takes one off the queue.
        Host.await(10, () -> started[0] != null || (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ExtractAudioActivity.class.getName(), started[0].getComponent().getClassName());
        File mp3 = new File(started[0].getStringExtra("filePath"));
        // The mp3's length must be within 100 ms of the video's.
        assertEquals(AudioHost.probe(video)[0], AudioHost.probe(mp3)[0], 100);
    }
}
