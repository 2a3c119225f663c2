/*
 * Drives the add-watermark flow end to end under Robolectric, with FFmpeg producing real media.
 * The test builds a grey 320x240 five-second video and a 64x64 red PNG, walks from the home list
 * through SelectVideo into AddWatermarkActivity, and answers the image pick by handing activity
 * results back to the screen. It then burns the overlay in and checks three pixels of the output's
 * last frame. lastFrame turns the output into raw RGB bytes, and colour reduces one pixel of those
 * bytes to lit or unlit channels, so the checks compare coarse colours rather than exact encoded
 * values.
 */
package com.jalvomex.ui.add_watermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.jalvomex.ui.home.MainActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.constants.AppConstants;
import host.Device;
import testing.EditJobs;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddWatermarkActivityTest {

    /**
     * From the home tile through SelectVideo: a picked 64x64 red PNG, placed bottom right, is burnt
     * into a grey video, the result screen opens on it, and Save copies it into the public folder.
     */
    @Test
    public void pickedImageIsBurntInAtTheChosenCornerAndSaved() throws Exception {
        EditJobs.freshStart();
        Application app = Device.startApp();
        // Grants the three media read permissions before any screen is built, since the flow below
        // lists a video from storage and reads a picked image.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        // The video goes in the public Movies folder, where SelectVideo's list shows it as row 0,
        // as the fileUri check further down confirms; the PNG goes in the app's external cache.
        File video = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + "/grey.mp4");
        // FFmpeg writes the output file but does not create missing parent folders.
        video.getParentFile().mkdirs();
        File png = new File(app.getExternalCacheDir(), "red.png");
        // Two lavfi sources give a grey 320x240 picture and a sine tone, both 5 s long; -shortest
        // ends the file with the shorter stream, and an exit code of 0 means FFmpeg succeeded.
        assertEquals(0, FFmpeg.execute(new String[]{"-f", "lavfi", "-i", "color=c=gray:s=320x240:d=5", "-f", "lavfi",
                "-i", "sine=duration=5", "-pix_fmt", "yuv420p", "-shortest", video.getPath()}));
        // A single red 64x64 frame, written as a PNG because of the file extension.
        assertEquals(0, FFmpeg.execute(new String[]{"-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", png.getPath()}));

        // setup() lays out the home RecyclerView so that findViewHolderForAdapterPosition can
        // return row 8, the tile this flow starts from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.homerecycleview)).findViewHolderForAdapterPosition(8).itemView.performClick();
        // Building SelectVideo from the intent that MainActivity started carries over whatever
        // extras the tile set.
        SelectVideo select = Robolectric.buildActivity(SelectVideo.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ListView) select.findViewById(R.id.lv_select_video)).performItemClick(null, 0, 0);
        Intent open = shadowOf(select).getNextStartedActivity();
        assertEquals(video.getPath(), open.getStringExtra("fileUri"));
        AddWatermarkActivity screen = Robolectric.buildActivity(AddWatermarkActivity.class, open).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // Choosing an image may start the picker asynchronously, so the test polls for up to 30 s
        // before taking the started intent.
        screen.binding.chooseImageText.performClick();
        Host.await(30, () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // receiveResult matches results to this request code, 200, further down.
        assertEquals(200, pick.requestCode);
        // A pick from the device's Downloads documents whose id is not a number (newer Android's
        // "msf:") leaves the screen without an image.
        ProviderInfo downloads = new ProviderInfo();
        // The provider is registered with the package manager under the downloads-documents
        // authority and the DocumentsContract provider interface, so the framework treats the URI
        // built below as a documents URI.
        downloads.authority = downloads.packageName = downloads.name = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads.authority, "msf:12")));
        // The image options stay hidden, which shows that the "msf:" document was not accepted as
        // an image.
        assertEquals(View.GONE, screen.binding.imageOptionsLayout.getVisibility());
        // A plain file URI of the PNG is then picked, and this time the screen accepts it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Width and height are set to 64, the PNG's own size, so the overlay is drawn 1:1.
        screen.binding.widthEdit.setText("64");
        screen.binding.heightEdit.setText("64");
        screen.binding.bottomRightLayout.performClick();
        // In FFmpeg's overlay filter, W and H are the video's size and w and h the overlay's, so
        // the overlay sits at x=320-64-5=251 and y=240-64-5=171, 5 px in from the right and bottom
        // edges.
        assertEquals("overlay=W-w-5:H-h-5", screen.getOverlayPosition());
        assertTrue(screen.binding.bottomRightLayout.isSelected());
        assertTrue(screen.binding.overlayContainer.getChildAt(0) instanceof ImageView);

        // Clearing the queue of started activities lets EditJobs.result find the result screen and
        // not an earlier screen.
        shadow.clearNextStartedActivities();
        File output = EditJobs.result(screen, screen.binding.addWatermarkButton);
        byte[] frame = lastFrame(output);
        // The overlay's centre is at (320-5-32, 240-5-32) = (283, 203), which reads red.
        assertArrayEquals(new int[]{1, 0, 0}, colour(frame, 320 - 5 - 32, 240 - 5 - 32));
        // A point far from the overlay reads grey, with all three channels above 90.
        assertArrayEquals(new int[]{1, 1, 1}, colour(frame, 40, 40));
        // x=245 lies 6 px left of the overlay's left edge at 251, so the pixel there is still
        // grey.
        assertArrayEquals(new int[]{1, 1, 1}, colour(frame, 320 - 5 - 70, 240 - 5 - 32));

        shadow.clickMenuItem(R.id.action_save);
        // The saved copy keeps the output's file name under AppConstants.SAVE_FOLDER.
        File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER + output.getName());
        // The copy is polled by length because it finishes some time after the menu click.
        Host.await(30, () -> saved.length() == output.length());
        assertEquals(output.length(), saved.length());

        screen.binding.widthEdit.setText("");
        // An empty width field reads as 100.
        assertEquals(100, screen.getOverlayWidth());
        // A number too long for an Int keeps the width.
        screen.binding.widthEdit.setText("99999999999");
        assertEquals(100, screen.getOverlayWidth());
    }

    /** The last frame as 320x240 RGB bytes. */
    private static byte[] lastFrame(File video) throws Exception {
        // createTempFile already creates the file, so -y is needed to let FFmpeg overwrite it.
        File raw = Files.createTempFile("frame", ".rgb").toFile();
        // -sseof -0.3 seeks to 0.3 s before the end, and rgb24 raw output is 320*240*3 = 230400
        // bytes with rows top to bottom, three bytes per pixel.
        assertEquals(0, FFmpeg.execute(new String[]{"-y", "-sseof", "-0.3", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath()}));
        return Files.readAllBytes(raw.toPath());
    }

    /** Each channel of the pixel as 1 when lit (grey and red over 90), else 0. */
    private static int[] colour(byte[] frame, int x, int y) {
        int[] rgb = new int[3];
        for (int c = 0; c < 3; c++) {
            // Pixel (x, y) starts at byte (y*320+x)*3; for example (283, 203) gives 65243*3 =
            // 195729. The & 0xff turns Java's signed byte into a value from 0 to 255.
            int value = frame[(y * 320 + x) * 3 + c] & 0xff;
            // The threshold of 90 sits well below grey (128) and full red (255) but above the
            // near-zero channels, so small encoding drift does not change the result.
            rgb[c] = value > 90 ? 1 : 0;
        }
        return rgb;
    }
}
