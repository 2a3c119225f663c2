/*
 * Drives the image extraction flow end to end under Robolectric. The home grid's tile starts a
 * frame job on a generated five-second video, and the test captures the intent that job starts. It
 * then opens the extraction screen twice from that same intent. The first instance saves with
 * nothing checked, and the second taps two grid rows and saves. Each opening goes through open,
 * which runs setup, drains the main looper and forces a fixed-size layout so the grid has child
 * rows to click; tap repeats that layout after every click.
 */
package com.jalvomex.ui.extract_images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.home.MainActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import app.constants.AppConstants;
import host.Device;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ExtractImageActivityTest {

    /**
     * The home screen's "Extract Images" tile, then a 5 s video: the frame job opens the grid with
     * every 20th frame; with none checked nothing is saved; the two tapped frames are the ones saved.
     */
    @Test
    public void showsTheFramesAndSavesTheCheckedOnes() throws Exception {
        Device.startApp();
        Host.makeVideo(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "clip.mp4", 5);
        // Index 13 is the fourteenth function, "Extract Images", in the home grid's title order.
        MainActivity home = Host.pickFromTile(13);
        Intent[] shown = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // first non-null one and later polls stop calling it.
        Host.await(10, () -> shown[0] != null || (shown[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The job's progress dialog must already be closed when the next screen is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ExtractImageActivity.class.getName(), shown[0].getComponent().getClassName());
        // Folder of extracted frames, taken from the filePath extra; its entry count is compared
        // with the grid's item count.
        File frames = new File(shown[0].getStringExtra("filePath"));
        File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER);

        // A separate instance from the same intent, saved without any frame checked.
        open(shown[0]).get().onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The save folder may not exist when nothing has ever been copied, so a missing folder
        // counts as zero files.
        assertEquals(0, saved.exists() ? saved.list().length : 0);

        ExtractImageActivity screen = open(shown[0]).get();
        RecyclerView grid = screen.findViewById(R.id.rv_extract_image);
        // The job wrote three frames for the five-second clip, and the adapter must show each of
        // them.
        assertEquals(3, frames.list().length);
        assertEquals(frames.list().length, grid.getAdapter().getItemCount());
        // getChildAt indexes laid-out child views, which exist only because open forced a layout
        // pass.
        tap(grid, 0);
        tap(grid, 1);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Each copy ends with the media scan of the saved image.
        Host.await(10, () -> ShadowMediaScannerConnection.getSavedPaths().size() == 2);
        assertEquals(2, saved.list().length);
        // After saving, the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    /** A tap, then the layout pass that follows it on a device. */
    private static void tap(RecyclerView grid, int position) {
        grid.getChildAt(position).performClick();
        layOut(grid);
    }

    /**
     * Measures and lays out the view at exactly 480 by 800 pixels so the RecyclerView creates and
     * positions child rows for getChildAt and performClick.
     */
    private static void layOut(View grid) {
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        grid.measure(width, View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
    }

    /**
     * Sets up the activity and idles the main looper so posted work runs, then lays out the grid
     * and idles again so any work posted by that layout also runs.
     */
    private static ActivityController<ExtractImageActivity> open(Intent intent) {
        ActivityController<ExtractImageActivity> controller = Robolectric.buildActivity(ExtractImageActivity.class, intent);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(controller.get().findViewById(R.id.rv_extract_image));
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
