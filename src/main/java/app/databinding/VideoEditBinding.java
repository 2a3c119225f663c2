/*
 * Binds the edit-video layout's views by id: 32 ids map to slots 1 to 32, and
 * ViewDataBinding.mapBindings fills a 33-slot array from the root's tree. The private constructor
 * casts each slot and passes the views to VideoTrimBaseBinding in the order its parameters expect,
 * not in slot order. mDirtyFlags holds the pending-binding state: the constructor sets bit 0 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;

import databinding.AdBinding;

/**
 * Final, with no bound variables, so its binding pass only clears the flags.
 */
public final class VideoEditBinding extends VideoTrimBaseBinding {

    /**
     * Id to slot. Example: ViewIds.cs_edit_video_fade_in maps to 22, and bindings[22] is the sixth
     * argument after root, right after the ad binding and the cut range bar from slot 6.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.clu_ad, 1);
        viewIdIndexes.put(ViewIds.vv_edit_video, 2);
        viewIdIndexes.put(ViewIds.cl_edit_video_cut_edit, 3);
        viewIdIndexes.put(ViewIds.tv_edit_video_cut_time, 4);
        viewIdIndexes.put(ViewIds.timeLineView, 5);
        viewIdIndexes.put(ViewIds.crs_edit_cut_video, 6);
        viewIdIndexes.put(ViewIds.ll_edit_video_fast_edit, 7);
        viewIdIndexes.put(ViewIds.tv_edit_video_fast_title, 8);
        viewIdIndexes.put(ViewIds.cs_edit_video_fast, 9);
        viewIdIndexes.put(ViewIds.ll_edit_video_slow_edit, 10);
        viewIdIndexes.put(ViewIds.tv_edit_video_slow_title, 11);
        viewIdIndexes.put(ViewIds.cs_edit_video_slow, 12);
        viewIdIndexes.put(ViewIds.ll_edit_video_rotate_edit, 13);
        viewIdIndexes.put(ViewIds.iv_edit_video_rotate_prev, 14);
        viewIdIndexes.put(ViewIds.iv_edit_video_rotate_next, 15);
        viewIdIndexes.put(ViewIds.tv_edit_video_rotate_title, 16);
        viewIdIndexes.put(ViewIds.cs_edit_video_rotate, 17);
        viewIdIndexes.put(ViewIds.ll_edit_video_reverse_edit, 18);
        // Slot 19 is cast to CheckBox, so a different widget under this id makes construction
        // throw ClassCastException.
        viewIdIndexes.put(ViewIds.chk_video_reverse, 19);
        viewIdIndexes.put(ViewIds.ll_edit_video_fade_edit, 20);
        viewIdIndexes.put(ViewIds.tv_edit_video_fade_in_title, 21);
        viewIdIndexes.put(ViewIds.cs_edit_video_fade_in, 22);
        viewIdIndexes.put(ViewIds.tv_edit_video_fade_out_title, 23);
        viewIdIndexes.put(ViewIds.cs_edit_video_fade_out, 24);
        // Slots 25 to 31 are all cast to LinearLayout in the constructor.
        viewIdIndexes.put(ViewIds.ll_edit_video_type, 25);
        viewIdIndexes.put(ViewIds.ll_edit_video_cut, 26);
        viewIdIndexes.put(ViewIds.ll_edit_video_reverse, 27);
        viewIdIndexes.put(ViewIds.ll_edit_video_fast, 28);
        viewIdIndexes.put(ViewIds.ll_edit_video_slow, 29);
        viewIdIndexes.put(ViewIds.ll_edit_video_rotate, 30);
        viewIdIndexes.put(ViewIds.ll_all_function_process, 31);
        // Slot 32 is the highest, which sets the array size of 33 used below.
        viewIdIndexes.put(ViewIds.btn_process_all_function, 32);
    }

    /**
     * Starts with every bit set. The constructor narrows it to bit 0 before calling requestRebind.
     */
    public long mDirtyFlags = -1L;

    public VideoEditBinding(DataBindingComponent component, View root) {
        // 33 is one past the highest slot, 32; a new id needs a table entry and a larger size
        // here.
        this(component, root, ViewDataBinding.mapBindings(root, 33, viewIdIndexes));
    }

    /**
     * The first argument is slot 32 and the last is slot 2. Eleven LinearLayouts, five
     * CrystalSeekbars and six TextViews come in runs, so swapping two indexes of the same type
     * compiles and binds the wrong view.
     */
    private VideoEditBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is wrapped with AdBinding.bind only when present; other null slots pass their
        // casts and reach the superclass as null.
        super(component, root,
                (AppCompatButton) bindings[32],
                (CheckBox) bindings[19],
                (ConstraintLayout) bindings[3],
                (bindings[1] != null) ? AdBinding.bind((View) bindings[1]) : null,
                (CrystalRangeSeekbar) bindings[6],
                (CrystalSeekbar) bindings[22],
                (CrystalSeekbar) bindings[24],
                (CrystalSeekbar) bindings[9],
                (CrystalSeekbar) bindings[17],
                (CrystalSeekbar) bindings[12],
                (ImageView) bindings[15],
                (ImageView) bindings[14],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[10],
                (TimeLineView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[21],
                (TextView) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (MyVideoView) bindings[2]);
        // The type layout is cast but not handed to the base binding.
        LinearLayout videoTypeLayout = (LinearLayout) bindings[25];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so code holding only the root
        // can find it.
        root.setTag(ViewIds.dataBinding, this);
        // Marks the binding dirty before requestRebind runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every dirty bit, so hasPendingBindings reports false until a bit is set again.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * True from the end of the constructor until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, since Java does not guarantee atomic long
            // reads without it.
            return mDirtyFlags != 0;
        }
    }
}
