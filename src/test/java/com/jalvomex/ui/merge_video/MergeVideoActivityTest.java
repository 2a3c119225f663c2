package com.jalvomex.ui.merge_video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.selectVideo.SelectVideo;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.MediaUtils;
import testing.EditJobs;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class MergeVideoActivityTest {
    private MergeVideoActivity screen;

    /**
     * Added clips join the list and one can be deleted; one clip alone gets the toast; two 4 s clips
     * cut to 0-2 s and 1-4 s merge into one 5 s video with sound on the result screen; with a third
     * cut to 0-1 s a second merge gives 6 s.
     */
    @Test
    public void clipsCutToTheirRangesMergeIntoOneVideo() throws Exception {
        EditJobs.freshStart();
        File movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        File first = Host.makeVideo(movies, "first.mp4", 4);
        File second = Host.makeVideo(movies, "second.mp4", 4);
        for (File clip : new File[]{first, second}) {
            Host.registerVideo(RuntimeEnvironment.getApplication(), clip, MediaUtils.getFileUri(RuntimeEnvironment.getApplication(), clip));
        }
        screen = Robolectric.buildActivity(MergeVideoActivity.class).setup().get();

        add(first);
        screen.findViewById(R.id.btnMergeVideoNext).performClick();
        assertEquals(screen.getString(R.string.select_two_video), ShadowToast.getTextOfLatestToast());
        add(second);
        add(first);
        row(2).itemView.findViewById(R.id.row_img_delete).performClick();
        assertEquals(2, screen.videoFiles.size());
        cut(0, 0f, 0.5f);
        cut(1, 0.25f, 1f);
        assertEquals("00:00:01", screen.videoFiles.get(1).cutStart);

        File merged = merge();
        assertEquals(5.0, EditJobs.duration(merged), 0.3);
        assertEquals("video\naudio\n", EditJobs.probe(merged, "stream=codec_type"));

        // A third clip cut to 0-1 s, and a second merge on the same screen.
        add(first);
        cut(2, 0f, 0.25f);
        assertEquals(6.0, EditJobs.duration(merge()), 0.3);
    }

    /** Merge, and the video that the result screen opens. */
    private File merge() throws Exception {
        shadowOf(screen).clearNextStartedActivities();
        return EditJobs.result(screen, screen.findViewById(R.id.btnMergeVideoNext));
    }

    /** Add opens SelectVideo for a result, whose path joins the list. */
    private void add(File clip) {
        screen.findViewById(R.id.btn_merge_video_Add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectVideo.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", clip.getPath()));
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = screen.findViewById(R.id.rv_merge_video);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Drags the row's end thumb, then its start thumb, from where they start (a tenth and two tenths) to the given fractions. */
    private void cut(int position, float start, float end) {
        View bar = row(position).itemView.findViewById(R.id.crs_mergeVideo_cut_video);
        EditJobs.drag(bar, 0.2f, end);
        EditJobs.drag(bar, 0.1f, start);
    }
}
