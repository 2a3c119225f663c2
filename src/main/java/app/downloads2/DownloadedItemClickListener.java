package app.downloads2;

import android.content.Context;
import android.content.Intent;

import com.jalvomex.ui.finish_video_detail.FinishVideoDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.downloads.DownloadedVideoAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens FinishVideoDetailActivity for a tapped video in DownloadsFragment's list.
 */
public final class DownloadedItemClickListener implements DownloadedVideoAdapter.OnVideoClickListener {
    public final DownloadsFragment fragment;

    public DownloadedItemClickListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, File file) {
        DownloadsFragment dF = this.fragment;
        ArrayList<String> filesArray = new ArrayList<>();
        Iterator<File> it = dF.videoFiles.iterator();
        while (it.hasNext()) {
            filesArray.add(it.next().getAbsolutePath());
        }
        // Nothing happens when the list is empty or the file no longer exists. position must lie
        // within videoFiles, or get throws IndexOutOfBoundsException.
        if (!filesArray.isEmpty() && new File(filesArray.get(position)).exists()) {
            Context context = dF.context;
            // context is set in onAttach. If it is still null, the call below throws
            // UninitializedPropertyAccessException.
            if (context != null) {
                Intent intent = new Intent(context, FinishVideoDetailActivity.class);
                intent.putExtra("filePath", file.toString());
                dF.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }
}
