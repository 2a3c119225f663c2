package ui;

import android.view.View;

import com.google.android.gms.internal.ads.CoroutineLaunchers;

import app.databinding.VideoDetailBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Toggles playback of the fragment's video and swaps the button icon. Every access needs
 * fragment.binding to be non-null, or checkNotNull throws.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final FinishVideoDetailFragment fragment;

    public PlayPauseClickListener(FinishVideoDetailFragment finishVideoDetailFragment) {
        this.fragment = finishVideoDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = FinishVideoDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        VideoDetailBindingBase binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // While playing: pause, show the paused icon and stop here.
        if (binding.videoView.isPlaying()) {
            VideoDetailBindingBase pauseBinding = this.fragment.binding;
            Intrinsics.checkNotNull(pauseBinding);
            pauseBinding.videoView.pause();
            VideoDetailBindingBase pauseIconBinding = this.fragment.binding;
            Intrinsics.checkNotNull(pauseIconBinding);
            pauseIconBinding.playPauseButton.setImageResource(2131165436);
            return;
        }
        VideoDetailBindingBase stateBinding = this.fragment.binding;
        Intrinsics.checkNotNull(stateBinding);
        if (!stateBinding.videoView.isPlaying()) {
            VideoDetailBindingBase startBinding = this.fragment.binding;
            Intrinsics.checkNotNull(startBinding);
            startBinding.videoView.start();
            // Cancel the previous progress job before starting a new one, so only one
            // PlayProgressCoroutine runs at a time.
            Job job = this.fragment.prefetchTask;
            if (job != null) {
                job.cancel(null);
            }
            FinishVideoDetailFragment finishVideoDetailFragment = this.fragment;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Runs on the main dispatcher. The job is kept on the fragment so the next start can
            // cancel it.
            finishVideoDetailFragment.prefetchTask = CoroutineLaunchers.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, new PlayProgressCoroutine(this.fragment, null), 3);
        }
        VideoDetailBindingBase playIconBinding = this.fragment.binding;
        Intrinsics.checkNotNull(playIconBinding);
        playIconBinding.playPauseButton.setImageResource(2131165435);
    }
}
