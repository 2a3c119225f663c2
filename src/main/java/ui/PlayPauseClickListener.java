/*
 * Toggles playback of the fragment's video view. A playing video is paused and the button shows
 * the play icon; otherwise the video starts, a new PlayProgressCoroutine is launched on the main
 * dispatcher and kept in progressJob, and the button shows the pause icon.
 */
package ui;

import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.databinding.VideoDetailBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final FinishVideoDetailFragment fragment;

    public PlayPauseClickListener(FinishVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        VideoDetailBindingBase binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // binding is read again before each use and must be non-null, or checkNotNull throws.
        if (binding.videoView.isPlaying()) {
            VideoDetailBindingBase pauseBinding = this.fragment.binding;
            Intrinsics.checkNotNull(pauseBinding);
            pauseBinding.videoView.pause();
            VideoDetailBindingBase pauseIconBinding = this.fragment.binding;
            Intrinsics.checkNotNull(pauseIconBinding);
            pauseIconBinding.playPauseButton.setImageResource(R.drawable.play);
            return;
        }
        VideoDetailBindingBase stateBinding = this.fragment.binding;
        Intrinsics.checkNotNull(stateBinding);
        if (!stateBinding.videoView.isPlaying()) {
            VideoDetailBindingBase startBinding = this.fragment.binding;
            Intrinsics.checkNotNull(startBinding);
            startBinding.videoView.start();
            // The earlier progress coroutine is cancelled before a new one replaces it in
            // progressJob.
            Job job = this.fragment.progressJob;
            if (job != null) {
                job.cancel(null);
            }
            // The scope uses the main dispatcher with default start, so the coroutine is scheduled
            // at once to run on the main thread.
            this.fragment.progressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayProgressCoroutine(this.fragment, null));
        }
        VideoDetailBindingBase playIconBinding = this.fragment.binding;
        Intrinsics.checkNotNull(playIconBinding);
        playIconBinding.playPauseButton.setImageResource(R.drawable.icon_pause);
    }
}
