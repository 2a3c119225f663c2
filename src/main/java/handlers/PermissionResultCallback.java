package handlers;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.select_audio.SelectAudio;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.downloads2.DownloadFragment;

/**
 * Observer for two kinds of result. Kind 0 receives the permission outcome as a Boolean. Any other
 * kind receives the list of downloaded items.
 */
public final class PermissionResultCallback implements t_2 {
    public final Object target;
    public final int kind;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.t_2
    public final void b(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                ComponentActivity this$0 = (AudioVideoMergeActivity) obj2;
                Boolean isGranted = (Boolean) obj;
                int i2 = AudioVideoMergeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result throws NullPointerException here rather than when it is unboxed
                // below.
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted) {
                    // The picker result comes back to this activity with request code 1.
                    this$0.startActivityForResult(new Intent(this$0, SelectAudio.class), 1);
                    return;
                }
                return;
            }
            default: {
                DownloadFragment this$02 = (DownloadFragment) obj2;
                ArrayList downloadedItems = (ArrayList) obj;
                int i3 = DownloadFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Clearing before adding replaces the whole list, so no stale entries remain.
                this$02.videoFiles.clear();
                this$02.videoFiles.addAll(downloadedItems);
                // update the downloads list
                RecyclerView.Adapter adapter = this$02.videoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    // Throws if the adapter was never set. By then the list has already been
                    // replaced.
                    Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
                    throw null;
                }
            }
        }
    }

}
