package app.ui2;

import androidx.lifecycle.s_2;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class RecordPermissionListener implements MultiplePermissionsListener {
  public final s_2<Boolean> resultLiveData;

  @Override
  public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, PermissionToken token) {
    // The request always continues; no rationale is shown first.
    token.continuePermissionRequest();
  }

  @Override
  public void onPermissionsChecked(final MultiplePermissionsReport report) {
    final s_2<Boolean> result = this.resultLiveData;
    // If all permissions are granted, true is posted. If any is permanently denied, false is
    // posted. Otherwise nothing is posted.
    if (report.areAllPermissionsGranted()) {
      result.i(true);
    }

    if (report.isAnyPermissionPermanentlyDenied()) {
      result.i(false);
    }
  }

  public RecordPermissionListener(final s_2<Boolean> resultLiveData) {
    this.resultLiveData = resultLiveData;
  }
}
