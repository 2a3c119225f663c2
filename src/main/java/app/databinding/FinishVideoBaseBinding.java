/*
 * Abstract data binding holding a nested AdBinding, a video player, two text views, two constraint
 * layouts and four linear layouts, all final and set by the subclass constructor. The static
 * inflate method builds the activity_video_detail layout and returns its binding cast to this
 * type. The subclass passes a null AdBinding when the layout has no ad view, so readers of
 * adBinding must handle null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import databinding.AdBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public abstract class FinishVideoBaseBinding extends ViewDataBinding {
    public final AdBinding adBinding;
    public final ConstraintLayout extraView;
    public final LinearLayout compressLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout gifLayout;
    public final LinearLayout saveAsLayout;
    public final TextView sizeText;
    public final TextView typeText;
    public final ConstraintLayout optionsLayout;
    public final MyVideoView videoView;

    public FinishVideoBaseBinding(Object _bindingComponent, View _root, AdBinding adBinding, ConstraintLayout extraView, LinearLayout compressLayout, LinearLayout downloadLayout, LinearLayout gifLayout, LinearLayout saveAsLayout, TextView sizeText, TextView typeText, ConstraintLayout optionsLayout, MyVideoView videoView) {
        super(_bindingComponent,_root,0);
        this.adBinding=adBinding;
        this.extraView=extraView;
        this.compressLayout=compressLayout;
        this.downloadLayout=downloadLayout;
        this.gifLayout=gifLayout;
        this.saveAsLayout=saveAsLayout;
        this.sizeText=sizeText;
        this.typeText=typeText;
        this.optionsLayout=optionsLayout;
        this.videoView=videoView;
    }

    public static FinishVideoBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, null);
    }
}
