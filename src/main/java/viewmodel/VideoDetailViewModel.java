/*
 * Carries out a detail-page file action in one static call. Sharing hands a content URI to a
 * chooser. Saving copies the file into AppConstants.SAVE_DIRECTORY, and deleting removes it; both
 * then rescan the affected path and set MyDownloadsFragment's two static refresh flags.
 */
package viewmodel;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import com.jalvomex.ui.home.my_videos.MyDownloadsFragment;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.constants.AppConstants;

/**
 * The detail page's cards: 1 saves a copy into the app's public folder, 2 shares the file through
 * ACTION_SEND, 3 deletes it. Saving and deleting mark both "My videos" tabs for reload.
 */
public final class VideoDetailViewModel extends ViewModel {

    /**
     * Only 1 and 2 are tested for, so any other action value, not just 3, takes the delete branch.
     */
    public static void handleFileAction(Context context, File file, int action) {
        if (action == 2) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            // The authority is the package name plus ".fileProvider"; getUriForFile throws if no
            // FileProvider is configured under that authority.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file));
            // Lets the chosen app read the content URI without holding a storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.bind_share)));
            // The early return means sharing never sets the refresh flags.
            return;
        }
        if (action == 1) {
            // The copy keeps the source's name, so saving the same file twice overwrites the
            // earlier copy through REPLACE_EXISTING.
            File copy = new File(AppConstants.SAVE_DIRECTORY, file.getName());
            try {
                // Creates the save folder on first use; if it cannot be created, the copy below
                // fails with an IOException instead.
                copy.getParentFile().mkdirs();
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Toast.makeText(context, R.string.file_not_found, Toast.LENGTH_SHORT).show();
                // After a failed copy nothing is scanned and neither refresh flag is set.
                return;
            }
            // Scanning the new path adds the copy to the media store, which is what the all-videos
            // tab lists.
            MediaScannerConnection.scanFile(context, new String[]{copy.getAbsolutePath()}, null, null);
            Toast.makeText(context, R.string.video_saved, Toast.LENGTH_SHORT).show();
        } else {
            file.delete();
            // The deleted path is scanned too, so the media store drops its entry.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            Toast.makeText(context, R.string.video_deleted, Toast.LENGTH_SHORT).show();
        }
        MyDownloadsFragment.refreshAllVideos = true;
        MyDownloadsFragment.refreshDownloaded = true;
    }
}
