/*
 * Click handler that locks the crop frame to a wide 16:8 shape. It marks the landscape button as
 * pressed and shows only the landscape panel, hiding the other eight ratio panels.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class LandscapeCropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        // 16:8 reduces to 2:1, so a frame 1000 pixels wide is held at 500 pixels tall.
        activity.cropView.setAspectRatio(16, 8);
        // The reset comes before the pressed background is set, so the landscape button's press
        // image is the last button change in this click.
        activity.resetButtonStates();
        activity.landscapeButton.setBackgroundResource(R.drawable.ic_crop_landscape_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.GONE);
        activity.landscapePanel.setVisibility(View.VISIBLE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.GONE);
        activity.portraitPanel.setVisibility(View.GONE);
        activity.squarePanel.setVisibility(View.GONE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.GONE);
    }

    public LandscapeCropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
