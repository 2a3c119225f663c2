package handlers;

import com.jalvomex.customViews.waveformview.WaveFormData;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WaveFormReadyListener implements WaveFormData.Factory.Callback {
    public final AudioVideoMergeActivity activity;

    public WaveFormReadyListener(AudioVideoMergeActivity audioVideoMergeActivity) {
        this.activity = audioVideoMergeActivity;
    }

    @Override 
    public final void onReady(WaveFormData it) {
        Intrinsics.checkNotNullParameter(it, "waveFormData");
        AudioVideoMergeActivity audioVideoMergeActivity = this.activity;
        audioVideoMergeActivity.getBinding().waveformView.setWaveFormData(it);
        // Once the new data is in place, the view restarts at position zero and the loading
        // indicator is hidden (8 is GONE).
        audioVideoMergeActivity.getBinding().waveformView.setPosition(0L);
        audioVideoMergeActivity.getBinding().waveformProgress.setVisibility(8);
    }
}
