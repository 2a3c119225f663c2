/*
 * Reacts to the Boolean from DownloadsViewModel.requestStoragePermissions for DownloadsFragment:
 * on true it reloads the app's saved videos into videoFiles and redraws videoAdapter, and on false
 * it does nothing, leaving the shown list as it was.
 */
package app.downloads2;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsPermissionObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsPermissionObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object isGrantedObj) {
        Boolean isGranted = (Boolean) isGrantedObj;
        DownloadsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the LiveData carried null; the permission listeners post only true or false.
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        if (isGranted.booleanValue()) {
            ArrayList<File> videoFiles = fragment.videoFiles;
            videoFiles.clear();
            DownloadsViewModel downloadsViewModel = fragment.viewModel;
            if (downloadsViewModel != null) {
                Context context = fragment.context;
                if (context != null) {
                    // loadDownloadedVideos queries MediaStore synchronously on the main thread,
                    // where LiveData delivers observer calls, and its rows come back newest first.
                    videoFiles.addAll(downloadsViewModel.loadDownloadedVideos(context));
                    RecyclerView.Adapter adapter = fragment.videoAdapter;
                    if (adapter != null) {
                        // Redraws every row because the whole list may have changed, not just some
                        // items.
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
