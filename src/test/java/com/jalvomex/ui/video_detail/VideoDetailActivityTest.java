/*
 * Walks the result screen's actions on one two-second video kept in the app cache and registered
 * under its content URI. The first instance is checked for size, type and player URI. Download, a
 * repeated Download, Save as, Compress and GIF are then clicked in that order, and each is read
 * back from the started intent or the file system. A second instance opened with changeFormat set
 * hides Save as and sends back to the home screen.
 */
package com.jalvomex.ui.video_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.jalvomex.ui.change_formate.ChangeFormate;
import com.jalvomex.ui.compress.VideoCompress;
import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.jalvomex.ui.home.MainActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.constants.AppConstants;
import app.ui.MediaUtils;
import host.Device;
import testing.EditJobs;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Test
    public void showsTheVideoAndItsDownloadSaveAsCompressAndGifWork() throws Exception {
        Device.startApp();
        File video = Host.makeVideo(RuntimeEnvironment.getApplication().getCacheDir(), "result.mp4", 2);
        // The same URI is registered below and then expected as the player's video URI.
        Uri uri = MediaUtils.getFileUri(RuntimeEnvironment.getApplication(), video);
        Host.registerVideo(RuntimeEnvironment.getApplication(), video, uri);
        // Granted before the activity is built, so the screen starts with media access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoPath", video.getPath())).setup().get();
        // The expected text is computed with the same formatter from the byte length instead of
        // being hard-coded.
        assertEquals(MediaUtils.formatFileSize(video.length()), activity.getBinding().sizeText.getText().toString());
        assertEquals("MP4", activity.getBinding().typeText.getText().toString());
        assertEquals(uri, activity.getBinding().videoView.videoView.videoUri);

        activity.getBinding().downloadLayout.performClick();
        File copy = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER + video.getName());
        // The copy is polled until it reaches the source's length, since it may still be written
        // after the click returns.
        Host.await(2, () -> copy.length() == video.length());
        assertEquals(video.length(), copy.length());
        String alreadySaved = activity.getString(R.string.video_already_saved);
        // The first download must not claim the video was already saved.
        assertFalse(ShadowToast.showedToast(alreadySaved));
        // A second Download writes no other file and says the video is already saved.
        activity.getBinding().downloadLayout.performClick();
        Host.await(2, () -> ShadowToast.showedToast(alreadySaved));
        // The save folder holds only the first copy.
        assertEquals(1, copy.getParentFile().list().length);

        activity.getBinding().saveAsLayout.performClick();
        // Each click is followed by exactly one read, because getNextStartedActivity removes the
        // intent it returns.
        Intent saveAs = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeFormate.class.getName(), saveAs.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), saveAs.getStringExtra("videoPath"));

        activity.getBinding().compressLayout.performClick();
        Intent compress = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCompress.class.getName(), compress.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), compress.getStringExtra("videoPath"));

        // The GIF action makes a GIF of the whole video and shows it.
        activity.getBinding().gifLayout.performClick();
        Intent[] gif = new Intent[1];
        // The array keeps the first started intent, since later polls would otherwise find
        // nothing.
        Host.await(10, () -> gif[0] != null || (gif[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(GifConvertActivity.class.getName(), gif[0].getComponent().getClassName());
        // The probe prints the format name and duration separated by a comma, for example
        // "gif,2.0".
        String[] format = EditJobs.probe(new File(gif[0].getStringExtra("filePath")), "format=format_name,duration").trim().split(",");
        assertEquals("gif", format[0]);
        // The GIF must last as long as the two-second source, within 0.15 s.
        assertEquals(2.0, Double.parseDouble(format[1]), 0.15);

        // After a format change there is no Save as, and back returns to the home screen.
        VideoDetailActivity changed = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("videoPath", video.getPath()).putExtra("changeFormat", true)).setup().get();
        assertEquals(View.GONE, changed.getBinding().saveAsLayout.getVisibility());
        changed.onBackPressed();
        // Back starts MainActivity explicitly instead of only closing the screen.
        assertEquals(MainActivity.class.getName(), shadowOf(changed).getNextStartedActivity().getComponent().getClassName());
    }
}
