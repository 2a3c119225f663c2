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
 * Base binding with generically named view fields. All fields are final and set once in the
 * constructor, so every subclass must supply each view, or null, at construction.
 */
public abstract class VideoEditBindingBase extends ViewDataBinding {

    /**
     * Passed first to the ViewDataBinding constructor, as in the other bases.
     */
    public static final int rootBindingIndex =  0;

    // Component fields
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final AdBinding adLayout;
    public final CrystalRangeSeekbar mainRangeSeekbar;
    public final CrystalSeekbar firstSeekbar;
    public final CrystalSeekbar secondSeekbar;
    public final CrystalSeekbar thirdSeekbar;
    public final CrystalSeekbar fourthSeekbar;
    public final CrystalSeekbar fifthSeekbar;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final LinearLayout eighthLayout;
    public final LinearLayout ninthLayout;
    public final LinearLayout tenthLayout;
    public final LinearLayout eleventhLayout;
    public final TimeLineView timeLineView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView valueText;
    public final TextView sixthText;
    public final MyVideoView vvEditVideo;

    /**
     * All 32 views are positional, and several same-typed ones sit side by side: five
     * CrystalSeekbars, eleven LinearLayouts and six TextViews. Swapping two same-typed arguments
     * compiles without error but binds the wrong views, so caller order and parameter order must
     * stay in step. includedLayout may be null.
     */
    public VideoEditBindingBase(Object component, View decorView, AppCompatButton primaryButton, AppCompatButton secondaryButton, CheckBox checkBox, ConstraintLayout rootLayout, AdBinding includedLayout, CrystalRangeSeekbar mainRangeSeekbar, CrystalSeekbar firstSeekbar, CrystalSeekbar secondSeekbar, CrystalSeekbar thirdSeekbar, CrystalSeekbar fourthSeekbar, CrystalSeekbar fifthSeekbar, ImageView leftImage, ImageView rightImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout, LinearLayout tenthLayout, LinearLayout eleventhLayout, TimeLineView timeLineView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, MyVideoView videoPlayer) {
        super(rootBindingIndex, decorView, component);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.adLayout = includedLayout;
        this.mainRangeSeekbar = mainRangeSeekbar;
        this.firstSeekbar = firstSeekbar;
        this.secondSeekbar = secondSeekbar;
        this.thirdSeekbar = thirdSeekbar;
        this.fourthSeekbar = fourthSeekbar;
        this.fifthSeekbar = fifthSeekbar;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.timeLineView = timeLineView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.valueText = fifthText;
        this.sixthText = sixthText;
        this.vvEditVideo = videoPlayer;
    }

    public static VideoEditBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_video, null, false, null);
    }
}
