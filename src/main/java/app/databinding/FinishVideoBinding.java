/*
 * Binds a layout of sixteen slots, the root included, using mapBindings and the static id table.
 * The constructor builds a nested AdBinding from slot 1 when that view exists and passes it, with
 * nine views, to the base class. It then stores itself on the root and marks one pending pass.
 * executeBindings only resets that flag, so no values are pushed to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

import databinding.AdBinding;

public final class FinishVideoBinding extends FinishVideoBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 15 must stay unique and below the count of 16 passed to mapBindings.
        VIEW_IDS.put(R.id.clu_ad,1);
        VIEW_IDS.put(R.id.extraview,2);
        VIEW_IDS.put(R.id.vv_video_detail,3);
        VIEW_IDS.put(R.id.videofinishOption,4);
        VIEW_IDS.put(R.id.tv_finish_video_size,5);
        VIEW_IDS.put(R.id.tv_finish_video_type,6);
        VIEW_IDS.put(R.id.tv_finish_video_time,7);
        VIEW_IDS.put(R.id.ll_edit_video_type,8);
        VIEW_IDS.put(R.id.ll_edit_video_cut,9);
        VIEW_IDS.put(R.id.btn_save,10);
        VIEW_IDS.put(R.id.btn_done,11);
        VIEW_IDS.put(R.id.ll_finish_download,12);
        VIEW_IDS.put(R.id.ll_finish_compress,13);
        VIEW_IDS.put(R.id.ll_finish_saveas,14);
        VIEW_IDS.put(R.id.ll_finish_gif,15);
    }

    public FinishVideoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 16, VIEW_IDS));
    }

    private FinishVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The ad slot is checked for null, so a layout without that view yields a null adBinding
        // instead of calling AdBinding.bind on null. The layout arguments follow the base-class
        // order, not slot order: compress is slot 13, download 12, gif 15 and save-as 14.
        super(bindingComponent, view, bindings[1]!=null?AdBinding.bind((View) bindings[1]):null, (ConstraintLayout) bindings[2],(LinearLayout)bindings[13],(LinearLayout)bindings[12],(LinearLayout)bindings[15],(LinearLayout)bindings[14], (TextView)bindings[5],(TextView)bindings[6],(ConstraintLayout)bindings[4],(MyVideoView)bindings[3]);
        // Views the base binding keeps no field for
        AppCompatButton doneButton = (AppCompatButton) bindings[11];
        AppCompatButton saveButton = (AppCompatButton) bindings[10];
        LinearLayout cutLayout = (LinearLayout) bindings[9];
        LinearLayout typeLayout = (LinearLayout) bindings[8];
        TextView timeText = (TextView) bindings[7];
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Slot 0 is the root, so the cast above requires a ConstraintLayout root. The keyed tag
        // set here is how the library finds this binding for the view.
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
