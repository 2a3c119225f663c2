/*
 * Reacts to a granted permission by calling the activity's static prepareVideo and then its
 * initViews, which sets up the crop screen. Denied and rationale callbacks have empty bodies, so a
 * refusal shows no message and no views are initialised. The body matches
 * PermissionGrantFallbackListener line for line.
 */
package app.videocrop.handlers;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class PermissionGrantListener implements PermissionListener {
    public final VideoCropActivity activity;

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // The video is prepared first and the views are built second. Both calls act on the
        // activity held by this listener.
        VideoCropActivity.prepareVideo(this.activity);
        this.activity.initViews();
    }

    public PermissionGrantListener(VideoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
    }

}
