/*
 * Click handler that locks the crop frame to a 4:3 shape and shows only ratio43Panel among the
 * nine ratio panels. The ic_crop_34_press image goes on the ratio34Button field, and the rest are
 * reset just before.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class Ratio43CropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        // Width to height is 4 to 3, so a frame 800 pixels wide is held at 600 pixels tall.
        activity.cropView.setAspectRatio(4, 3);
        // The reset comes before the pressed background, so that background survives this click.
        activity.resetButtonStates();
        activity.ratio34Button.setBackgroundResource(R.drawable.ic_crop_34_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.VISIBLE);
        activity.landscapePanel.setVisibility(View.GONE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.GONE);
        activity.portraitPanel.setVisibility(View.GONE);
        activity.squarePanel.setVisibility(View.GONE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.GONE);
    }

    public Ratio43CropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
