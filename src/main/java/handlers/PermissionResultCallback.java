/*
 * A LiveData observer whose value means something different for each kind. Kind 0 expects a
 * Boolean permission result for the merge activity and, when it is true, starts SelectAudio with
 * request code 1. Any other kind expects a list of downloaded items: it replaces the fragment's
 * list with them and refreshes the adapter. The casts in onChanged throw when the value or target
 * does not fit the kind.
 */
package handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.select_audio.SelectAudio;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.downloads2.DownloadFragment;

public final class PermissionResultCallback implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AudioVideoMergeActivity activity = (AudioVideoMergeActivity) target;
                Boolean isGranted = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean fails here instead of failing on unboxing in the if below.
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted) {
                    // Request code 1 marks this result when it comes back to the activity; a false
                    // value does nothing.
                    activity.startActivityForResult(new Intent(activity, SelectAudio.class), 1);
                    return;
                }
                return;
            }
            default: {
                DownloadFragment downloadFragment = (DownloadFragment) target;
                ArrayList downloadedItems = (ArrayList) value;
                Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
                // Clearing and then adding changes the existing list in place instead of replacing
                // the field.
                downloadFragment.videoFiles.clear();
                downloadFragment.videoFiles.addAll(downloadedItems);
                // update the downloads list
                RecyclerView.Adapter adapter = downloadFragment.videoAdapter;
                if (adapter != null) {
                    // notifyDataSetChanged redraws every row, because no finer change information
                    // is kept.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // An unset adapter raises Kotlin's uninitialized-property exception naming
                    // downloadedAdapter; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
                    throw null;
                }
            }
        }
    }

}
