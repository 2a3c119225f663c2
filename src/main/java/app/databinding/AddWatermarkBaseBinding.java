/*
 * Holds the add-watermark screen's views as final fields, each set once by the constructor from
 * views a subclass resolves. The constructor hands component, root view and 0 to ViewDataBinding
 * and then stores each argument; two fields take differently named parameters, so callers must
 * match arguments by position. inflate builds the layout from R.layout.activity_add_watermark with
 * no parent and no component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * Binding base for the add-watermark layout.
 */
public abstract class AddWatermarkBaseBinding extends ViewDataBinding {
  public static final int defaultId = 0;
  public final AppCompatButton addWatermarkButton;
  public final ConstraintLayout overlayContainer;
  /**
   * heightEdit and widthEdit are both EditText, so swapping them in a call still compiles.
   */
  public final EditText heightEdit;
  public final EditText widthEdit;
  /**
   * The seven LinearLayout parameters share one type, so two swapped in a call bind the wrong
   * views without any error.
   */
  public final LinearLayout bottomLeftLayout;
  public final LinearLayout bottomRightLayout;
  public final LinearLayout centerLayout;
  public final LinearLayout imageOptionsLayout;
  public final LinearLayout progressLayout;
  public final LinearLayout topLeftLayout;
  public final LinearLayout topRightLayout;
  public final SeekBar opacitySeekBar;
  public final TextView chooseImageText;
  public final MyVideoView videoView;

  public AddWatermarkBaseBinding(
      Object component,
      View view,
      AppCompatButton addWatermarkButton,
      ConstraintLayout watermarkImageLayout,
      EditText heightEdit,
      EditText widthEdit,
      LinearLayout bottomLeftLayout,
      LinearLayout bottomRightLayout,
      LinearLayout centerLayout,
      LinearLayout positionLayout,
      LinearLayout progressLayout,
      LinearLayout topLeftLayout,
      LinearLayout topRightLayout,
      SeekBar opacitySeekBar,
      TextView chooseImageText,
      MyVideoView videoView) {
    // The first argument is always 0, and component is passed after the root view.
    super(component, view, 0);
    this.addWatermarkButton = addWatermarkButton;
    // The watermarkImageLayout argument is kept as overlayContainer; renaming one does not rename
    // the other.
    this.overlayContainer = watermarkImageLayout;
    this.heightEdit = heightEdit;
    this.widthEdit = widthEdit;
    this.bottomLeftLayout = bottomLeftLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.centerLayout = centerLayout;
    // positionLayout is kept as imageOptionsLayout.
    this.imageOptionsLayout = positionLayout;
    this.progressLayout = progressLayout;
    this.topLeftLayout = topLeftLayout;
    this.topRightLayout = topRightLayout;
    this.opacitySeekBar = opacitySeekBar;
    this.chooseImageText = chooseImageText;
    this.videoView = videoView;
  }

    public static AddWatermarkBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is not attached anywhere,
        // and the last null means no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_watermark, null, false, null);
    }
}
