/*
 * Binds an item layout with a CardView root to the FileItemBaseBinding base, which receives only
 * the component and the root view. The add image, cover image and title text are cast from slots 1
 * to 3, which checks their view types. The constructor then tags the root and sets one pending
 * flag, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class MergeAudioItemBinding extends FileItemBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    /**
     * Is -1 until the constructor sets 1, and executeBindings resets it to 0; hasPendingBindings
     * reports whether it is non-zero.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.iv_merge_audio_add,1);
        VIEW_IDS.put(R.id.iv_merge_audio_img,2);
        VIEW_IDS.put(R.id.tv_merge_audio_title,3);
    }

    public MergeAudioItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers the root at slot 0 plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
    }

    private MergeAudioItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Views the base binding keeps no field for
        ImageView addImage = (ImageView) bindings[1];
        ImageView coverImage = (ImageView) bindings[2];
        TextView titleText = (TextView) bindings[3];
        ((CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // stays true until executeBindings runs.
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
