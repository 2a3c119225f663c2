/*
 * Concrete binding for the video editing screen. The constructor resolves the 33 ids in viewIds
 * plus the top view into a 34-slot array, casts each slot to its widget type and passes them to
 * VideoEditBindingBase, wrapping the included ad layout in an AdBinding. The root is then tagged
 * with this binding and a first rebind is scheduled; because the layout binds no values,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class EditVideoBinding extends VideoEditBindingBase  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        // Each value is the index the view gets in the array from mapBindings; slot 0 is taken by
        // the top LinearLayout, so ids start at 1, and every slot must be distinct and below the
        // array size 34.
        viewIds = new SparseIntArray();
        // clu_ad is an included layout: its slot holds that layout's root, which the constructor
        // wraps with AdBinding.bind instead of casting.
        viewIds.put(R.id.clu_ad, 1);
        viewIds.put(R.id.vv_edit_video, 2);
        viewIds.put(R.id.ll_edit_reverse_edit, 3);
        viewIds.put(R.id.chk_edit_video_reverse, 4);
        viewIds.put(R.id.cl_edit_video_cut_edit, 5);
        viewIds.put(R.id.tv_edit_video_cut_time, 6);
        viewIds.put(R.id.timeLineView, 7);
        viewIds.put(R.id.crs_edit_video_cut, 8);
        viewIds.put(R.id.ll_edit_video_fast_edit, 9);
        viewIds.put(R.id.tv_edit_video_fast_title, 10);
        viewIds.put(R.id.cs_edit_video_fast, 11);
        viewIds.put(R.id.ll_edit_video_slow_edit, 12);
        viewIds.put(R.id.tv_edit_video_slow_title, 13);
        viewIds.put(R.id.cs_edit_video_slow, 14);
        viewIds.put(R.id.ll_edit_video_rotate_edit, 15);
        viewIds.put(R.id.iv_edit_video_rotate_prev, 16);
        viewIds.put(R.id.iv_edit_video_rotate_next, 17);
        viewIds.put(R.id.tv_edit_video_rotate_title, 18);
        viewIds.put(R.id.cs_edit_video_rotate, 19);
        viewIds.put(R.id.ll_edit_video_fade_edit, 20);
        viewIds.put(R.id.tv_edit_video_fade_in_title, 21);
        viewIds.put(R.id.cs_edit_video_fade_in, 22);
        viewIds.put(R.id.tv_edit_video_fade_out_title, 23);
        viewIds.put(R.id.cs_edit_video_fade_out, 24);
        viewIds.put(R.id.ll_edit_video_type, 25);
        viewIds.put(R.id.ll_edit_video_cut, 26);
        viewIds.put(R.id.btn_save, 27);
        viewIds.put(R.id.btn_done, 28);
        viewIds.put(R.id.ll_edit_video_reverse, 29);
        viewIds.put(R.id.ll_edit_video_fast, 30);
        viewIds.put(R.id.ll_edit_video_slow, 31);
        viewIds.put(R.id.ll_edit_video_rotate, 32);
        viewIds.put(R.id.ll_edit_video_fade, 33);
    }
    /**
     * Starts as -1, all bits set, and is set to 1 by the constructor; any non-zero value counts as
     * a pending rebind.
     */
    public long dirtyFlags = -1L;

    public EditVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is the 33 ids in viewIds plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 34, viewIds));
    }
    private EditVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the done button (slot 28)
        // comes first and the save button (slot 27) second. If the layout lacks a clu_ad view,
        // slot 1 is null and the base gets null instead of an AdBinding.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[1] != null ? AdBinding.bind((View) bindings[1]) : null
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[8]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[22]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[24]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[11]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[19]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalvomex.customViews.videoTimeLine.TimeLineView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.jalvomex.customViews.videoPlayer.MyVideoView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view later.
        root.setTag(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
            // Nothing is set on the views here; clearing the flags is all that a rebind does.
            dirtyFlags = 0x0L;
        }
    }
}
