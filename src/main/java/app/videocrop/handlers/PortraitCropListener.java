/*
 * Click handler that locks the crop frame to a tall 8:16 shape. It marks the portrait button as
 * pressed and shows only the portrait panel, hiding the other eight ratio panels.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class PortraitCropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        // 8:16 reduces to 1:2, so a frame 500 pixels wide is held at 1000 pixels tall.
        activity.cropView.setAspectRatio(8, 16);
        // The reset runs first so the portrait press image set next is the last button change in
        // this click.
        activity.resetButtonStates();
        activity.portraitButton.setBackgroundResource(R.drawable.ic_crop_portrait_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.GONE);
        activity.landscapePanel.setVisibility(View.GONE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.GONE);
        activity.portraitPanel.setVisibility(View.VISIBLE);
        activity.squarePanel.setVisibility(View.GONE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.GONE);
    }

    public PortraitCropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
