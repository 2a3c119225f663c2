/*
 * Concrete binding for the audio extraction screen: eight ids map into a nine-slot array, each
 * slot is cast and passed to ExtractAudioBaseBinding with the clu_ad include wrapped by AdBinding,
 * and the root is tagged with this binding before a first rebind is scheduled. executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class ExtractAudioBinding extends ExtractAudioBaseBinding  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clu_ad, 1);
        viewIds.put(R.id.waveFormView2, 2);
        viewIds.put(R.id.progressBar2, 3);
        viewIds.put(R.id.view_divider, 4);
        viewIds.put(R.id.tvWaveFormViewDurationStart, 5);
        viewIds.put(R.id.iv_extract_audio_play_pause, 6);
        viewIds.put(R.id.tvWaveFormViewDurationEnd, 7);
        viewIds.put(R.id.save_audio, 8);
    }
    public long dirtyFlags = -1L;

    public ExtractAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the eight ids in viewIds plus slot 0 for the top ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, viewIds));
    }
    private ExtractAudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its argument order, e.g. play/pause from slot 6 second and the
        // waveform from slot 2 last; a missing clu_ad view leaves slot 1 null, so adView is null.
        super(bindingComponent, root
            , bindings[1] != null ? AdBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.jalvomex.customViews.waveformview.FixedWaveFormView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.dataBinding, this);
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
                this.dirtyFlags = 0x1L;
        }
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
            dirtyFlags = 0x0L;
        }
    }
}
