/*
 * Reacts to a Dexter multi-permission result for DownloadFragment: when every permission is
 * granted it queries all MediaStore videos and, under the fragment's view lifecycle, has
 * MyDownloadsObserver copy them into videoFiles and refresh the adapter. A partial or permanent
 * denial loads nothing and leaves the list as it was.
 */
package app.downloads2;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadsPermissionListener implements MultiplePermissionsListener {
    public final DownloadFragment fragment;

    public MyDownloadsPermissionListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        if (report.areAllPermissionsGranted()) {
            DownloadFragment fragment = this.fragment;
            if (fragment.viewModel != null) {
                Context context = fragment.context;
                if (context != null) {
                    // getViewLifecycleOwner throws when no view exists, and loadAllVideos must run
                    // on the main thread because it calls setValue.
                    DownloadsViewModel.loadAllVideos(context).observe(fragment.getViewLifecycleOwner(), new MyDownloadsObserver(fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
                throw null;
            }
        }
        report.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Goes on to the system prompt without showing a rationale.
        token.continuePermissionRequest();
    }
}
