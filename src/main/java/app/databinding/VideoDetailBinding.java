/*
 * Binds the video detail layout's views by id: nine ids map to slots 1 to 9, and
 * ViewDataBinding.mapBindings fills a 10-slot array from the root's tree. The private constructor
 * casts each slot and passes it to VideoDetailBindingBase in that class's parameter order.
 * mDirtyFlags tracks pending bindings: the constructor sets bit 0 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.ViewIds;

import databinding.AdBinding;

public final class VideoDetailBinding extends VideoDetailBindingBase  {

    /**
     * Example: ViewIds.cv_video_detail_whatsapp is slot 7, and bindings[7] becomes whatsappCard,
     * passed after the instagram (8) and repost (9) cards.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.clu_ad, 1);
        viewIdIndexes.put(ViewIds.vv_video_detail, 2);
        viewIdIndexes.put(ViewIds.iv_video_img, 3);
        viewIdIndexes.put(ViewIds.sb_video_detail, 4);
        viewIdIndexes.put(ViewIds.iv_video_detail_play_pause, 5);
        viewIdIndexes.put(ViewIds.iv_video_detail_audio_on_off, 6);
        viewIdIndexes.put(ViewIds.cv_video_detail_whatsapp, 7);
        viewIdIndexes.put(ViewIds.cv_video_detail_instagram, 8);
        viewIdIndexes.put(ViewIds.cv_video_detail_repost, 9);
    }

    /**
     * Holds 0 until this initializer runs after the base constructor; the constructor then narrows
     * -1 to 1.
     */
    public long mDirtyFlags = -1L;

    public VideoDetailBinding(DataBindingComponent component, View root) {
        // 10 is one past the highest slot, 9.
        this(component, root, ViewDataBinding.mapBindings(root, 10, viewIdIndexes));
    }

    /**
     * A slot with no matching view stays null and passes its cast; slot 1 goes through
     * AdBinding.bind only when present, so a layout without the ad view gives a null
     * includedLayout.
     */
    private VideoDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (bindings[1] != null) ? AdBinding.bind((View) bindings[1]) : null,
                (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[9],
                (MaterialCardView) bindings[7],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (ImageView) bindings[3],
                (AppCompatSeekBar) bindings[4],
                (VideoView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, separate from the plain tag
        // just cleared.
        root.setTag(ViewIds.dataBinding, this);
        // Sets the flags to bit 0 before requestRebind runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags, so hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes; Java does not guarantee atomic long reads
            // without it.
            return mDirtyFlags != 0;
        }
    }
}
