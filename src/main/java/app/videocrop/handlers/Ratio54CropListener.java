/*
 * Click handler that locks the crop frame to a 5:4 shape and shows only ratio54Panel among the
 * nine ratio panels. The ic_crop_45_press image goes on the ratio45Button field, and the rest are
 * reset just before.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class Ratio54CropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        activity.cropView.setFixedAspectRatio(true);
        // Width to height is 5 to 4, so a frame 1000 pixels wide is held at 800 pixels tall.
        activity.cropView.setAspectRatio(5, 4);
        // The reset comes before the pressed background, so that background survives this click.
        activity.resetButtonStates();
        activity.ratio45Button.setBackgroundResource(R.drawable.ic_crop_45_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.GONE);
        activity.landscapePanel.setVisibility(View.GONE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.GONE);
        activity.portraitPanel.setVisibility(View.GONE);
        activity.squarePanel.setVisibility(View.GONE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.VISIBLE);
    }

    public Ratio54CropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
