/*
 * Binds a layout with a LinearLayout root, where mapBindings collects five slots from the static
 * id table. The constructor wraps slot 1 in an AdBinding when it exists and passes the image and
 * two layouts to the base class. It then tags the root and marks one pending pass for
 * requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class GifConvertBinding extends GifConvertBaseBinding {
    /**
     * Slot 0 is the root; the slots 1 to 4 given here must stay below the count of 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    /**
     * Replaced by 1 in the constructor before requestRebind runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.clu_ad,1);
        VIEW_IDS.put(R.id.iv_gif_convert,2);
        VIEW_IDS.put(R.id.ll_finish_download,3);
        VIEW_IDS.put(R.id.ll_finish_compress,4);
    }

    public GifConvertBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 5, VIEW_IDS));
    }

    private GifConvertBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Download and compress are swapped relative to slot order: the base compress field gets
        // slot 4 and download gets slot 3.
        super(bindingComponent, view, bindings[1]!=null?AdBinding.bind((View) bindings[1]):null, (ImageView) bindings[2],(LinearLayout)bindings[4],(LinearLayout)bindings[3]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // returns true until executeBindings clears the flag.
        synchronized(this) {
            dirtyFlags=0x1L;
        }
        requestRebind();
    }

    /**
     * Clears every flag, so hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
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
