package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;

/**
 * Binding for the layout with the list of all videos.
 */
public final class AllVideosBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIds;
    /**
     * Nonzero means a rebind is pending. hasPendingBindings reports this and executeBindings clears
     * it, both under this object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // Index 1 of the bindings array; index 0 is the root ConstraintLayout.
        ids.put(ViewIds.rv_all_video, 1);
    }

    @Override
    public final void executeBindings() {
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

    public AllVideosBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 2 must stay above the highest index in viewIds, or bindings[1] is out of
        // range.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }

    private AllVideosBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);
        // This is immediately overwritten with 1 below, so the value seen by hasPendingBindings
        // after construction is 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be looked up from it.
        root.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
