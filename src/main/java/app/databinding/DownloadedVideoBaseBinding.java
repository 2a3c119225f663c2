/*
 * Abstract data-binding base for the downloaded-video row: it keeps the row's one ImageView in a
 * final field and offers a static inflate built on R.layout.row_downloaded_video.
 */
package app.databinding;

import android.view.ViewGroup;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class DownloadedVideoBaseBinding extends ViewDataBinding {
    public DownloadedVideoBaseBinding(Object bindingComponent, View root_
        , android.widget.ImageView  imageView
        ) {
        // A local field count of 0 means the binding observes no variables.
        super( bindingComponent, root_, 0);
        this.ivDownloadedVideo = imageView;
    }
    public static final int NO_INCLUDE = 0;
    public final android.widget.ImageView ivDownloadedVideo;

    public static DownloadedVideoBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; with attachToParent true the row is added to parent at
        // once, otherwise the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_downloaded_video, parent, attachToParent, null);
    }
}
