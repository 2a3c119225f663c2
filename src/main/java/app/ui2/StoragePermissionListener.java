/*
 * Turns a Dexter storage-permission check into a LiveData result. true means every permission was
 * granted and false a permanent denial. Temporary denials post no value.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class StoragePermissionListener implements MultiplePermissionsListener {
  public final MutableLiveData<Boolean> resultLiveData;

  @Override
  public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
    // Continues the request at once with no rationale UI.
    token.continuePermissionRequest();
  }

  @Override
  public void onPermissionsChecked(final MultiplePermissionsReport report) {
    final MutableLiveData<Boolean> result = this.resultLiveData;
    if (report.areAllPermissionsGranted()) {
      // The two checks are independent, but all granted and any permanently denied cannot both
      // hold for one report.
      result.postValue(true);
    }

    if (report.isAnyPermissionPermanentlyDenied()) {
      result.postValue(false);
    }

  }

  public StoragePermissionListener(final MutableLiveData<Boolean> resultLiveData) {
    this.resultLiveData = resultLiveData;
  }
}
