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
 * Binding base for the video trim layout.
 */
public abstract class VideoTrimBaseBinding extends ViewDataBinding {
  /**
   * Always 0; nothing here changes it.
   */
  public static final int defaultId = 0;
  public final AppCompatButton applyButton;
  public final CheckBox checkBox;
  public final ConstraintLayout rootLayout;
  /**
   * Stored as passed; this class never inspects or checks it.
   */
  public final databinding.AdBinding includedBinding;
  public final CrystalRangeSeekbar rangeSeekBar;
  public final CrystalSeekbar volumeSeekBar;
  public final CrystalSeekbar brightnessSeekBar;
  public final CrystalSeekbar contrastSeekBar;
  public final CrystalSeekbar saturationSeekBar;
  public final CrystalSeekbar speedSeekBar;
  /**
   * previewImage is the first ImageView parameter and closeImage the second. Both have the same
   * type, so only the position distinguishes them.
   */
  public final ImageView previewImage;
  public final ImageView closeImage;
  /**
   * The option layouts are declared alphabetically, but the constructor takes them in order from
   * first to eleventh. Match arguments by parameter position, not by the order of these fields.
   */
  public final LinearLayout eighthOptionLayout;
  public final LinearLayout eleventhOptionLayout;
  public final LinearLayout fifthOptionLayout;
  public final LinearLayout firstOptionLayout;
  public final LinearLayout fourthOptionLayout;
  public final LinearLayout ninthOptionLayout;
  public final LinearLayout secondOptionLayout;
  public final LinearLayout seventhOptionLayout;
  public final LinearLayout sixthOptionLayout;
  public final LinearLayout tenthOptionLayout;
  public final LinearLayout thirdOptionLayout;
  public final TimeLineView timeLineView;
  /**
   * The text fields are also declared alphabetically. The constructor takes them as title, start,
   * end, duration, current, info, so two text views swapped in a call still compile and bind to
   * the wrong fields.
   */
  public final TextView valueText;
  public final TextView durationText;
  public final TextView endTimeText;
  public final TextView infoText;
  public final TextView startTimeText;
  public final TextView titleText;
  public final MyVideoView videoView;
  /** The player again, under the name the rotation reset reads it by. */
  public final MyVideoView rotationView;

  /**
   * Many parameters share a type: six LinearLayout runs, five CrystalSeekbar values and six
   * TextView values. The compiler cannot catch a swapped argument, so a subclass must pass each
   * view in exactly this position.
   */
  public VideoTrimBaseBinding(
      Object obj,
      View view,
      AppCompatButton applyButton,
      CheckBox checkBox,
      ConstraintLayout rootLayout,
      databinding.AdBinding includedBinding,
      CrystalRangeSeekbar rangeSeekBar,
      CrystalSeekbar volumeSeekBar,
      CrystalSeekbar brightnessSeekBar,
      CrystalSeekbar contrastSeekBar,
      CrystalSeekbar saturationSeekBar,
      CrystalSeekbar speedSeekBar,
      ImageView previewImage,
      ImageView closeImage,
      LinearLayout firstOptionLayout,
      LinearLayout secondOptionLayout,
      LinearLayout thirdOptionLayout,
      LinearLayout fourthOptionLayout,
      LinearLayout fifthOptionLayout,
      LinearLayout sixthOptionLayout,
      LinearLayout seventhOptionLayout,
      LinearLayout eighthOptionLayout,
      LinearLayout ninthOptionLayout,
      LinearLayout tenthOptionLayout,
      LinearLayout eleventhOptionLayout,
      TimeLineView timeLineView,
      TextView titleText,
      TextView startTimeText,
      TextView endTimeText,
      TextView durationText,
      TextView currentTimeText,
      TextView infoText,
      MyVideoView videoView) {
    // The first argument is always 0, and obj is passed after the root view.
    super(0, view, obj);
    this.applyButton = applyButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    this.rangeSeekBar = rangeSeekBar;
    this.volumeSeekBar = volumeSeekBar;
    this.brightnessSeekBar = brightnessSeekBar;
    this.contrastSeekBar = contrastSeekBar;
    this.saturationSeekBar = saturationSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.previewImage = previewImage;
    this.closeImage = closeImage;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.fourthOptionLayout = fourthOptionLayout;
    this.fifthOptionLayout = fifthOptionLayout;
    this.sixthOptionLayout = sixthOptionLayout;
    this.seventhOptionLayout = seventhOptionLayout;
    this.eighthOptionLayout = eighthOptionLayout;
    this.ninthOptionLayout = ninthOptionLayout;
    this.tenthOptionLayout = tenthOptionLayout;
    this.eleventhOptionLayout = eleventhOptionLayout;
    this.timeLineView = timeLineView;
    this.titleText = titleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.durationText = durationText;
    this.valueText = currentTimeText;
    this.infoText = infoText;
    this.videoView = videoView;
    this.rotationView = videoView;
  }
}
