package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalvomex.ui.video_detail.VideoDetailActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's part for the edit screens, whose jobs write new videos as they run: the media
 * framework reads each file's real duration and sound (ffprobe) when the app opens it, and the
 * player takes any video. Also reads the outputs back and drives the bars and the jobs.
 */
@Implements(MediaMetadataRetriever.class)
public class EditJobs extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        try {
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(duration(new File(path)) * 1000)));
            if (probe(new File(path), "stream=codec_type").contains("audio")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        super.setDataSource(path);
    }

    /**
     * The player takes any video. Each test is a new start of the app, with its own folders, as a
     * new process on a device: FileProvider's cache of them is emptied.
     */
    public static void freshStart() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    public static String probe(File file, String entries) throws Exception {
        return new String(Host.run("/usr/bin/ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.getPath()));
    }

    public static double duration(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration").trim());
    }

    /** The frame at the seek option ("-ss", "0" or "-sseof", "-0.2") as 8x6 grey pixels. */
    public static byte[] frame(File file, String seek, String time) throws Exception {
        return Host.run("/usr/bin/ffmpeg", "-v", "error", seek, time, "-i", file.getPath(), "-frames:v", "1",
                "-vf", "scale=8:6", "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }

    public static int brightness(byte[] frame) {
        int sum = 0;
        for (byte pixel : frame) {
            sum += pixel & 0xff;
        }
        return sum / frame.length;
    }

    public static int distance(byte[] a, byte[] b) {
        int sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum;
    }

    /** Presses the job's button and returns the video that the result screen opens. */
    public static File result(Activity activity, View button) throws Exception {
        button.performClick();
        Host.await(30, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        return new File(opened.getStringExtra("videoPath"));
    }

    /** Drags a bar's thumb between two fractions of its length, the bar laid out 1000 px long plus its ends. */
    public static void drag(View bar, float from, float to) {
        bar.layout(0, 0, 1040, 80);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20 + from * 1000, 40, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20 + to * 1000, 40, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 + to * 1000, 40, 0));
    }
}
