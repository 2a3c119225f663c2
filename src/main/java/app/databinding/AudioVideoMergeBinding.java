/*
 * Wires the audio-and-video merge layout's views into a binding object by id lookup. The static
 * table gives each view id a slot from 1 to 19, and the public constructor has
 * ViewDataBinding.mapBindings fill a 20-slot array from the root's view tree using that table. The
 * private constructor casts each slot to its widget type and hands the views to
 * AudioVideoMergeBindingBase in that class's parameter order. mDirtyFlags is the only state: the
 * constructor sets bit 0 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether a bit is set, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;
import com.jalvomex.customViews.waveformview.FixedWaveFormView;

import databinding.AdBinding;

/**
 * Final, with no bound variables, so its binding pass only clears the dirty flags; every view
 * reference is fixed at construction.
 */
public final class AudioVideoMergeBinding extends AudioVideoMergeBindingBase  {

    /**
     * Keyed by view id, valued by slot in the bindings array; slot 0 holds the root and is not
     * listed. Example: ViewIds.btn_done_merge_audio maps to 19, so bindings[19] becomes the base's
     * doneButton.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.clu_ad, 1);
        viewIdIndexes.put(ViewIds.vv_audio_video_merge, 2);
        viewIdIndexes.put(ViewIds.btn_audio_video_merge_browse_audio, 3);
        viewIdIndexes.put(ViewIds.cl_audio_video_merge_cut_video, 4);
        viewIdIndexes.put(ViewIds.tv_audio_video_merge_cut_video, 5);
        viewIdIndexes.put(ViewIds.tl_audio_video_merge_cut_video, 6);
        viewIdIndexes.put(ViewIds.crs_audio_video_merge_cut_video, 7);
        viewIdIndexes.put(ViewIds.chk_audio_video_merge_audio, 8);
        viewIdIndexes.put(ViewIds.cl_audio_video_merge_cut_audio, 9);
        viewIdIndexes.put(ViewIds.ll_audio_video_merge_audio_title, 10);
        viewIdIndexes.put(ViewIds.tv_audio_video_merge_cut_audio_title, 11);
        // Slot 12 is cast to CardView in the constructor, so this id must belong to a CardView in
        // the layout or construction throws ClassCastException.
        viewIdIndexes.put(ViewIds.btn_delete_audio, 12);
        viewIdIndexes.put(ViewIds.tv_audio_video_merge_cut_audio, 13);
        viewIdIndexes.put(ViewIds.wfv_audio_video_merge, 14);
        viewIdIndexes.put(ViewIds.pb_audio_video_merge, 15);
        viewIdIndexes.put(ViewIds.crs_audio_video_merge_cut_audio, 16);
        viewIdIndexes.put(ViewIds.ll_btn, 17);
        viewIdIndexes.put(ViewIds.btn_save_merge_audio, 18);
        viewIdIndexes.put(ViewIds.btn_done_merge_audio, 19);
    }

    /**
     * The -1 initializer runs only after the base constructor returns, and this class's
     * constructor then replaces it with 1, so -1 is not seen once construction ends.
     */
    public long mDirtyFlags = -1L;

    public AudioVideoMergeBinding(DataBindingComponent component, View root) {
        // 20 is one past the highest slot, 19; adding a view means a new table entry and a larger
        // size here.
        this(component, root, ViewDataBinding.mapBindings(root, 20, viewIdIndexes));
    }

    /**
     * Arguments pick slots by index, not in slot order: browse 3, delete card 12, done 19, save
     * 18. Casts run before the base constructor, and a null slot passes any cast, so a view
     * missing from the tree reaches the base as null.
     */
    private AudioVideoMergeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is wrapped with AdBinding.bind only when mapBindings found it; otherwise
        // includedLayout is null.
        super(component, root,
                (AppCompatButton) bindings[3],
                (CardView) bindings[12],
                (AppCompatButton) bindings[19],
                (AppCompatButton) bindings[18],
                (CheckBox) bindings[8],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[4],
                (bindings[1] != null) ? AdBinding.bind((View) bindings[1]) : null,
                (CrystalRangeSeekbar) bindings[16],
                (CrystalRangeSeekbar) bindings[7],
                (LinearLayout) bindings[17],
                (ProgressBar) bindings[15],
                (TimeLineView) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (MyVideoView) bindings[2],
                (FixedWaveFormView) bindings[14]);
        // The audio title layout is cast but not handed to the base binding.
        LinearLayout audioTitleLayout = (LinearLayout) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, separate from the plain tag
        // just cleared, so code holding only the root view can look the binding up.
        root.setTag(ViewIds.dataBinding, this);
        // Sets only bit 0, replacing the -1 start value, before requestRebind is called.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a binding pass, which calls executeBindings and clears
        // the bit set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets to 0, so hasPendingBindings returns false.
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
            // Read under the same lock as the writes; Java does not guarantee that a long is read
            // or written atomically without it.
            return mDirtyFlags != 0;
        }
    }
}
