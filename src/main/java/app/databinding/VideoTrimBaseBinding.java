package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;

/**
 * Binding base for the all-function layout (activity_all_function).
 */
public abstract class VideoTrimBaseBinding extends ViewDataBinding {
  /**
   * Always 0; nothing here changes it.
   */
  public static final int defaultId = 0;
  public final AppCompatButton applyButton;
  public final CheckBox reverseCheckBox;
  public final ConstraintLayout cutEditLayout;
  /**
   * Stored as passed; this class never inspects or checks it.
   */
  public final databinding.AdBinding includedBinding;
  public final CrystalRangeSeekbar rangeSeekBar;
  public final CrystalSeekbar fadeInSeekBar;
  public final CrystalSeekbar fadeOutSeekBar;
  public final CrystalSeekbar fastSeekBar;
  public final CrystalSeekbar rotateSeekBar;
  public final CrystalSeekbar slowSeekBar;
  /**
   * rotateNextImage is the first ImageView parameter and rotatePrevImage the second. Both have the
   * same type, so only the position distinguishes them.
   */
  public final ImageView rotateNextImage;
  public final ImageView rotatePrevImage;
  /**
   * The layouts are declared in another order than the constructor takes them (process, cut, fade
   * panel, fast, fast panel, reverse, reverse panel, rotate, rotate panel, slow, slow panel). Match
   * arguments by parameter position, not by the order of these fields.
   */
  public final LinearLayout rotateLayout;
  public final LinearLayout slowEditLayout;
  public final LinearLayout fastEditLayout;
  public final LinearLayout processLayout;
  public final LinearLayout fastLayout;
  public final LinearLayout rotateEditLayout;
  public final LinearLayout cutLayout;
  public final LinearLayout reverseEditLayout;
  public final LinearLayout reverseLayout;
  public final LinearLayout slowLayout;
  public final LinearLayout fadeEditLayout;
  public final TimeLineView timeLineView;
  /**
   * The text fields are also declared in another order. The constructor takes them as cut time,
   * fade in, fade out, fast, rotate and slow titles, so two text views swapped in a call still
   * compile and bind to the wrong fields.
   */
  public final TextView rotateTitleText;
  public final TextView fastTitleText;
  public final TextView fadeOutTitleText;
  public final TextView slowTitleText;
  public final TextView fadeInTitleText;
  public final TextView cutTimeText;
  public final MyVideoView videoView;
  /** The player again, under the name the rotation reset reads it by. */
  public final MyVideoView rotationView;

  /**
   * Many parameters share a type: six LinearLayout runs, five CrystalSeekbar values and six
   * TextView values. The compiler cannot catch a swapped argument, so a subclass must pass each
   * view in exactly this position.
   */
  public VideoTrimBaseBinding(
      Object component,
      View view,
      AppCompatButton applyButton,
      CheckBox reverseCheckBox,
      ConstraintLayout cutEditLayout,
      databinding.AdBinding includedBinding,
      CrystalRangeSeekbar rangeSeekBar,
      CrystalSeekbar fadeInSeekBar,
      CrystalSeekbar fadeOutSeekBar,
      CrystalSeekbar fastSeekBar,
      CrystalSeekbar rotateSeekBar,
      CrystalSeekbar slowSeekBar,
      ImageView rotateNextImage,
      ImageView rotatePrevImage,
      LinearLayout processLayout,
      LinearLayout cutLayout,
      LinearLayout fadeEditLayout,
      LinearLayout fastLayout,
      LinearLayout fastEditLayout,
      LinearLayout reverseLayout,
      LinearLayout reverseEditLayout,
      LinearLayout rotateLayout,
      LinearLayout rotateEditLayout,
      LinearLayout slowLayout,
      LinearLayout slowEditLayout,
      TimeLineView timeLineView,
      TextView cutTimeText,
      TextView fadeInTitleText,
      TextView fadeOutTitleText,
      TextView fastTitleText,
      TextView rotateTitleText,
      TextView slowTitleText,
      MyVideoView videoView) {
    // The first argument is always 0, and component is passed after the root view.
    super(component, view, 0);
    this.applyButton = applyButton;
    this.reverseCheckBox = reverseCheckBox;
    this.cutEditLayout = cutEditLayout;
    this.includedBinding = includedBinding;
    this.rangeSeekBar = rangeSeekBar;
    this.fadeInSeekBar = fadeInSeekBar;
    this.fadeOutSeekBar = fadeOutSeekBar;
    this.fastSeekBar = fastSeekBar;
    this.rotateSeekBar = rotateSeekBar;
    this.slowSeekBar = slowSeekBar;
    this.rotateNextImage = rotateNextImage;
    this.rotatePrevImage = rotatePrevImage;
    this.processLayout = processLayout;
    this.cutLayout = cutLayout;
    this.fadeEditLayout = fadeEditLayout;
    this.fastLayout = fastLayout;
    this.fastEditLayout = fastEditLayout;
    this.reverseLayout = reverseLayout;
    this.reverseEditLayout = reverseEditLayout;
    this.rotateLayout = rotateLayout;
    this.rotateEditLayout = rotateEditLayout;
    this.slowLayout = slowLayout;
    this.slowEditLayout = slowEditLayout;
    this.timeLineView = timeLineView;
    this.cutTimeText = cutTimeText;
    this.fadeInTitleText = fadeInTitleText;
    this.fadeOutTitleText = fadeOutTitleText;
    this.fastTitleText = fastTitleText;
    this.rotateTitleText = rotateTitleText;
    this.slowTitleText = slowTitleText;
    this.videoView = videoView;
    this.rotationView = videoView;
  }
}
