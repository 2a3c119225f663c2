package handlers;

import android.view.View;

import com.jalvomex.customViews.waveformview.WaveFormData;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WaveFormReadyListener implements WaveFormData.Factory.Callback {
    public final AudioVideoMergeActivity activity;

    public WaveFormReadyListener(AudioVideoMergeActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onReady(WaveFormData waveFormData) {
        Intrinsics.checkNotNullParameter(waveFormData, "waveFormData");
        activity.getBinding().waveformView.setWaveFormData(waveFormData);
        // Once the new data is in place, the view restarts at position zero and the loading
        // indicator is hidden.
        activity.getBinding().waveformView.setPosition(0L);
        activity.getBinding().waveformProgress.setVisibility(View.GONE);
    }
}
