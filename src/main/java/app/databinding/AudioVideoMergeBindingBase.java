/*
 * Holds references to the merge screen's views as public final fields, fixed once the constructor
 * ends. A subclass supplies most views as arguments in a fixed order, while the constructor itself
 * finds the two video time labels by id on the root. Four of the passed views are kept under a
 * second field name as well. inflate builds the same layout from its resource and returns it as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;
import com.jalvomex.customViews.waveformview.FixedWaveFormView;

import databinding.AdBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * Abstract, so instances come from a subclass or from inflate.
 */
public abstract class AudioVideoMergeBindingBase extends ViewDataBinding {

    /**
     * Given to ViewDataBinding as the number of observed local fields; zero means this binding
     * tracks no observable variables.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    // Component fields
    public final AppCompatButton browseAudioButton;
    public final CardView deleteAudioCard;
    public final AppCompatButton doneButton;
    public final AppCompatButton saveButton;
    public final CheckBox audioCheckBox;
    public final ConstraintLayout cutAudioLayout;
    public final ConstraintLayout cutVideoLayout;
    public final AdBinding includedLayout;
    public final CrystalRangeSeekbar audioRangeSeekbar;
    public final CrystalRangeSeekbar videoRangeSeekbar;
    public final LinearLayout buttonLayout;
    public final ProgressBar progressBar;
    public final TimeLineView timeLineView;
    public final TextView cutAudioText;
    public final TextView cutAudioTitle;
    public final TextView cutVideoTitle;
    /**
     * Set from the videoPlayer parameter; only here do field and parameter names differ.
     */
    public final MyVideoView vvAudioVideoMerge;
    public final FixedWaveFormView waveformView;
    /**
     * Not a constructor parameter: found by id on the root, and null if the layout has no view
     * with that id.
     */
    public final TextView txtVideoStartTime;
    public final TextView txtVideoEndTime;
    // The same views under the names the waveform and remove-audio handlers read them by.
    public final ProgressBar waveformProgress;
    public final AppCompatButton addAudioView;
    public final ConstraintLayout selectedAudioView;
    public final CardView removeAudioView;

    /**
     * Three AppCompatButtons, two ConstraintLayouts, two CrystalRangeSeekbars and three TextViews
     * sit among these parameters, so swapping two of the same type compiles but binds the wrong
     * views; callers must keep exactly this order. includedLayout may be null.
     */
    public AudioVideoMergeBindingBase(Object component, View decorView, AppCompatButton browseAudioButton, CardView deleteAudioCard, AppCompatButton doneButton, AppCompatButton saveButton, CheckBox audioCheckBox, ConstraintLayout cutAudioLayout, ConstraintLayout cutVideoLayout, AdBinding includedLayout, CrystalRangeSeekbar audioRangeSeekbar, CrystalRangeSeekbar videoRangeSeekbar, LinearLayout buttonLayout, ProgressBar progressBar, TimeLineView timeLineView, TextView cutAudioText, TextView cutAudioTitle, TextView cutVideoTitle, MyVideoView videoPlayer, FixedWaveFormView waveformView) {
        // Runs ViewDataBinding's setup before any field here is assigned.
        super(component, decorView, LOCAL_FIELD_COUNT);

        this.browseAudioButton = browseAudioButton;
        this.deleteAudioCard = deleteAudioCard;
        this.doneButton = doneButton;
        this.saveButton = saveButton;
        this.audioCheckBox = audioCheckBox;
        this.cutAudioLayout = cutAudioLayout;
        this.cutVideoLayout = cutVideoLayout;
        this.includedLayout = includedLayout;
        this.audioRangeSeekbar = audioRangeSeekbar;
        this.videoRangeSeekbar = videoRangeSeekbar;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
        this.timeLineView = timeLineView;
        this.cutAudioText = cutAudioText;
        this.cutAudioTitle = cutAudioTitle;
        this.cutVideoTitle = cutVideoTitle;
        this.vvAudioVideoMerge = videoPlayer;
        this.waveformView = waveformView;
        // The labels of the video range's ends, which the screen sets from the range bar.
        this.txtVideoStartTime = decorView.findViewById(R.id.txtVideoStartTime);
        this.txtVideoEndTime = decorView.findViewById(R.id.txtVideoEndTime);
        // Each alias gets the same object reference as its original field, so both names point to
        // one view, and a null argument leaves both null.
        this.waveformProgress = progressBar;
        this.addAudioView = browseAudioButton;
        this.selectedAudioView = cutAudioLayout;
        this.removeAudioView = deleteAudioCard;
    }

    /**
     * Inflates activity_audio_video_merge with no parent and no attach, so the root's layout
     * params are not resolved against a container; the last null passes no binding component.
     */
    public static AudioVideoMergeBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_video_merge, null, false, null);
    }
}
