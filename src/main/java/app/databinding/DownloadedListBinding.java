package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;

/**
 * Binding for the downloaded-videos list layout.
 */
public final class DownloadedListBinding extends DownloadedListBaseBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 and is set to 1 in the constructor. Any nonzero value makes hasPendingBindings
     * report pending changes.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(ViewIds.rv_downloaded, 1);
    }

    public DownloadedListBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 2 must stay above the highest index in viewIds, or bindings[1] is out of
        // range.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }

    private DownloadedListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be looked up from it.
        root.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as hasPendingBindings and the constructor's write, so a clear is never
        // lost between those calls.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
