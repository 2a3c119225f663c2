/*
 * Observer whose onChanged serves two kinds of owner. For kind 0, the observed value is ignored:
 * the activity makes sure the save directory exists, passes its audio to a background coroutine on
 * API 29+ or straight to MediaUtils on older devices, shows a toast, and finishes. For any other
 * kind, the observed list replaces the fragment's video list and its adapter is told to redraw
 * everything.
 */
package extractaudio;

import android.os.Build;

import androidx.appcompat.widget.AudioSavedToast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.downloads2.DownloadFragment;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * kind selects the handler: 0 treats owner as ExtractAudioActivity, any other value as
 * DownloadFragment, and the observed value is cast to match.
 */
public final class ResultObserver implements Observer<Object> {

    public final int kind;

    public final Object owner;

    public ResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // launchContext starts as null and is set only in the API 29+ branch, where it becomes the
        // second context merged by newCoroutineContext.
        EmptyCoroutineContext launchContext = null;
        switch (kind) {
            case 0:
                ExtractAudioActivity extractAudioActivity = (ExtractAudioActivity) owner;
                Intrinsics.checkNotNullParameter(extractAudioActivity, "this$0");
                // The directory is created before either save path runs, so both paths can write
                // into it.
                File file = new File(AppConstants.SAVE_DIRECTORY);
                if (!file.exists()) {
                    file.mkdir();
                }
                // Q is API 29, so devices on 29 and above take the coroutine path and older ones
                // save on the calling thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ExtractAudioActivity.SaveAudioCoroutine saveAudioCoroutine = new ExtractAudioActivity.SaveAudioCoroutine(extractAudioActivity, null);
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // 3 & 1 and 3 & 2 are both nonzero, so launchContext is always emptyContext
                    // and start is always DEFAULT, which selects StandaloneCoroutine.
                    if ((3 & 1) != 0) {
                        launchContext = emptyContext;
                    }
                    CoroutineStart start = (3 & 2) != 0 ? CoroutineStart.DEFAULT : null;
                    CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(emptyContext, launchContext);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // defaultDispatcher is added unless the context already is it or holds an
                    // ContinuationInterceptor element.
                    if (coroutineContext != defaultDispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                        coroutineContext = coroutineContext.plus(defaultDispatcher);
                    }
                    // start is always DEFAULT here, so the non-lazy StandaloneCoroutine is built,
                    // created active.
                    AbstractCoroutine<Unit> coroutine = start == CoroutineStart.LAZY ? new LazyStandaloneCoroutine(coroutineContext, saveAudioCoroutine) : new StandaloneCoroutine(coroutineContext, true);
                    // The coroutine is dispatched on the Default dispatcher, so SaveAudioCoroutine
                    // runs off the calling thread and onChanged returns without waiting for it.
                    coroutine.start(start, coroutine, saveAudioCoroutine);
                    // The toast is posted right after launch, so it can appear before the
                    // background work has finished.
                    extractAudioActivity.runOnUiThread(new AudioSavedToast(3, extractAudioActivity));
                } else {
                    // On pre-Q devices, audioFile must be set before a result arrives.
                    File audioFile = extractAudioActivity.audioFile;
                    if (audioFile != null) {
                        app.ui.MediaUtils.saveVideoCopy(extractAudioActivity, audioFile);
                        String message = extractAudioActivity.getResources().getString(R.string.audio_saved);
                        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.audio_saved)");
                        app.ui.MediaUtils.showToast(extractAudioActivity, message);
                    } else {
                        // A null audioFile ends in an exception instead of a save.
                        Intrinsics.throwUninitializedPropertyAccessException("audioFile");
                        throw null;
                    }
                }
                // Both branches reach finish, so the activity closes after the save step, even
                // while the coroutine may still be running.
                extractAudioActivity.finish();
                return;
            default:
                DownloadFragment downloadFragment = (DownloadFragment) owner;
                // The value is cast without a check: a non-ArrayList throws ClassCastException,
                // and a null value fails in addAll.
                ArrayList loadedVideos = (ArrayList) value;
                Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
                // videoFiles keeps its identity; only its contents are replaced.
                downloadFragment.videoFiles.clear();
                downloadFragment.videoFiles.addAll(loadedVideos);
                RecyclerView.Adapter adapter = downloadFragment.videoAdapter;
                // videoAdapter must be set before any result arrives, or this throws.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
