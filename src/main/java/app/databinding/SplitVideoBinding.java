/*
 * Binds a four-slot layout with a LinearLayout root, where mapBindings places the ad view, the
 * video player and the text field at slots 1 to 3. The constructor wraps the ad view in an
 * AdBinding only if it was found. It then tags the root and marks one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import databinding.AdBinding;

public final class SplitVideoBinding extends SplitVideoBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.clu_ad,1);
        VIEW_IDS.put(R.id.vv_split_video,2);
        VIEW_IDS.put(R.id.et_split_video,3);
    }

    public SplitVideoBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers the root plus slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
    }

    private SplitVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are not in slot order: the EditText is slot 3 and the player slot 2, to match
        // the base constructor's parameter order.
        super(bindingComponent, view, bindings[1]!=null?AdBinding.bind((View) bindings[1]):null, (EditText) bindings[3],(MyVideoView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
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
