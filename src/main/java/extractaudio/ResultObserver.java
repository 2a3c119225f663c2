package extractaudio;

import android.os.Build;

import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.downloads2.DownloadFragment;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.extract_audio.ExtractAudioActivity;




import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import java.util.ArrayList;

import pc.Intrinsics;


/**
 * kind selects the handler: 0 treats owner as ExtractAudioActivity, any other value as
 * DownloadFragment, and obj is cast to match.
 */
public final class ResultObserver implements t_2 {

    public final int kind;

    public final Object owner;

    public ResultObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ExtractAudioActivity extractAudioActivity = (ExtractAudioActivity) obj2;
                Boolean bool = (Boolean) obj;
                int i2 = ExtractAudioActivity.DEFAULT_VALUE;
                Intrinsics.e(extractAudioActivity, "this$0");
                // The output folder is made before either save path; mkdir creates only the last
                // level, so a missing parent leaves it absent.
                File file = new File(AppConstants.outputFolderPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ExtractAudioActivity.SaveAudioCoroutine saveAudioCoroutine = new ExtractAudioActivity.SaveAudioCoroutine(extractAudioActivity, null);
                    // GlobalScope.launch (on Dispatchers.Default) of the save.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveAudioCoroutine);
                    extractAudioActivity.runOnUiThread(() -> app.ui.MediaUtils.showToast(extractAudioActivity, extractAudioActivity.getResources().getString(R.string.audio_saved)));
                } else {
                    File file2 = extractAudioActivity.fileNew;
                    if (file2 != null) {
                        app.ui.MediaUtils.saveVideoCopy(extractAudioActivity, file2);
                        String string = extractAudioActivity.getResources().getString(R.string.audio_saved);
                        Intrinsics.d(string, "resources.getString(R.string.audio_saved)");
                        app.ui.MediaUtils.showToast(extractAudioActivity, string);
                    } else {
                        // A null fileNew ends in an exception instead of a save.
                        Intrinsics.i("fileNew");
                        throw null;
                    }
                }
                // The activity finishes right after the save is launched, without waiting for it.
                extractAudioActivity.finish();
                return;
            default:
                DownloadFragment downloadFragment = (DownloadFragment) obj2;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.e(downloadFragment, "this$0");
                // downloadedItems keeps its identity; only its contents are replaced.
                downloadFragment.videoFiles.clear();
                downloadFragment.videoFiles.addAll(arrayList);
                RecyclerView.Adapter adapter = downloadFragment.videoAdapter;
                // downloadedAdapter must be set before any result arrives, or this throws.
                if (adapter == null) {
                    Intrinsics.i("downloadedAdapter");
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
