package extractaudio;

import android.os.Build;

import androidx.appcompat.widget.AudioSavedToast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.downloads2.DownloadFragment;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;

import ec.h_2;

import ed.c_2;

import hc.e_2;
import kotlin.coroutines.CoroutineContext;
import hc.g_2;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import yc.l1_2;
import yc.o0_2;
import yc.s1_2;
import yc.w_2;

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
        g_2 launchContext = null;
        switch (kind) {
            case 0:
                ExtractAudioActivity extractAudioActivity = (ExtractAudioActivity) owner;
                Intrinsics.checkNotNullParameter(extractAudioActivity, "this$0");
                // The output folder is made before either save path; mkdir creates only the last
                // level, so a missing parent leaves it absent.
                File file = new File(AppConstants.SAVE_DIRECTORY);
                if (!file.exists()) {
                    file.mkdir();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ExtractAudioActivity.SaveAudioCoroutine saveAudioCoroutine = new ExtractAudioActivity.SaveAudioCoroutine(extractAudioActivity, null);
                    g_2 emptyContext = g_2.q;
                    // 3 & 1 and 3 & 2 are both nonzero, so launchContext is always emptyContext
                    // and start is always 1, which selects s1_2.
                    if ((3 & 1) != 0) {
                        launchContext = emptyContext;
                    }
                    int start = (3 & 2) != 0 ? 1 : 0;
                    CoroutineContext coroutineContext = w_2.a(emptyContext, launchContext, true);
                    c_2 defaultDispatcher = o0_2.a;
                    // defaultDispatcher is added unless the context already is it or holds an
                    // e_2.a_2.q element.
                    if (coroutineContext != defaultDispatcher && coroutineContext.get(e_2.a_2.q) == null) {
                        coroutineContext = coroutineContext.plus(defaultDispatcher);
                    }
                    yc.a_2<h_2> coroutine = start == 2 ? new l1_2(coroutineContext, saveAudioCoroutine) : new s1_2(coroutineContext, true);
                    coroutine.j0(start, coroutine, saveAudioCoroutine);
                    extractAudioActivity.runOnUiThread(new AudioSavedToast(3, extractAudioActivity));
                } else {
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
                // The activity finishes right after the save is launched, without waiting for it.
                extractAudioActivity.finish();
                return;
            default:
                DownloadFragment downloadFragment = (DownloadFragment) owner;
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
