package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.karumi.dexter.Dexter;

/**
 * The screens' shared view model: the storage permission request, the in-app review and the
 * store page.
 */
public final class ExtractViewModel extends ViewModel {

    /**
     * Asks for the media read permissions (from API 33) or the storage permissions; the result
     * says whether they were granted.
     */
    public static LiveData<Boolean> requestStoragePermissions(Context context) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context).withPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
                    .withListener(new MediaPermissionListener(result))
                    .onSameThread()
                    .check();
        } else {
            Dexter.withContext(context).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(new StoragePermissionListener(result))
                    .onSameThread()
                    .check();
        }
        return result;
    }

    /** Opens the app's store page. */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /** Asks Play for the in-app review; ReviewFlowListener shows it when Play grants it. */
    public void requestReview(Activity activity) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(reviewManager, activity, this));
    }

    public static void onReviewUnavailable(Context context) {
        Log.d("review", "in-app review unavailable");
    }
}
