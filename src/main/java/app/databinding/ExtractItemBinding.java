/*
 * Binds an item layout whose root is a CardView. mapBindings fills a five-slot array from the
 * static id table, and the constructor hands four views to the base class in an order different
 * from their slots. It then tags the root and marks one pending pass, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class ExtractItemBinding extends ExtractItemBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    /**
     * Holds -1 until the constructor sets it to 1; executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.iv_extract_image,1);
        VIEW_IDS.put(R.id.iv_extract_play,2);
        VIEW_IDS.put(R.id.view_extract_check,3);
        VIEW_IDS.put(R.id.iv_extract_check,4);
    }

    public ExtractItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 5, VIEW_IDS));
    }

    private ExtractItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the check image is slot 4, the thumbnail slot 1,
        // the play image slot 2 and the overlay slot 3. Any change to VIEW_IDS must be matched in
        // these indexes.
        super(bindingComponent, view, (ImageView)bindings[4],(ImageView)bindings[1],(ImageView)bindings[2], (View)bindings[3]);
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // returns true until executeBindings clears the flag.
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
