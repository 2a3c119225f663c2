/*
 * Tests the video picker. open builds SelectVideo with or without a task extra, and pick fires an
 * item click on a list position. Without a task, the picked path comes back as the activity
 * result. With "cutvideo" it starts the editor with the path and the task. With "makgif" it
 * converts first and starts the GIF screen only when conversion succeeds. Videos are written into
 * the public Movies folder before a screen is opened, because each instance lists what exists when
 * it is set up.
 */
package com.jalvomex.ui.selectVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.jalvomex.ui.edit_video.EditVideoActivity;
import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class SelectVideoTest {
    @Before
    public void startApp() throws Exception {
        Host.startApp();
    }

    private static SelectVideo open(String task) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectVideo.class);
        // A null task leaves the extra out entirely instead of storing a null string.
        return Robolectric.buildActivity(SelectVideo.class, task == null ? intent : intent.putExtra("task", task)).setup().get();
    }

    private static void pick(SelectVideo screen, int position) {
        ListView list = screen.findViewById(R.id.lv_select_video);
        // Fires the list's item click for that position through the ListView shadow.
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void listsTheDevicesVideosAndHandsThePickedPathBack() throws Exception {
        // Before any video exists, the list is empty.
        assertEquals(0, ((ListView) open(null).findViewById(R.id.lv_select_video)).getCount());

        File video = Host.makeVideo(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "clip.mp4", 1);
        // A new instance, because the first one was listed before the file existed.
        SelectVideo screen = open(null);
        assertEquals(1, ((ListView) screen.findViewById(R.id.lv_select_video)).getCount());
        pick(screen, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(video.getAbsolutePath(), shadowOf(screen).getResultIntent().getStringExtra("path"));
    }

    /** A GIF from a file that is not a video closes its dialog and leaves the list in use. */
    @Test
    public void aTaskOpensItsScreenWithThePickedVideoOrMakesTheGifFirst() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File note = new File(movies, "note.mp4");
        // A text file with a video extension, so it is listed but cannot be converted.
        Files.writeString(note.toPath(), "not a video");
        SelectVideo failed = open("makgif");
        pick(failed, 0);
        // The dialog closing is the only sign that the failed conversion has ended.
        Host.await(10, () -> !ShadowDialog.getLatestDialog().isShowing());
        // A failed conversion leaves the picker open.
        assertFalse(failed.isFinishing());
        // Removed so the next lists hold only clip.mp4 at position 0.
        note.delete();

        File video = Host.makeVideo(movies, "clip.mp4", 3);
        SelectVideo cut = open("cutvideo");
        pick(cut, 0);
        Intent edit = shadowOf(cut).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the path in "fileUri", not in "filePath".
        assertEquals(video.getAbsolutePath(), edit.getStringExtra("fileUri"));
        assertEquals("cutvideo", edit.getStringExtra("task"));

        SelectVideo gif = open("makgif");
        pick(gif, 0);
        Intent[] shown = new Intent[1];
        // The array keeps the first started intent, because getNextStartedActivity removes what it
        // returns.
        Host.await(10, () -> shown[0] != null || (shown[0] = shadowOf(gif).getNextStartedActivity()) != null);
        assertEquals(GifConvertActivity.class.getName(), shown[0].getComponent().getClassName());
        // The GIF screen gets a non-empty output file.
        assertTrue(new File(shown[0].getStringExtra("filePath")).length() > 0);
    }
}
