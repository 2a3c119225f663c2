/*
 * Checks that each compression level on VideoCompress shows its share and size estimate and writes
 * a smaller file than the one before. The 3-second video is registered under three URI forms, and
 * the screen opens on it through "videoPath". The loop reuses ChangeFormateTest's movies() and
 * awaitResult() helpers. A second test gives the screen a file that Robolectric's
 * MediaMetadataRetriever is set to reject and expects a toast.
 */
package com.jalvomex.ui.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.RadioButton;
import android.widget.TextView;


import app.ui.MediaUtils;

import com.jalvomex.ui.change_formate.ChangeFormateTest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {
    @Test
    public void eachLevelShowsItsEstimateAndSavesASmallerFile() throws Exception {
        File video = Host.makeVideo(ChangeFormateTest.movies(), "clip.mp4", 3);
        Context context = RuntimeEnvironment.getApplication();
        // The same video is registered as a file URI, as its raw path and as MediaUtils' file URI,
        // so the screen finds it by whichever form it uses.
        for (Uri uri : new Uri[]{Uri.fromFile(video), Uri.parse(video.getAbsolutePath()), MediaUtils.getFileUri(context, video)}) {
            Host.registerVideo(context, video, uri);
        }
        Intent intent = new Intent(context, VideoCompress.class).putExtra("videoPath", video.getPath());
        VideoCompress screen = Robolectric.buildActivity(VideoCompress.class, intent).setup().get();
        TextView percent = screen.findViewById(R.id.tv_compress_percentage);
        TextView estimate = screen.findViewById(R.id.tv_compress_estamit_size);
        // The screen opens at the 70% level.
        assertEquals("70%", percent.getText().toString());

        int[] levels = {R.id.radio_compress_minimum, R.id.radio_compress_medimu, R.id.radio_compress_maximum};
        // The shares are matched to the levels by index, for minimum, medium and maximum.
        int[] shares = {85, 70, 40};
        // Starts from the source size, so the first output must already be smaller than the
        // source.
        long previous = video.length();
        for (int level = 0; level < levels.length; level++) {
            ((RadioButton) screen.findViewById(levels[level])).performClick();
            assertEquals(shares[level] + "%", percent.getText().toString());
            // The estimate is share × source size / 100, in long arithmetic with integer division;
            // for example, 85 × 1000 / 100 = 850 bytes before MediaUtils formats it.
            assertEquals(MediaUtils.formatFileSize(shares[level] * video.length() / 100), estimate.getText().toString());
            screen.findViewById(R.id.btn_comnpress_save).performClick();
            File compressed = new File(ChangeFormateTest.awaitResult(screen).getStringExtra("videoPath"));
            // If the check fails, the message shows both sizes.
            assertTrue(compressed.length() + " < " + previous, compressed.length() < previous);
            previous = compressed.length();
        }
    }

    /** A file that the media framework cannot open is told with a message, not a crash. */
    @Test
    public void aFileTheReaderCannotOpenShowsAMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(ChangeFormateTest.movies(), "notes.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "not a video".getBytes());
        // Registers an IllegalArgumentException for the file URI's data source, so the retriever
        // throws when the screen reads the file.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(context, Uri.fromFile(file)), new IllegalArgumentException());
        Intent intent = new Intent(context, VideoCompress.class).putExtra("videoPath", file.getPath());
        // Only setup() runs, so the message comes from opening the screen.
        Robolectric.buildActivity(VideoCompress.class, intent).setup();
        assertEquals(context.getString(R.string.something_went_to_wrong), ShadowToast.getTextOfLatestToast());
    }
}
