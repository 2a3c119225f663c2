/*
 * Drives MainActivity's My videos screen end to end under Robolectric. start() makes three video
 * files with fixed modification times, starts the app, declines the first storage request, opens
 * My videos from the drawer and then allows. The first test reads both tabs' lists, then saves a
 * job's result from its detail screen. The second opens a row's detail page and uses its sound
 * button and its cards. openMyVideos() refreshes the myVideos and tabs fields that every check
 * reads, so it has to run again after each reopening.
 */
package app.downloads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.ui.finish_video_detail.FinishVideoDetailActivity;
import com.jalvomex.ui.home.MainActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;
import com.jalvomex.ui.home.my_videos.MyDownloadsFragment;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import app.constants.AppConstants;


import host.Device;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTabsTest {
    private Application app;
    /**
     * Kept in Movies, outside the app's save folder, so only the all-videos tab should list it.
     */
    private File other;
    private File older;
    private File newer;
    private ActivityController<MainActivity> host;
    /**
     * Set by openMyVideos(). In tabs, index 0 is the all-videos tab and index 1 the app-folder
     * tab, as the casts below use them.
     */
    private MyDownloadsFragment myVideos;
    private List<Fragment> tabs;

    @Before
    public void start() throws Exception {
        app = Device.startApp();
        // Images and videos are still to be allowed.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        // The app's own folder, which the second tab lists; older and newer are made here.
        File saved = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER);
        other = Host.makeVideo(new File(Environment.getExternalStorageDirectory(), "Movies"), "other.mp4", 1);
        older = Host.makeVideo(saved, "older.mp4", 1);
        newer = Host.makeVideo(saved, "newer.mp4", 1);
        // Times in milliseconds give the order newer (3 000 000), older (2 000 000), other (1 000
        // 000), which is the newest-first order the all-videos tab is checked against.
        other.setLastModified(1_000_000L);
        older.setLastModified(2_000_000L);
        newer.setLastModified(3_000_000L);
        // setup() takes the activity through create, start and resume, so the start's request is
        // waiting when answer(false) runs.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // First start: the user declines the start's request, then opens My videos and allows.
        answer(false);
        openMyVideos();
        answer(true);
    }

    /** The user answers in Dexter's screen, which closes, and the app resumes, as on a device. */
    private void answer(boolean allow) {
        Host.answerPermission(host.get(), allow);
        host.pause().resume();
        // Idling the main looper runs the work posted by the answer and the resume before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's "My videos" row. */
    private void openMyVideos() {
        RecyclerView drawer = host.get().findViewById(R.id.rv_nav_menu);
        // Idling after the tap lets the navigation finish before the fragment is looked up.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A nav host's primary navigation fragment is its current destination, here the My videos
        // fragment; its child fragments are the tabs.
        myVideos = (MyDownloadsFragment) host.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getPrimaryNavigationFragment();
        tabs = myVideos.getChildFragmentManager().getFragments();
    }

    /**
     * Once allowed, the all-videos tab lists the media store newest first, the app's tab its folder
     * only; a job's result downloaded from its screen is in the app's tab when My videos opens again.
     */
    @Test
    public void tabsListTheMediaStoreAndTheAppFolder() throws Exception {
        // The order is newer, older, then other from Movies, following the times set in start().
        assertEquals(List.of(newer, older, other), ((DownloadFragment) tabs.get(0)).videoFiles);
        ((ViewPager) myVideos.requireView().findViewById(R.id.vp_my_downloads)).setCurrentItem(1);
        // Selecting the second page and idling lets that tab run its loading before its list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the save folder's two files, still newest first.
        assertEquals(List.of(newer, older), ((DownloadsFragment) tabs.get(1)).videoFiles);
        assertEquals(3, ((RecyclerView) tabs.get(0).requireView().findViewById(R.id.rv_all_video)).getAdapter().getItemCount());

        // A job's result in the cache directory, passed to the detail screen by its path.
        File result = Host.makeVideo(app.getCacheDir(), "result.mp4", 1);
        // The download button is expected to put a copy of the result, under the same name, in the
        // save folder next to newer.
        Robolectric.buildActivity(VideoDetailActivity.class, new Intent(app, VideoDetailActivity.class)
                .putExtra("videoPath", result.getPath())).setup().get().getBinding().downloadLayout.performClick();
        File saved = new File(newer.getParentFile(), "result.mp4");
        // The copy can finish after the click returns, so the test waits until the saved file
        // reaches the result's length.
        Host.await(2, () -> saved.length() == result.length());
        // Reopening makes new tab fragments, and openMyVideos() points tabs at them, so the check
        // below reads fresh lists.
        openMyVideos();
        // Three now: older, newer and the saved result.
        assertEquals(3, ((DownloadsFragment) tabs.get(1)).videoFiles.size());
        assertTrue(((DownloadsFragment) tabs.get(1)).videoFiles.contains(saved));
    }

    /**
     * A tap opens the detail page; its sound button mutes and unmutes, its cards share, save and
     * delete; back in My videos the all-videos tab drops the row, the last one.
     */
    @Test
    public void detailCardsShareSaveAndDelete() throws Exception {
        // Rows get view holders only after a measure and layout; 1000 by 2000 pixels leaves room
        // for position 2.
        RecyclerView rows = tabs.get(0).requireView().findViewById(R.id.rv_all_video);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // Position 2 is other, the oldest of the three in newest-first order, as the filePath
        // check confirms.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Robolectric records a started intent instead of launching it, so the detail page is
        // built from that intent below.
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FinishVideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(other.getPath(), open.getStringExtra("filePath"));

        FinishVideoDetailActivity detail = Robolectric.buildActivity(FinishVideoDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page's views belong to the detail activity's first fragment.
        View page = detail.getSupportFragmentManager().getFragments().get(0).requireView();
        ImageView sound = page.findViewById(R.id.iv_video_detail_audio_on_off);
        // Each tap flips the icon, first to the mute drawable, then back.
        sound.performClick();
        assertEquals(R.drawable.volumemute, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(R.drawable.volumeson, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // The share card starts a chooser whose wrapped ACTION_SEND intent carries the video's URI
        // as its stream.
        page.findViewById(R.id.cv_video_detail_instagram).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/Movies/other.mp4"));

        // The save card copies the file into the app's save directory; equal lengths show the
        // whole file was copied.
        page.findViewById(R.id.cv_video_detail_whatsapp).performClick();
        File copy = new File(AppConstants.SAVE_DIRECTORY, "other.mp4");
        assertEquals(other.length(), copy.length());
        // The last video left on the device.
        for (File video : new File[]{copy, older, newer}) {
            video.delete();
        }
        // The delete card removes the file itself from Movies.
        page.findViewById(R.id.cv_video_detail_repost).performClick();
        assertFalse(other.exists());

        // After a pause and resume of MainActivity the all-videos tab lists nothing, so the
        // deleted row is gone from the list too.
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), ((DownloadFragment) tabs.get(0)).videoFiles);
    }
}
