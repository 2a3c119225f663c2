/*
 * Binds a three-slot layout with a LinearLayout root, where mapBindings places the icon at slot 1
 * and the title at slot 2. The constructor hands both to the base class, tags the root and marks
 * one pending pass, which executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class NavItemBinding extends NavItemBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    /**
     * Starts at -1, with all bits set; the constructor overwrites it with 1 under the same lock
     * the two overrides use.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.iv_nav_icon,1);
        VIEW_IDS.put(R.id.tv_nav_title,2);
    }

    public NavItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 is the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, VIEW_IDS));
    }

    private NavItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,(ImageView)bindings[1],(TextView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // reports true until executeBindings clears the flag.
        synchronized(this) {
            dirtyFlags=0x1L;
        }
        requestRebind();
    }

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
