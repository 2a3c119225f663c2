/*
 * Exercises the home activity under Robolectric. Before every test, setup launches the app, grants
 * the three media read permissions, places one empty clip in a nested Download subfolder and a
 * stray file in the cache, and then builds MainActivity. The tests drive the drawer rows, the
 * launch counter and cache wipe, the function grid and format card, and the recent row together
 * with SelectVideo. Started intents are read back with getNextStartedActivity, which removes each
 * one, so each click that starts an activity is followed by one read.
 */
package com.jalvomex.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.selectVideo.SelectVideo;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.GlobalHolder;
import app.ui2.RecentVideoAdapter;
import host.Device;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Set anew in start before every test.
     */
    private Application app;
    private File clip;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        app = Device.startApp();
        // Granted before the activity is built, so its first launch already sees them; the
        // cache-wipe check depends on this.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        // In a subfolder, so that only the media store query finds it for the recent row.
        clip = new File(Environment.getExternalStorageDirectory(), "Download/Video Maker/Clips/clip.mp4");
        clip.getParentFile().mkdirs();
        // An empty file: the listings are compared only by path.
        clip.createNewFile();
        // A leftover cache file that the launch with granted permissions must delete.
        new File(app.getCacheDir(), "old.tmp").createNewFile();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Each drawer row does its job; up on the home screen opens the drawer. */
    @Test
    public void drawerRowsShareRateShowThePolicyAndGoHome() {
        RecyclerView rows = activity.findViewById(R.id.rv_nav_menu);
        // Row positions are 3 for share, 4 for rate, 2 for the policy and 0 for home, as the
        // assertions below check.
        Intent chooser = clickRow(rows, 3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with the store listing query for this app's own package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        Intent rate = clickRow(rows, 4);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        Intent policy = clickRow(rows, 2);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));
        // Row 0 starts no activity, so clickRow returns null here; only the navigation state is
        // checked.
        clickRow(rows, 0);
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertEquals("Home", activity.toolbar.getTitle().toString());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A one-element array lets the anonymous listener record the latest drawer state.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        // Up on the home destination returns true and starts the drawer opening, so the last
        // reported state is SETTLING rather than a finished open.
        assertTrue(activity.onSupportNavigateUp());
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
    }

    /** The launch is counted, the granted permissions wipe the cache, a second launch counts 2. */
    @Test
    public void launchesAreCountedAndGrantedPermissionsWipeTheCache() {
        // A count of 1 comes from the single launch in start.
        assertEquals(1, GlobalHolder.settings.getInt("openCount", 0));
        assertFalse(new File(app.getCacheDir(), "old.tmp").exists());
        // A second activity on the same settings must raise the count to 2.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, GlobalHolder.settings.getInt("openCount", 0));
    }

    /** The grid shows the fourteen functions; a tile and a card start SelectVideo with their task. */
    @Test
    public void homeGridAndCardsStartSelectVideoWithTheTask() {
        RecyclerView grid = activity.findViewById(R.id.homerecycleview);
        FunctionAdapter functions = (FunctionAdapter) grid.getAdapter();
        // The order matters: index 5 is "Fast Motion", whose task extra is "fastvideo".
        assertArrayEquals(new String[]{"Cut Video", "Extract Audio", "Add Audio", "Merge Video", "Reverse Video",
                "Fast Motion", "Slow Motion", "Make GIF", "Watermark", "Rotate", "Crop", "Compress",
                "Split Video", "Extract Images"}, functions.titles);
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertSelectVideo("fastvideo", shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.cv_main_change_formate).performClick();
        assertSelectVideo("changeformate", shadowOf(activity).getNextStartedActivity());
    }

    /** The recent row lists the app folder's videos and opens one; SelectVideo returns a pick. */
    @Test
    public void recentRowAndSelectVideoListTheStoredVideos() {
        RecyclerView recent = activity.findViewById(R.id.recycleview_recentVideo);
        // Only the clip from setup is listed, and the comparison relies on File equality by path.
        assertEquals(Collections.singletonList(clip), ((RecentVideoAdapter) recent.getAdapter()).fileList);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(clip.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("filePath"));
        // With the media permission declined, each return from My videos lists the folder anew, not again.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // Two round trips must give equal lists; a list that appended on each return instead of
        // reloading would grow the second time.
        assertEquals(backFromMyVideos(), backFromMyVideos());

        // Without a task the picked video's path goes back to the caller.
        Activity select = Robolectric.buildActivity(SelectVideo.class).setup().get();
        ListView list = select.findViewById(R.id.lv_select_video);
        // Clicks position 0, the one clip, with no view and id 0.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The picked path is returned in the "path" extra.
        assertEquals(clip.getAbsolutePath(), shadowOf(select).getResultIntent().getStringExtra("path"));
    }

    /**
     * Navigates to My videos and back, answering with a denial after each move, then copies the
     * recent row's list so a later reload cannot change the returned snapshot.
     */
    private List<File> backFromMyVideos() {
        activity.navController.navigate(R.id.nav_my_downloads);
        ShadowLooper.idleMainLooper();
        Host.answerPermission(activity, false);
        activity.navController.popBackStack();
        ShadowLooper.idleMainLooper();
        Host.answerPermission(activity, false);
        RecyclerView recent = activity.findViewById(R.id.recycleview_recentVideo);
        return new ArrayList<>(((RecentVideoAdapter) recent.getAdapter()).fileList);
    }

    /**
     * Returns null when the clicked row starts no activity.
     */
    private Intent clickRow(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks both the target class and the "task" extra that tells SelectVideo which job follows.
     */
    private static void assertSelectVideo(String task, Intent intent) {
        assertEquals(SelectVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals(task, intent.getStringExtra("task"));
    }
}
