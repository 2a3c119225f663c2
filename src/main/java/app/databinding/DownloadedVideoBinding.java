/*
 * Concrete binding for the downloaded-video row: it maps views by id into a slot array, hands the
 * image view to the base class, tags the root with itself and schedules a first rebind. As the
 * layout binds no values, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class DownloadedVideoBinding extends DownloadedVideoBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_downloaded_video, 1);
    }
    public long dirtyFlags = -1L;

    public DownloadedVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slot 0, taken by the top card view, and slot 1 for the image; a slot
        // at 2 or above in viewIds would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }
    private DownloadedVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        root.setTag(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 marks the first binding as pending, so hasPendingBindings stays true until
                // executeBindings runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
