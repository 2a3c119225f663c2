/*
 * Handles a Dexter permission result for DownloadFragment: when all requested permissions are
 * granted it loads every MediaStore video and observes the result with ResultObserver under the
 * fragment's view lifecycle; otherwise it loads nothing.
 */
package app.downloads2;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import extractaudio.ResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadsFetchPermissionListener implements MultiplePermissionsListener {
    public final DownloadFragment fragment;

    public MyDownloadsFetchPermissionListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        if (report.areAllPermissionsGranted()) {
            DownloadFragment fragment = this.fragment;
            // viewModel is only null-checked; loadAllVideos is static and needs just the saved
            // context.
            if (fragment.viewModel != null) {
                Context context = fragment.context;
                if (context != null) {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so the check must finish while the view exists; the observer is
                    // removed when the view is destroyed.
                    DownloadsViewModel.loadAllVideos(context).observe(fragment.getViewLifecycleOwner(), new ResultObserver(1, fragment));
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
        // Lets the request go on to the system prompt with no explanation shown.
        token.continuePermissionRequest();
    }
}
