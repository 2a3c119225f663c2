/*
 * Binds a two-slot layout with a LinearLayout root at slot 0 and the stop button at slot 1. The
 * constructor casts the button for the base class, tags the root with this binding and marks one
 * pending pass for requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class ProcessStopBinding extends ProcessStopBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.btn_video_process_stop,1);
    }

    public ProcessStopBinding(DataBindingComponent bindingComponent, View view) {
        // The count 2 must stay one more than the largest slot in VIEW_IDS, which is 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 2, VIEW_IDS));
    }

    private ProcessStopBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,(AppCompatButton)bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // stays true until executeBindings runs.
        synchronized(this) {
            dirtyFlags=0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Sets no view values; resetting the flag to 0 is its whole effect.
            dirtyFlags=0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0;
        }
    }
}
