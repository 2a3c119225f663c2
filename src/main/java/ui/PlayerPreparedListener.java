/*
 * Runs when the video view's media player is ready: it hands the player to the fragment, hides the
 * video image, sets the seek bar range to the duration and pauses the view.
 */
package ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import app.databinding.VideoDetailBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FinishVideoDetailFragment fragment;
    public final VideoView videoView;

    public PlayerPreparedListener(FinishVideoDetailFragment fragment, VideoView videoView) {
        this.fragment = fragment;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.fragment.mediaPlayer = mediaPlayer;
        VideoDetailBindingBase binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.videoImage.setVisibility(View.GONE);
        VideoDetailBindingBase seekBarBinding = this.fragment.binding;
        Intrinsics.checkNotNull(seekBarBinding);
        // getDuration is in milliseconds, so the seek bar's range is in milliseconds.
        seekBarBinding.videoSeekBar.setMax(mediaPlayer.getDuration());
        this.videoView.pause();
    }
}
