/*
 * Does the same as DownloadsPermissionObserver for DownloadsFragment: when the permission LiveData
 * reports true, videoFiles is emptied and refilled from loadDownloadedVideos, newest first, and
 * videoAdapter redraws; false leaves the list untouched.
 */
package app.downloads2;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsPermissionRefreshObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsPermissionRefreshObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object isGrantedObj) {
        Boolean isGranted = (Boolean) isGrantedObj;
        DownloadsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value throws here; MediaPermissionListener and StoragePermissionListener post
        // only true or false.
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted.booleanValue()) {
            ArrayList<File> videoFiles = fragment.videoFiles;
            // Clearing before addAll makes the result a full replacement, so an empty query result
            // leaves an empty list.
            videoFiles.clear();
            DownloadsViewModel downloadsViewModel = fragment.viewModel;
            if (downloadsViewModel != null) {
                Context context = fragment.context;
                if (context != null) {
                    // The query runs synchronously on the main thread, where LiveData delivers
                    // observer calls, so a large MediaStore table delays this callback.
                    videoFiles.addAll(downloadsViewModel.loadDownloadedVideos(context));
                    RecyclerView.Adapter adapter = fragment.videoAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
                throw null;
            }
        }
    }
}
