/*
 * Checks the audio-over-video screen from an empty start to a merged result. The setup makes a
 * 10-second video exposed through the app's FileProvider and registered with the test MediaStore
 * provider. It gives Robolectric's MediaMetadataRetriever the video's real duration, and it makes
 * and registers a 5-second tone in Music. The test then presses Done with no audio and checks the
 * toast. It answers Browse by building SelectAudio from the intent the screen started, clicking
 * its only row and handing SelectAudio's result back to the screen. Finally it picks a range and
 * checks the length of the merged audio with ffprobe.
 */
package com.jalvomex.ui.audio_video_merge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.jalvomex.ui.select_audio.SelectAudio;
import com.jalvomex.ui.video_detail.VideoDetailActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import host.MediaStoreProvider;
import testing.AudioHost;
import testing.EditJobs;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class AudioVideoMergeActivityTest {

    /**
     * Done without audio says so; Browse asks for the permission and opens the picker of the
     * device's audio; the chosen tone shows with its waveform, and Done puts the chosen 3 seconds of
     * it under the video and opens the result; removing the audio hides Done again.
     */
    @Test
    public void addsTheChosenStretchOfAudioToTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installs the test MediaStoreProvider under the MediaStore authority, so media queries
        // made by the screens are answered by it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        File video = Host.makeVideo(app.getCacheDir(), "clip.mp4", 10);
        Host.registerVideo(app, video, FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", video));
        // Robolectric's retriever returns no metadata unless it is registered, so the duration in
        // ms measured by AudioHost.probe is added for this path.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(AudioHost.probe(video)[0]));
        File tone = AudioHost.makeTone(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC), "tone.mp3", 5);
        AudioHost.registerAudio(tone);
        AudioVideoMergeActivity screen = Robolectric.buildActivity(AudioVideoMergeActivity.class,
                new Intent(app, AudioVideoMergeActivity.class).putExtra("fileUri", video.getPath())).setup().get();

        screen.getBinding().doneButton.performClick();
        assertEquals(app.getString(R.string.select_audio_file), ShadowToast.getTextOfLatestToast());

        screen.getBinding().browseAudioButton.performClick();
        // Runs work posted to the main looper so that the picker intent has been started before it
        // is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The plain started-activity queue is drained as well, so later reads of it see only the
        // result screen.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectAudio.class.getName(), pick.intent.getComponent().getClassName());
        SelectAudio picker = Robolectric.buildActivity(SelectAudio.class, pick.intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_select_audio);
        // Only the one registered tone is listed.
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        // Hands SelectAudio's own result code and intent back to the screen, as the framework
        // would when the picker closes.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The waveform is decoded in the background, so the test waits up to 10 s for its data.
        Host.await(10, () -> screen.getBinding().waveformView.getWaveFormData() != null);
        assertEquals("tone.mp3", screen.getBinding().cutAudioTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().buttonLayout.getVisibility());

        EditJobs.drag(screen.getBinding().audioRangeSeekbar, 0, 0.2f);
        // On the 5 s tone, thumbs at 0.2 and 0.8 give 1 s and 4 s, a 3-second stretch.
        EditJobs.drag(screen.getBinding().audioRangeSeekbar, 1, 0.8f);
        assertEquals("00:00:01 - 00:00:04", screen.getBinding().cutAudioText.getText().toString());
        screen.getBinding().doneButton.performClick();
        Intent[] result = new Intent[1];
        // result[0] keeps the first intent found, because each poll that calls
        // getNextStartedActivity takes an intent off the queue.
        Host.await(10, () -> result[0] != null || (result[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(VideoDetailActivity.class.getName(), result[0].getComponent().getClassName());
        // The audio stream's own length (the container also holds the copied video, cut at key frames).
        Process audio = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=duration", "-of", "csv=p=0", result[0].getStringExtra("videoPath")).start();
        // The audio stream's length must be within 0.15 s of the chosen 3 s.
        assertEquals(3.0, Double.parseDouble(new String(audio.getInputStream().readAllBytes()).trim()), 0.15);

        // Removing the audio brings Browse back and hides the Done row, as at the start.
        screen.getBinding().deleteAudioCard.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().browseAudioButton.getVisibility());
        assertEquals(View.GONE, screen.getBinding().buttonLayout.getVisibility());
    }
}
