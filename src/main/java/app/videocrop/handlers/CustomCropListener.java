/*
 * Click handler for the free-form crop option. It unlocks the crop view's aspect ratio, marks the
 * custom button as pressed, and leaves only the custom panel visible among the nine ratio panels
 * this listener toggles.
 */
package app.videocrop.handlers;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.videocrop.VideoCropActivity;

public final class CustomCropListener implements View.OnClickListener {
    public final VideoCropActivity activity;

    @Override
    public final void onClick(View view) {
        // Passing false lets the crop frame take any shape. Every other ratio listener passes true
        // here and then sets a ratio.
        activity.cropView.setFixedAspectRatio(false);
        // The reset runs before the custom button gets its pressed background, so that background
        // is the last button change in this click.
        activity.resetButtonStates();
        activity.customButton.setBackgroundResource(R.drawable.ic_crop_custom_press);
        activity.ratio53Panel.setVisibility(View.GONE);
        activity.ratio43Panel.setVisibility(View.GONE);
        activity.landscapePanel.setVisibility(View.GONE);
        activity.ratio23Panel.setVisibility(View.GONE);
        activity.customPanel.setVisibility(View.VISIBLE);
        activity.portraitPanel.setVisibility(View.GONE);
        activity.squarePanel.setVisibility(View.GONE);
        activity.ratio32Panel.setVisibility(View.GONE);
        activity.ratio54Panel.setVisibility(View.GONE);
    }

    public CustomCropListener(VideoCropActivity activity) {
        this.activity = activity;
    }

}
