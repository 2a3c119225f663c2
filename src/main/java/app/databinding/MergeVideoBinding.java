/*
 * Binds a layout with a LinearLayout root, where mapBindings fills six slots from the static id
 * table. The constructor passes the base class the two buttons, the RecyclerView and an AdBinding
 * built from slot 1 when that view exists. It then tags the root and flags one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class MergeVideoBinding extends MergeVideoBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.clu_ad,1);
        VIEW_IDS.put(R.id.rv_merge_video,2);
        VIEW_IDS.put(R.id.btn_merge_video_Add,3);
        VIEW_IDS.put(R.id.ll_merge_video_process,4);
        VIEW_IDS.put(R.id.btnMergeVideoNext,5);
    }

    public MergeVideoBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 is the root plus slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 6, VIEW_IDS));
    }

    private MergeVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (btn_merge_video_Add) becomes btnSelectVideo and slot 5 (btnMergeVideoNext)
        // becomes btnMergeVideos. The null check keeps AdBinding.bind from being called when the
        // ad view is absent.
        super(bindingComponent, view,(AppCompatButton)bindings[3],(AppCompatButton)bindings[5], bindings[1]!=null?AdBinding.bind((View) bindings[1]):null,(RecyclerView)bindings[2]);
        // View the base binding keeps no field for
        LinearLayout processLayout = (LinearLayout) bindings[4];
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
