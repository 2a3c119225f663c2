/*
 * Concrete binding for the downloads screen: three ids map into a four-slot array, the banner,
 * tabs and pager are cast and passed to MyDownloadsBaseBinding, the root is tagged with this
 * binding and a first rebind is scheduled that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class MyDownloadsBinding extends MyDownloadsBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tl_my_downloads, 1);
        viewIds.put(R.id.vp_my_downloads, 2);
        viewIds.put(R.id.adView, 3);
    }
    public long dirtyFlags = -1L;

    public MyDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the three ids plus slot 0 for the top LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, viewIds));
    }
    private MyDownloadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ad view is cast straight to AdView from slot 3, not wrapped in an AdBinding, and
        // goes first though it has the highest slot.
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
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
