/*
 * Checks that Glide.with returns the app's GlideRequestManager. Its load gives a GlideRequest
 * carrying the PREFER_RGB_565 decode format. The request then shows a real animated GIF that
 * ffmpeg writes to the cache directory.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {

    /** Glide starts with the app's module: its managers are GlideRequestManagers, whose requests carry the module's RGB_565 default and show a real GIF. */
    @Test
    public void showsAGifThroughTheAppsGlideModule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File gif = new File(app.getCacheDir(), "clip.gif");
        // The testsrc source at 5 frames a second for one second gives the 5 frames and the
        // 64-pixel width asserted at the end.
        Host.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=5", "-t", "1", gif.getPath());
        ImageView view = new ImageView(app);
        // Fixed layout params give Glide a target size, since the view is never attached or laid
        // out.
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 48));

        GlideRequestManager manager = (GlideRequestManager) Glide.with(app);
        RequestBuilder request = manager.load(gif);
        assertTrue(request instanceof GlideRequest);
        assertEquals(DecodeFormat.PREFER_RGB_565, request.getOptions().get(GifOptions.DECODE_FORMAT));
        request.into(view);

        // The load completes asynchronously, so the test waits for the GIF drawable to reach the
        // view.
        Host.await(10, () -> view.getDrawable() instanceof GifDrawable);
        GifDrawable drawable = (GifDrawable) view.getDrawable();
        assertEquals(5, drawable.getFrameCount());
        assertEquals(64, drawable.getIntrinsicWidth());
    }
}
