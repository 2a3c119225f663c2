package ui;

import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.home.MainActivity;
import com.jalvomex.ui.merge_video.MergeVideoActivity;

import app.databinding.VideoDetailBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.VideoFile;

import adapters.VideoListAdapter;

/**
 * One listener class serves three buttons. actionType picks the action, and target must have the
 * matching type or the cast throws ClassCastException: 0 needs a FinishVideoDetailFragment, 1 a
 * DrawerLayout, and anything else a MergeVideoActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.actionType = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                FinishVideoDetailFragment finishVideoDetailFragment = (FinishVideoDetailFragment) this.target;
                int defaultIndex = FinishVideoDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(finishVideoDetailFragment, "this$0");
                // playWhenReady works as the mute toggle here: true sets full volume, false sets
                // zero, and the flag is flipped afterwards.
                if (finishVideoDetailFragment.playWhenReady) {
                    finishVideoDetailFragment.setVolumeLevel(100);
                    VideoDetailBindingBase binding = finishVideoDetailFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.audioToggleButton.setImageResource(2131165363);
                } else {
                    finishVideoDetailFragment.setVolumeLevel(0);
                    VideoDetailBindingBase binding = finishVideoDetailFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.audioToggleButton.setImageResource(2131165362);
                }
                finishVideoDetailFragment.playWhenReady = !finishVideoDetailFragment.playWhenReady;
                break;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                int noValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                // If no drawer is found for that gravity, it counts as closed, so openDrawer is
                // called.
                if (drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(8388611);
                }
                return;
            default:
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) this.target;
                int initialIndex = MergeVideoActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mergeVideoActivity, "this$0");
                VideoListAdapter videoListAdapter = mergeVideoActivity.videoAdapter;
                // Clears every selection flag and redraws the list before checking the count. A
                // null adapter or null items list is skipped.
                if (videoListAdapter != null) {
                    Iterable<VideoFile> items = videoListAdapter.items;
                    if (items != null) {
                        for (VideoFile videoFile : items) {
                            videoFile.selected = false;
                        }
                    }
                }
                RecyclerView.Adapter adapter = mergeVideoActivity.videoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Merging needs at least two videos. With fewer, a toast is shown, but the
                // selections have already been cleared.
                if (mergeVideoActivity.videoFiles.size() < 2) {
                    Toast.makeText(mergeVideoActivity, R.string.select_two_video, 0).show();
                    return;
                }
                ArrayList<VideoFile> arrayList = mergeVideoActivity.videoFiles;
                Intrinsics.checkNotNullExpressionValue(arrayList.get(0), "VideoFileArrayList[0]");
                // The merge always starts at index 0 with the first file, and with no converted
                // files from an earlier merge.
                mergeVideoActivity.tempFiles.clear();
                mergeVideoActivity.convertAndMerge(0, (VideoFile) arrayList.get(0));
                break;
        }
    }
}
