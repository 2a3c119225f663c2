package runnables;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;

import app.downloads.DownloadedVideoAdapter;
import app.downloads2.AllVideosItemClickListener;
import app.downloads2.DownloadFragment;
import app.downloads2.DownloadedItemClickListener;
import app.downloads2.DownloadsFragment;
import app.downloads2.DownloadsPermissionRefreshObserver;
import app.downloads2.DownloadsViewModel;
import app.downloads2.MyDownloadsPermissionListener;
import com.jalvomex.ui.home.my_videos.MyDownloadsFragment;

/**
 * Posted once a tab's view exists: kind 2 sets up the all-videos tab (adapter, then the storage
 * permission check that loads the media store), kind 3 the app-folder tab.
 */
public final class FragmentTask implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            DownloadFragment downloadFragment = (DownloadFragment) this.target;
            downloadFragment.videoAdapter = new DownloadedVideoAdapter(downloadFragment.context, downloadFragment.videoFiles, new AllVideosItemClickListener(downloadFragment));
            downloadFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(downloadFragment.context));
            downloadFragment.binding.recyclerView.setAdapter(downloadFragment.videoAdapter);
            Dexter.withContext(downloadFragment.context)
                    .withPermissions(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
                    .withListener(new MyDownloadsPermissionListener(downloadFragment))
                    .onSameThread()
                    .check();
        } else {
            DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
            downloadsFragment.videoAdapter = new DownloadedVideoAdapter(downloadsFragment.context, downloadsFragment.videoFiles, new DownloadedItemClickListener(downloadsFragment));
            downloadsFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(downloadsFragment.context));
            downloadsFragment.binding.recyclerView.setAdapter(downloadsFragment.videoAdapter);
            // Dexter takes one request at a time, and drops this one while the all-videos tab's
            // waits for the user: the tab asks again when it resumes after that answer.
            MyDownloadsFragment.refreshDownloaded = true;
            DownloadsViewModel.requestStoragePermissions((Activity) downloadsFragment.context).observe(downloadsFragment.getViewLifecycleOwner(), new DownloadsPermissionRefreshObserver(downloadsFragment));
        }
    }
}
