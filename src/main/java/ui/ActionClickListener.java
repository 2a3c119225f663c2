/*
 * Handles three kinds of click with one listener, choosing the branch by actionType and casting
 * target to what that branch needs: a video detail fragment for 0, a drawer layout for 1, and a
 * merge activity for any other value. A target of the wrong type fails with a ClassCastException
 * on click.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.merge_video.MergeVideoActivity;

import app.databinding.VideoDetailBindingBase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.VideoFile;

import adapters.VideoListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 toggles sound, 1 toggles the drawer, anything else starts a merge.
     */
    public final int actionType;
    /**
     * Its runtime type must match the branch chosen by actionType.
     */
    public final Object target;

    public ActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                FinishVideoDetailFragment finishVideoDetailFragment = (FinishVideoDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(finishVideoDetailFragment, "this$0");
                // A muted page gets full volume back, an unmuted one is set to zero, and the flag is
                // flipped afterwards.
                if (finishVideoDetailFragment.muted) {
                    finishVideoDetailFragment.setVolumeLevel(100);
                    VideoDetailBindingBase binding = finishVideoDetailFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.audioToggleButton.setImageResource(R.drawable.volumeson);
                } else {
                    finishVideoDetailFragment.setVolumeLevel(0);
                    VideoDetailBindingBase binding = finishVideoDetailFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.audioToggleButton.setImageResource(R.drawable.volumemute);
                }
                finishVideoDetailFragment.muted = !finishVideoDetailFragment.muted;
                break;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                // Opens the start drawer when closed; when open, closeDrawers shuts every open
                // drawer.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            default:
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(mergeVideoActivity, "this$0");
                // Clears the selected flag on every adapter item, even when the merge is then
                // refused below.
                VideoListAdapter videoListAdapter = mergeVideoActivity.videoAdapter;
                if (videoListAdapter != null) {
                    Iterable<VideoFile> items = videoListAdapter.items;
                    if (items != null) {
                        for (VideoFile videoFile : items) {
                            videoFile.selected = false;
                        }
                    }
                }
                // Redraws every row, since each item's flag may have changed.
                RecyclerView.Adapter adapter = mergeVideoActivity.videoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Fewer than two chosen files shows a short toast and stops.
                if (mergeVideoActivity.videoFiles.size() < 2) {
                    Toast.makeText(mergeVideoActivity, R.string.select_two_video, Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<VideoFile> videoFiles = mergeVideoActivity.videoFiles;
                // Throws if the first file is null, before any state is cleared.
                Intrinsics.checkNotNullExpressionValue(videoFiles.get(0), "VideoFileArrayList[0]");
                // The merge always starts at index 0 with the first file, and with no converted
                // files from an earlier merge.
                mergeVideoActivity.tempFiles.clear();
                mergeVideoActivity.convertAndMerge(0, videoFiles.get(0));
                break;
        }
    }
}
