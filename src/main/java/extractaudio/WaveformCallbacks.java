package extractaudio;

import app.databinding.ExtractAudioBaseBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.waveformview.AudioPlayerController;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;

import pc.Intrinsics;

import wc.g_2;

import java.util.TimerTask;

/**
 * Keeps the play/pause icon, progress bar and progress timer of ExtractAudioActivity in step with
 * player events.
 */
public final class WaveformCallbacks implements AudioPlayerController.PlayerListener {

    public final ExtractAudioActivity activity;

    public WaveformCallbacks(ExtractAudioActivity extractAudioActivity) {
        this.activity = extractAudioActivity;
    }

    @Override
    public final void onCompleted() {
        ExtractAudioActivity extractAudioActivity = this.activity;
        extractAudioActivity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        // 8 is View.GONE; the progress task is cancelled so it stops running once playback ends.
        extractAudioActivity.getBinding().progressBar.setVisibility(8);
        TimerTask timerTask = extractAudioActivity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void onSeekCompleted() {
        ExtractAudioActivity extractAudioActivity = this.activity;
        extractAudioActivity.getBinding().progressBar.setVisibility(8);
        ExtractAudioBaseBinding binding = extractAudioActivity.getBinding();
        AudioPlayerController audioPlayerController = extractAudioActivity.waveFormPlayer;
        // A missing player or position leaves position null, and the intValue call below then
        // cannot succeed.
        Integer position = audioPlayerController == null ? null : audioPlayerController.currentPosition;
        Intrinsics.b(position);
        binding.durationStartText.setText(g_2.R(app.ui.MediaUtils.formatDuration(false, position.intValue())));
        // The timer is reset only after the start label shows the new position.
        extractAudioActivity.resetTimer();
    }

    @Override
    public final void onPlay() {
        ExtractAudioActivity extractAudioActivity = this.activity;
        extractAudioActivity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_pause);
        extractAudioActivity.resetTimer();
    }

    @Override
    public final void onPause() {
        ExtractAudioActivity extractAudioActivity = this.activity;
        extractAudioActivity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        // progressTask may be null, in which case there is nothing to cancel.
        TimerTask timerTask = extractAudioActivity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void onStop() {
        ExtractAudioActivity extractAudioActivity = this.activity;
        extractAudioActivity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        TimerTask timerTask = extractAudioActivity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
