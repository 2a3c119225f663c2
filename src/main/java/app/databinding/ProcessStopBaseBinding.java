package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the stop button, which the subclass fills from slot 1.
 */
public abstract class ProcessStopBaseBinding extends ViewDataBinding {
    public final AppCompatButton stopButton;

    public ProcessStopBaseBinding(Object _bindingComponent, View _root, AppCompatButton stopButton) {
        super(0,_root,_bindingComponent);
        this.stopButton=stopButton;
    }

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
