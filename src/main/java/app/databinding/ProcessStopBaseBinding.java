/*
 * Abstract data binding that exposes one stop button as a final field. Its static inflate method
 * builds dialog_video_process without a parent, so the caller must attach the returned root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public abstract class ProcessStopBaseBinding extends ViewDataBinding {
    public final AppCompatButton stopButton;

    public ProcessStopBaseBinding(Object _bindingComponent, View _root, AppCompatButton stopButton) {
        super(_bindingComponent,_root,0);
        this.stopButton=stopButton;
    }

    public static ProcessStopBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_process, null, false, null);
    }
}
