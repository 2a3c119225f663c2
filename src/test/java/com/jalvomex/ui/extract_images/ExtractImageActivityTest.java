package com.jalvomex.ui.extract_images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

import app.constants.AppConstants;
import host.MediaStoreProvider;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ExtractImageActivityTest {

    /** The grid shows every frame ffmpeg wrote; the two tapped frames are the ones saved; with none checked nothing is. */
    @Test
    public void showsTheFramesAndSavesTheCheckedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File video = Host.makeVideo(app.getCacheDir(), "clip.mp4", 5);
        File frames = new File(app.getCacheDir(), "frames");
        frames.mkdirs();
        Host.run("/usr/bin/ffmpeg", "-loglevel", "error", "-i", video.getPath(), "-vf", "select=not(mod(n\\,20))",
                "-vsync", "vfr", "-q:v", "2", frames.getPath() + "/%d.jpg");
        File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.outputFolder);

        ActivityController<ExtractImageActivity> controller = open(app, frames);
        controller.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals(0, saved.exists() ? saved.list().length : 0);

        ExtractImageActivity screen = open(app, frames).get();
        RecyclerView grid = screen.findViewById(R.id.rv_extract_image);
        assertEquals(3, frames.list().length);
        assertEquals(frames.list().length, grid.getAdapter().getItemCount());
        tap(grid, 0);
        tap(grid, 1);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        Host.await(10, () -> saved.exists() && saved.list().length >= 2);
        assertEquals(2, saved.list().length);
        assertTrue(screen.isFinishing());
    }

    /** A tap, then the layout pass that follows it on a device. */
    private static void tap(RecyclerView grid, int position) {
        grid.getChildAt(position).performClick();
        layOut(grid);
    }

    private static void layOut(View grid) {
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        grid.measure(width, View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
    }

    private static ActivityController<ExtractImageActivity> open(Application app, File frames) {
        ActivityController<ExtractImageActivity> controller = Robolectric.buildActivity(ExtractImageActivity.class,
                new Intent(app, ExtractImageActivity.class).putExtra("filePath", frames.getAbsolutePath()).putExtra("isVideo", false));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(controller.get().findViewById(R.id.rv_extract_image));
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
