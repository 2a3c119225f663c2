/*
 * Checks the GIF preview screen. The host's ffmpeg binary encodes a one-second 64x48 test pattern
 * at 5 fps into a GIF in the app cache, and the screen is opened on its path. The test then waits
 * until the image view holds a GifDrawable. The download button must copy the file byte for byte
 * into the public save folder and show the saved toast.
 */
package com.jalvomex.ui.gif_convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.constants.AppConstants;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class GifConvertActivityTest {

    /** The GIF screen shows ffmpeg's GIF through Glide, and its download saves the GIF to the public folder. */
    @Test
    public void showsTheGifAndDownloadsIt() throws Exception {
        Host.startApp();
        Application app = RuntimeEnvironment.getApplication();
        File gif = new File(app.getCacheDir(), "clip.gif");
        // At rate=5, -t 1 gives the five frames checked below; -y overwrites a file left by an
        // earlier run.
        Host.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1", gif.getPath());
        GifConvertActivity activity = Robolectric.buildActivity(GifConvertActivity.class,
                new Intent(app, GifConvertActivity.class).putExtra("filePath", gif.getPath())).setup().visible().get();

        ImageView image = activity.findViewById(R.id.iv_gif_convert);
        // Glide loads asynchronously, so the drawable is polled for up to 10 s instead of asserted
        // at once.
        Host.await(10, () -> image.getDrawable() instanceof GifDrawable);
        assertEquals(5, ((GifDrawable) image.getDrawable()).getFrameCount());

        activity.findViewById(R.id.ll_finish_download).performClick();
        // Idles the main looper so the click's posted work and its toast have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // SAVE_FOLDER is concatenated straight with the file name, so it is expected to end with a
        // separator.
        File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER + gif.getName());
        assertTrue(saved.getPath(), saved.exists());
        assertArrayEquals(Files.readAllBytes(gif.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(app.getString(R.string.gif_saved), ShadowToast.getTextOfLatestToast());
    }
}
