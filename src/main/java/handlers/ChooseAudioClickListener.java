/*
 * A click listener whose action is picked by the kind given at construction. Kind 0 treats target
 * as the extract view model and owner as the merge activity: it asks for media permissions and
 * observes the answer through a PermissionResultCallback of kind 0. Any other kind treats target
 * as a video list view holder and owner as its adapter, and passes the clicked position to the
 * adapter's item click listener. Both objects are typed Object and cast only in onClick, so a kind
 * that does not match the objects fails with a ClassCastException at click time.
 */
package handlers;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.RecordPermissionListener;
import app.downloads2.StoragePermissionListener;
import app.ui2.ExtractViewModel;

import adapters.VideoListAdapter;

public final class ChooseAudioClickListener implements View.OnClickListener {
    public final Object target;
    public final Object owner;
    public final int kind;

    /**
     * Stores both objects as given; nothing is checked until a click arrives.
     */
    public ChooseAudioClickListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ExtractViewModel homeViewModel = (ExtractViewModel) target;
                AudioVideoMergeActivity audioVideoMergeActivity = (AudioVideoMergeActivity) owner;
                Intrinsics.checkNotNullParameter(homeViewModel, "$homeViewModel");
                Intrinsics.checkNotNullParameter(audioVideoMergeActivity, "this$0");
                // Requests the media read permissions, then opens the audio picker once they are granted
                final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
                // On Android 13 (API 33) and later the separate video and audio read permissions
                // are requested; earlier versions ask for external storage read and write instead.
                // Both listeners receive the same resultLiveData, which is observed below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(audioVideoMergeActivity).withPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
                            .withListener(new RecordPermissionListener(resultLiveData))
                            .onSameThread()
                            .check();
                } else {
                    Dexter.withContext(audioVideoMergeActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(new StoragePermissionListener(resultLiveData))
                            .onSameThread()
                            .check();
                }
                // LiveData passes values to this observer only while the activity's lifecycle is
                // active. With kind 0 it opens the audio picker when the posted value is true.
                resultLiveData.observe(audioVideoMergeActivity, new PermissionResultCallback(0, audioVideoMergeActivity));
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = (VideoListAdapter.VideoViewHolder) target;
                VideoListAdapter adapter = (VideoListAdapter) owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is unknown, and that value is passed on unchecked.
                int adapterPosition = holder.getAdapterPosition();
                VideoListAdapter.OnItemClickListener listener = adapter.itemClickListener;
                // With no listener set on the adapter, the click is ignored.
                if (listener != null) {
                    listener.onItemClick(adapterPosition);
                    return;
                }
                return;
            }
        }
    }
}
