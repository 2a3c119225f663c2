/*
 * Concrete binding for the finish video detail screen: the pager id maps into a two-slot array,
 * the ViewPager is cast and handed to the base, the root is tagged with this binding and a first
 * rebind is scheduled; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * Binding for the finish video detail layout, with one id slot for the pager.
 */
public final class FinishVideoDetailBinding extends FinishVideoDetailBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vp_video_detail, 1);
    }
    public long dirtyFlags = -1L;

    public FinishVideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 is slot 0 for the top LinearLayout and slot 1 for the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, viewIds));
    }
    private FinishVideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding return this binding for the root later.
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
