/*
 * Abstract data binding exposing a nested AdBinding, an EditText and a video player as final
 * fields. Its static inflate method builds activity_split_video without a parent and returns the
 * binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

import databinding.AdBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public abstract class SplitVideoBaseBinding extends ViewDataBinding {
    public final AdBinding adBinding;
    public final EditText inputText;
    public final MyVideoView videoView;

    /**
     * The AdBinding argument is null when the subclass finds no ad view in the layout.
     */
    public SplitVideoBaseBinding(Object _bindingComponent, View _root, AdBinding adBinding, EditText inputText, MyVideoView videoView) {
        super(_bindingComponent,_root,0);
        this.adBinding=adBinding;
        this.inputText=inputText;
        this.videoView=videoView;
    }

    public static SplitVideoBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_split_video, null, false, null);
    }
}
