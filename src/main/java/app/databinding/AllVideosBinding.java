package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;

/**
 * Binding for the layout with the list of all videos.
 */
public final class AllVideosBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIds;
    /**
     * Nonzero means a rebind is pending. g0 reports this and f0 clears it, both under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // Index 1 of the bindings array; index 0 is the root ConstraintLayout.
        ids.put(ViewIds.rv_all_video, 1);
    }

    @Override
    public final void f0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AllVideosBinding(b_2 dataBindingComponent, View root) {
        // The count 2 must stay above the highest index in viewIds, or bindings[1] is out of
        // range.
        this(dataBindingComponent, root, ViewDataBinding.j0(root, 2, viewIds));
    }

    private AllVideosBinding(b_2 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[1]);
        // This is immediately overwritten with 1 below, so the value seen by g0 after construction
        // is 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be looked up from it.
        root.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        k0();
    }
}
