/*
 * Resolves the add-watermark views from an inflated root and tracks whether a rebind is pending. A
 * static table maps each view ID to a slot from 1 to 15, and the public constructor asks
 * mapBindings for a 16-slot array. The private constructor casts the slots into the base
 * constructor, clears the tag on slot 0, tags the root with this binding, marks it dirty and
 * requests a rebind. executeBindings only clears the flag, and hasPendingBindings reads it, both
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;
import com.jalvomex.customViews.videoPlayer.MyVideoView;

/**
 * Binding for the add-watermark layout.
 */
public final class AddWatermarkBinding extends AddWatermarkBaseBinding {
    /**
     * Maps a view ID to its slot in the array mapBindings fills; slots 1 to 15 are used.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 (all bits set) and is set to 1 in the constructor. Any nonzero value makes
     * hasPendingBindings report pending changes.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // Each slot number must match the index read in the private constructor, e.g.
        // sb_add_watermark_opacity goes to 7, which is cast to the SeekBar.
        viewIds.put(ViewIds.vv_add_watermark, 1);
        viewIds.put(ViewIds.cl_add_watermark_image, 2);
        viewIds.put(ViewIds.ll_add_watermark_browse, 3);
        viewIds.put(ViewIds.tv_add_watermark_choose_image, 4);
        viewIds.put(ViewIds.et_add_watermark_width, 5);
        viewIds.put(ViewIds.et_add_watermark_height, 6);
        viewIds.put(ViewIds.sb_add_watermark_opacity, 7);
        viewIds.put(ViewIds.ll_add_watermark_position, 8);
        viewIds.put(ViewIds.ll_add_watermark_top_left, 9);
        viewIds.put(ViewIds.ll_add_watermark_top_right, 10);
        viewIds.put(ViewIds.ll_add_watermark_center, 11);
        viewIds.put(ViewIds.ll_add_watermark_bottom_left, 12);
        viewIds.put(ViewIds.ll_add_watermark_bottom_right, 13);
        // Slot 14 becomes progressLayout and slot 15 the button passed first to the base
        // constructor.
        viewIds.put(ViewIds.ll_add_watermark_progress_btn, 14);
        viewIds.put(ViewIds.btn_progress_add_watermark, 15);
    }

    public AddWatermarkBinding(DataBindingComponent dataBindingComponent, View root) {
        // 16 is one more than the largest slot, 15; adding a view needs both a new put and a
        // larger size.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(root, 16, viewIds));
    }

    private AddWatermarkBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to follow the base constructor's parameters, e.g. slot 15
        // first as the button and slot 1 last as the player.
        super(dataBindingComponent, root, (AppCompatButton) bindings[15], (ConstraintLayout) bindings[2], (EditText) bindings[6],
                (EditText) bindings[5], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[11],
                (LinearLayout) bindings[8], (LinearLayout) bindings[14],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (SeekBar) bindings[7], (TextView) bindings[4],
                (MyVideoView) bindings[1]);
        // The browse row is only checked to be a LinearLayout; no field keeps it.
        LinearLayout browseLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // that view.
        root.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so
            // hasPendingBindings sees the pending state once construction finishes.
            this.dirtyFlags = 1;
        }
        // Runs after dirtyFlags is 1, so the requested pass starts with a rebind pending.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound here; the pass only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, when the flag is 1, and false once executeBindings
            // has run.
            return this.dirtyFlags != 0;
        }
    }
}
