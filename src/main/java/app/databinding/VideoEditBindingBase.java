/*
 * Holds the video editing screen's views in public final fields, each set once from the
 * constructor argument of the same name. A subclass passes the views in, and inflate builds
 * activity_edit_video and returns it as this type. With zero observed fields, no field here
 * changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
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

import databinding.AdBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * Abstract; instances come from a subclass or from inflate.
 */
public abstract class VideoEditBindingBase extends ViewDataBinding {

    /**
     * Zero observed local fields for ViewDataBinding, so no observable variables are tracked.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    // Component fields
    public final AppCompatButton doneButton;
    public final AppCompatButton saveButton;
    public final CheckBox reverseCheckBox;
    public final ConstraintLayout cutEditLayout;
    /**
     * The only component field holding a nested binding rather than a view.
     */
    public final AdBinding adLayout;
    public final CrystalRangeSeekbar cutRangeSeekbar;
    public final CrystalSeekbar fadeInSeekbar;
    public final CrystalSeekbar fadeOutSeekbar;
    public final CrystalSeekbar fastSeekbar;
    public final CrystalSeekbar rotateSeekbar;
    public final CrystalSeekbar slowSeekbar;
    public final ImageView rotateNextImage;
    public final ImageView rotatePrevImage;
    /**
     * The eleven LinearLayout fields follow parameter order, and their mode and edit names mix
     * without a pattern, so match layouts by name, not by position.
     */
    public final LinearLayout reverseEditLayout;
    public final LinearLayout cutLayout;
    public final LinearLayout fadeLayout;
    public final LinearLayout fastEditLayout;
    public final LinearLayout fastLayout;
    public final LinearLayout fadeEditLayout;
    public final LinearLayout reverseLayout;
    public final LinearLayout rotateLayout;
    public final LinearLayout rotateEditLayout;
    public final LinearLayout slowLayout;
    public final LinearLayout slowEditLayout;
    public final TimeLineView timeLineView;
    public final TextView cutTimeText;
    public final TextView fadeInTitleText;
    public final TextView fadeOutTitleText;
    public final TextView fastTitleText;
    public final TextView rotateTitleText;
    public final TextView slowTitleText;
    public final MyVideoView vvEditVideo;

    /**
     * All 32 views are positional, and several same-typed ones sit side by side: five
     * CrystalSeekbars, eleven LinearLayouts and six TextViews. Swapping two same-typed arguments
     * compiles without error but binds the wrong views, so caller order and parameter order must
     * stay in step. adLayout may be null.
     */
    public VideoEditBindingBase(Object component, View decorView, AppCompatButton doneButton, AppCompatButton saveButton, CheckBox reverseCheckBox, ConstraintLayout cutEditLayout, AdBinding adLayout, CrystalRangeSeekbar cutRangeSeekbar, CrystalSeekbar fadeInSeekbar, CrystalSeekbar fadeOutSeekbar, CrystalSeekbar fastSeekbar, CrystalSeekbar rotateSeekbar, CrystalSeekbar slowSeekbar, ImageView rotateNextImage, ImageView rotatePrevImage, LinearLayout reverseEditLayout, LinearLayout cutLayout, LinearLayout fadeLayout, LinearLayout fastEditLayout, LinearLayout fastLayout, LinearLayout fadeEditLayout, LinearLayout reverseLayout, LinearLayout rotateLayout, LinearLayout rotateEditLayout, LinearLayout slowLayout, LinearLayout slowEditLayout, TimeLineView timeLineView, TextView cutTimeText, TextView fadeInTitleText, TextView fadeOutTitleText, TextView fastTitleText, TextView rotateTitleText, TextView slowTitleText, MyVideoView vvEditVideo) {
        // Runs ViewDataBinding's setup before any assignment below.
        super(component, decorView, LOCAL_FIELD_COUNT);

        // Adding a view means a new parameter, field and assignment here, plus a matching argument
        // in every caller.
        this.doneButton = doneButton;
        this.saveButton = saveButton;
        this.reverseCheckBox = reverseCheckBox;
        this.cutEditLayout = cutEditLayout;
        this.adLayout = adLayout;
        this.cutRangeSeekbar = cutRangeSeekbar;
        this.fadeInSeekbar = fadeInSeekbar;
        this.fadeOutSeekbar = fadeOutSeekbar;
        this.fastSeekbar = fastSeekbar;
        this.rotateSeekbar = rotateSeekbar;
        this.slowSeekbar = slowSeekbar;
        this.rotateNextImage = rotateNextImage;
        this.rotatePrevImage = rotatePrevImage;
        this.reverseEditLayout = reverseEditLayout;
        this.cutLayout = cutLayout;
        this.fadeLayout = fadeLayout;
        this.fastEditLayout = fastEditLayout;
        this.fastLayout = fastLayout;
        this.fadeEditLayout = fadeEditLayout;
        this.reverseLayout = reverseLayout;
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
        this.vvEditVideo = vvEditVideo;
    }

    /**
     * Inflates activity_edit_video with no parent and no attach, so the root's layout params are
     * not resolved against a container; no binding component is passed.
     */
    public static VideoEditBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_video, null, false, null);
    }
}
