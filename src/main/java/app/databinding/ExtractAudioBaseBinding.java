/*
 * Abstract binding base for the audio extraction screen: the constructor stores the screen's
 * views, among them an included ad binding and a waveform view, in final public fields that never
 * change, and inflate builds the binding from R.layout.activity_extract_audio.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

abstract public class ExtractAudioBaseBinding extends ViewDataBinding {
    public ExtractAudioBaseBinding(Object bindingComponent, View root_
        , databinding.AdBinding  includedBinding
        , android.widget.ImageView  playPauseView
        , android.widget.ProgressBar  progressBar
        , androidx.appcompat.widget.AppCompatButton  saveButton
        , android.widget.TextView  durationStartText
        , android.widget.TextView  durationEndText
        , android.view.View  divider
        , com.jalvomex.customViews.waveformview.FixedWaveFormView  waveFormView
        ) {
        // 0 local fields: the binding observes no variables.
        super( bindingComponent, root_, 0);
        // Field and parameter names differ here: includedBinding becomes adView and waveFormView
        // becomes waveFormView2.
        this.adView = includedBinding;
        this.playPauseView = playPauseView;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.durationStartText = durationStartText;
        this.durationEndText = durationEndText;
        this.divider = divider;
        this.waveFormView2 = waveFormView;
    }
    public static final int NO_INCLUDE = 0;
    public final databinding.AdBinding adView;
    public final android.widget.ImageView playPauseView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final android.widget.TextView durationStartText;
    public final android.widget.TextView durationEndText;
    public final android.view.View divider;
    public final com.jalvomex.customViews.waveformview.FixedWaveFormView waveFormView2;

    public static ExtractAudioBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root has no parent, so the
        // caller must attach it, for example through setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_extract_audio, null, false, null);
    }
}
