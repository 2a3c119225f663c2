/*
 * Opens FinishVideoDetailActivity for a tapped row of DownloadsFragment's list of app-folder
 * videos, sending the tapped file's path as the "filePath" extra. Each tap rebuilds the absolute
 * paths from fragment.videoFiles and launches only if the entry at the tapped position is still on
 * disk.
 */
package app.downloads2;

import android.content.Context;
import android.content.Intent;

import com.jalvomex.ui.finish_video_detail.FinishVideoDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.downloads.DownloadedVideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedItemClickListener implements DownloadedVideoAdapter.OnVideoClickListener {
    public final DownloadsFragment fragment;

    public DownloadedItemClickListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, File file) {
        DownloadsFragment fragment = this.fragment;
        ArrayList<String> paths = new ArrayList<>();
        Iterator<File> it = fragment.videoFiles.iterator();
        while (it.hasNext()) {
            paths.add(it.next().getAbsolutePath());
        }
        // position must be below videoFiles.size(), or paths.get throws IndexOutOfBoundsException;
        // a missing file at that position makes the tap a no-op.
        if (!paths.isEmpty() && new File(paths.get(position)).exists()) {
            Context context = fragment.context;
            if (context != null) {
                Intent intent = new Intent(context, FinishVideoDetailActivity.class);
                intent.putExtra("filePath", file.toString());
                fragment.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }
}
