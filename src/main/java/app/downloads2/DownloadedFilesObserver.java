/*
 * Copies a list published by DownloadsViewModel.loadAllVideos into DownloadFragment.videoFiles and
 * tells videoAdapter to redraw all rows.
 */
package app.downloads2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedFilesObserver implements Observer {
    public final DownloadFragment fragment;

    public DownloadedFilesObserver(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object dataList) {
        DownloadFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Raw cast to ArrayList; whenever loadAllVideos sets a value it is a non-null list of
        // File.
        ArrayList dataArray = (ArrayList) dataList;
        ArrayList<File> videoFiles = fragment.videoFiles;
        // Clearing first makes this a full replacement, so an empty result empties the list.
        videoFiles.clear();
        videoFiles.addAll(dataArray);
        RecyclerView.Adapter adapter = fragment.videoAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
            throw null;
        }
    }
}
