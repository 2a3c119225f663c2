/*
 * Click handler that locks the crop frame to a square and marks the square button as pressed. It
 * shows only the square panel, hiding the other eight ratio panels.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class SquareCropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        // 10:10 reduces to 1:1, so a frame 700 pixels wide is held at 700 pixels tall.
        activity.cropView.setAspectRatio(10, 10);
        // The reset comes before the square press image, so that image is the last button change
        // in this click.
        activity.resetButtonStates();
        activity.squareButton.setBackgroundResource(R.drawable.ic_crop_square_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.GONE);
        activity.landscapePanel.setVisibility(View.GONE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.GONE);
        activity.portraitPanel.setVisibility(View.GONE);
        activity.squarePanel.setVisibility(View.VISIBLE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.GONE);
    }

    public SquareCropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
