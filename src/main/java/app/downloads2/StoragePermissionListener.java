/*
 * Posts the Dexter result for READ and WRITE_EXTERNAL_STORAGE, asked below API 33, to the Boolean
 * LiveData from requestStoragePermissions.
 */
package app.downloads2;

import androidx.lifecycle.MutableLiveData;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionListener implements MultiplePermissionsListener {
    public final MutableLiveData<Boolean> result;

    public StoragePermissionListener(MutableLiveData<Boolean> result) {
        this.result = result;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        // true needs every permission granted and false needs one permanently denied; a plain
        // denial posts nothing and the LiveData keeps no value.
        if (report.areAllPermissionsGranted()) {
            this.result.setValue(true);
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            this.result.setValue(false);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Skips any explanation and lets Dexter carry on to the system prompt.
        token.continuePermissionRequest();
    }
}
