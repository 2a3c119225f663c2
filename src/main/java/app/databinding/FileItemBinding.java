/*
 * Concrete binding for the file item layout. It maps seven ids into an eight-slot array but passes
 * none to the base, so those views are located without being kept as fields; the root is tagged
 * with this binding and a first rebind, which only clears the dirty flag, is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class FileItemBinding extends FileItemBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_file_title, 1);
        viewIds.put(R.id.tv_file_size, 2);
        viewIds.put(R.id.iv_play, 3);
        viewIds.put(R.id.iv_pause, 4);
        viewIds.put(R.id.iv_delete, 5);
        viewIds.put(R.id.iv_resume, 6);
        viewIds.put(R.id.pb_file_progress, 7);
    }
    public long dirtyFlags = -1L;

    public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the seven ids plus slot 0 for the top LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, viewIds));
    }
    private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Code needing the title, size, buttons or progress bar must find them on the root by id.
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.dataBinding, this);
        synchronized(this) {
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
