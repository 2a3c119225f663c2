/*
 * Checks that ExtractViewModel.requestStoragePermissions reports true through its LiveData when
 * the video and audio media permissions are already granted.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class ExtractViewModelTest {

    @Test
    public void grantedMediaPermissionsGiveTrue() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // An AppCompatActivity needs an AppCompat theme, which has to be set before setup()
        // creates the activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // A one-slot array lets the observer lambda store the value; null means no answer has come
        // yet.
        Boolean[] granted = {null};
        LiveData<Boolean> result = ExtractViewModel.requestStoragePermissions(activity);
        result.observe(activity, value -> granted[0] = value);
        // The value can arrive after observe returns, so the test waits for it.
        Host.await(1, () -> granted[0] != null);
        assertEquals(Boolean.TRUE, granted[0]);
    }
}
