/*
 * Binds a layout holding a video player, a text view, a timeline view, a range seek bar and card
 * views. The static id table drives mapBindings, which collects the root and six child views into
 * an array. The constructor passes the player to the base class and registers itself on the root.
 * It also sets one pending flag, which executeBindings clears without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;

public final class CutVideoBinding extends CutVideoBaseBinding {
    /**
     * Maps each layout view id to its slot in the array from mapBindings; slot 0 is the root, so
     * these run 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.vv_row_merge_vidoe,1);
        VIEW_IDS.put(R.id.cl_mergeVideo_cut_video,2);
        VIEW_IDS.put(R.id.tv_edit_video_cut_timess,3);
        VIEW_IDS.put(R.id.timeLineView_merge_video,4);
        VIEW_IDS.put(R.id.crs_mergeVideo_cut_video,5);
        VIEW_IDS.put(R.id.row_img_delete,6);
    }

    public CutVideoBinding(DataBindingComponent bindingComponent, View view) {
        // The count 7 is one more than the largest slot in VIEW_IDS; an id given slot 7 would need
        // a count of 8, or its array write goes out of range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 7, VIEW_IDS));
    }

    private CutVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,(MyVideoView)bindings[1]);
        // Views the base binding keeps no field for
        ConstraintLayout cutLayout = (ConstraintLayout) bindings[2];
        CrystalRangeSeekbar rangeSeekbar = (CrystalRangeSeekbar) bindings[5];
        CardView deleteCard = (CardView) bindings[6];
        TimeLineView timeLineView = (TimeLineView) bindings[4];
        TextView timesText = (TextView) bindings[3];
        ((CardView)bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key. The line above requires the
        // root at slot 0 to be a CardView, or the cast throws ClassCastException.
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
            // Binds nothing to views: after the constructor's 1 is reset to 0, hasPendingBindings
            // returns false.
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
