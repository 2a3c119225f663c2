/*
 * Abstract data binding for a layout holding a video player, which it exposes as one final field
 * that the subclass constructor fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvomex.customViews.videoPlayer.MyVideoView;

public abstract class CutVideoBaseBinding extends ViewDataBinding {
    public final MyVideoView videoView;

    public CutVideoBaseBinding(Object _bindingComponent, View _root, MyVideoView videoView) {
        super(_bindingComponent,_root,0);
        this.videoView=videoView;
    }
}
