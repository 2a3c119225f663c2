package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.TextureView;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.home.MainActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;
import com.karumi.dexter.DexterActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import host.MediaStoreProvider;

/**
 * The device's media framework under Robolectric: real small videos made with Debian's ffmpeg, and
 * Robolectric's media shadows given each video's real duration, size and frames (one a second),
 * so that the app's MediaPlayer and MediaMetadataRetriever read them as on a device.
 */
public final class Host {
    private Host() {
    }

    /**
     * Each test is a new start of the app, with its own folders, as a new process on a device: the
     * media store is the host's stand-in, and FileProvider forgets the folders of an earlier start.
     */
    public static void startApp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    /**
     * On the home screen of the app started on the device: taps the grid's tile, picks SelectVideo's
     * first video and hands its answer back to the home screen, as Android does.
     */
    public static MainActivity pickFromTile(int tile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.homerecycleview);
        grid.scrollToPosition(tile);
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).clearNextStartedActivities();
        SelectVideo select = Robolectric.buildActivity(SelectVideo.class, pick.intent).setup().get();
        shadowOf((ListView) select.findViewById(R.id.lv_select_video)).performItemClick(0);
        shadowOf(home).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return home;
    }

    /** Runs the main looper until done holds, for at most the given seconds (jobs run in the background). */
    public static void await(int seconds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A testsrc video with a sine sound, 160x120 at 10 fps, of the given length. */
    public static File makeVideo(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File video = new File(dir, name);
        run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-f", "lavfi", "-i",
                "sine=duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", video.getPath());
        return video;
    }

    /** Gives the media shadows the video's duration, size and frames under the uri the app opens. */
    public static void registerVideo(Context context, File video, Uri uri) throws Exception {
        String[] probe = new String(run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=nw=1:nk=1", video.getPath())).split("\n");
        int durationMs = (int) Math.round(Double.parseDouble(probe[2]) * 1000);
        DataSource source = DataSource.toDataSource(context, uri);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe[0]);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe[1]);
        File frames = new File(video.getParentFile(), video.getName() + ".frames");
        frames.mkdirs();
        run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-i", video.getPath(), "-vf", "fps=1",
                "-start_number", "0", frames.getPath() + "/%d.png");
        for (int second = 0; new File(frames, second + ".png").exists(); second++) {
            ShadowMediaMetadataRetriever.addFrame(source, second * 1_000_000L,
                    BitmapFactory.decodeFile(new File(frames, second + ".png").getPath()));
        }
    }

    /** The user answers the permission screen that the asking activity started (Dexter's), which closes. */
    public static void answerPermission(Activity asking, boolean allow) {
        Intent ask = shadowOf(asking).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        ActivityController<DexterActivity> screen = Robolectric.buildActivity(DexterActivity.class, ask).setup();
        DexterActivity dexter = screen.get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        if (allow) {
            shadowOf(asking.getApplication()).grantPermissions(asked);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, results);
        assertTrue(dexter.isFinishing());
        screen.pause().stop().destroy();
    }

    /** The display giving a TextureView its surface, as a device does once the view is shown. */
    public static void showSurface(TextureView view) {
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 160, 120);
    }

    /** Runs a host command (ffmpeg, ffprobe) and returns what it wrote; one that fails throws. */
    public static byte[] run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        if (process.waitFor() != 0) {
            throw new IllegalStateException(command[0] + " failed");
        }
        return out.toByteArray();
    }
}
