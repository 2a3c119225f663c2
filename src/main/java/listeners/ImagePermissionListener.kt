package listeners

import android.app.Activity
import android.content.Intent
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Once every asked permission is granted, opens the image picker intent for request 200.
 */
class ImagePermissionListener(val activity: Activity, val intent: Intent) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.startActivityForResult(intent, 200)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}

/** The same request below Android 13, where the storage permission is asked instead. */
typealias StoragePermissionListener = ImagePermissionListener
