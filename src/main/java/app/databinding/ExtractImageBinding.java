/*
 * Concrete binding for the image extraction screen: two ids map into a three-slot array, the ad
 * include is wrapped by AdBinding and the list is cast to RecyclerView for the base, then the root
 * is tagged and a first rebind is scheduled that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class ExtractImageBinding extends ExtractImageBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clu_ad, 1);
        viewIds.put(R.id.rv_extract_image, 2);
    }
    public long dirtyFlags = -1L;

    public ExtractImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the top ConstraintLayout, slot 1 the ad include and slot 2 the list, hence
        // size 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, viewIds));
    }
    private ExtractImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no clu_ad view, slot 1 is null and adView ends up null.
        super(bindingComponent, root
            , bindings[1] != null ? AdBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
