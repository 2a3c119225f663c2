/*
 * Keeps the extract-audio screen's controls in step with the waveform player. When playback
 * starts, the icon switches to pause and resetTimer restarts the progress timer. On pause, stop
 * and completion, the icon switches back to play and progressTask is cancelled. Completion and a
 * finished seek also hide the progress bar. A finished seek writes the player's current position
 * as trimmed, formatted text and then restarts the timer.
 */
package extractaudio;

import android.view.View;

import app.databinding.ExtractAudioBaseBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.waveformview.AudioPlayerController;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.TimerTask;

public final class WaveformCallbacks implements AudioPlayerController.PlayerListener {

    public final ExtractAudioActivity activity;

    public WaveformCallbacks(ExtractAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted() {
        activity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        // The progress task is cancelled so it stops running once playback ends.
        activity.getBinding().progressBar.setVisibility(View.GONE);
        // progressTask can be null if no timer has started yet. Cancelling it leaves the field
        // set, and resetTimer is what starts progress again.
        TimerTask timerTask = activity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void onSeekCompleted() {
        activity.getBinding().progressBar.setVisibility(View.GONE);
        ExtractAudioBaseBinding binding = activity.getBinding();
        AudioPlayerController audioPlayerController = activity.waveFormPlayer;
        // A missing player or a null position gives null, which makes checkNotNull throw instead
        // of showing a wrong time.
        Integer position = audioPlayerController == null ? null : audioPlayerController.currentPosition;
        Intrinsics.checkNotNull(position);
        binding.durationStartText.setText(StringsKt.trim(app.ui.MediaUtils.formatDuration(false, position.intValue())));
        // The timer restarts only after the start text shows the new position, so progress resumes
        // from the point that was sought to.
        activity.resetTimer();
    }

    @Override
    public final void onPlay() {
        activity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_pause);
        activity.resetTimer();
    }

    @Override
    public final void onPause() {
        activity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        TimerTask timerTask = activity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void onStop() {
        activity.getBinding().playPauseView.setImageResource(R.drawable.ic_video_play);
        TimerTask timerTask = activity.progressTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
