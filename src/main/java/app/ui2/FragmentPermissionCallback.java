/*
 * Observes a permission result and, when it is granted, reloads a fragment's video list and
 * refreshes its adapter. callbackType selects the target. 0 queries MediaStore for videos whose
 * path contains the app's save folder and fills the home fragment's recent list. Any other value
 * refills the downloads fragment's list from its view model. Each fragment property the reload
 * needs is checked. A missing one throws an uninitialized-property exception naming it.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.ui.home.HomeFragment;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.util.ArrayList;

import app.constants.AppConstants;
import app.downloads2.DownloadsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPermissionCallback implements Observer<Object> {
  public final Fragment fragment;
  /**
   * Also fixes the fragment's type. 0 requires a HomeFragment and any other value a
   * DownloadsFragment, or the cast throws ClassCastException.
   */
  public final int callbackType;

  public FragmentPermissionCallback(final int callbackType, final Fragment fragment) {
    this.callbackType = callbackType;
    this.fragment = fragment;
  }


  @Override
  public void onChanged(final Object value) {
    final int callbackType = this.callbackType;
    final Fragment fragment = this.fragment;

    // 0 reloads the home screen's video list, any other value the downloads list.
    switch (callbackType) {
      case 0: {
        final HomeFragment homeFragment = (HomeFragment) fragment;
        // Unboxed on the next line, so a null value throws NullPointerException. False just
        // returns and leaves the list unchanged.
        Boolean isGranted = (Boolean) value;
        if (isGranted) {
          final ArrayList<File> recentFiles = homeFragment.recentFiles;
          // Cleared before the view model check, so the list is already empty if that check
          // throws.
          recentFiles.clear();
          if (homeFragment.viewModel != null) {
            final Context context = homeFragment.context;
            // Throws if the fragment's context is null.
            Intrinsics.checkNotNull(context);
            ArrayList<File> files = new ArrayList<>();
            // Only _data, the file path, is read back. The other two columns are requested but
            // unused in the loop.
            String[] projection = new String[]{"_data", "_display_name", "date_added"};
            String selection;
            Cursor cursor;
            // From API 29 the filter uses AppConstants.SAVE_FOLDER, before that SAVE_DIRECTORY.
            // Both sort newest first by date_added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", new String[]{"%" + AppConstants.SAVE_FOLDER + "%"}, "date_added DESC");
              // getCount() > 0 guards the do-while, which reads a row before the first
              // moveToNext(). Example: one row gives one read, then moveToNext() returns false.
              if (cursor != null && cursor.getCount() > 0) {
                try {
                  cursor.moveToFirst();

                  do {
                    files.add(new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))));
                  } while (cursor.moveToNext());
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              // Reached after a caught exception too, since the catch does not rethrow.
              if (cursor != null) {
                cursor.close();
              }
            } else {
              selection = "_data LIKE ?";
              cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{"%" + AppConstants.SAVE_DIRECTORY + "%"}, "date_added DESC");
              if (cursor != null && cursor.getCount() > 0) {
                try {
                  cursor.moveToFirst();

                  do {
                    files.add(new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))));
                  } while (cursor.moveToNext());
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              if (cursor != null) {
                cursor.close();
              }
            }

            String fileCount = String.valueOf(files.size());
            Log.d("FIleList", fileCount);
            // The list was cleared above, so it holds exactly this query's results.
            recentFiles.addAll(files);
            // The recent row shows this same list; the observer runs once the view has started.
            RecyclerView recentRow = homeFragment.requireView().findViewById(R.id.recycleview_recentVideo);
            recentRow.getAdapter().notifyDataSetChanged();
            return;
          }

          // Always throws. The throw null after it is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
          throw null;
        }
        return;
      }
      default: {
          final DownloadsFragment downloadsFragment = (DownloadsFragment) fragment;
          final Boolean isGranted = (Boolean) value;

          if (isGranted) {
            final ArrayList<File> downloadedFiles = downloadsFragment.videoFiles;
            // Cleared before the checks below. A missing property leaves the list empty and
            // throws.
            downloadedFiles.clear();
            if (downloadsFragment.viewModel != null) {
              // Checked in order: view model, then context, then adapter. Each missing one throws
              // with its own property name.
              if (downloadsFragment.context != null) {
                // The adapter's notifyDataSetChanged() runs only after the list has been refilled.
                downloadedFiles.addAll(downloadsFragment.viewModel.loadDownloadedVideos(downloadsFragment.context));
                RecyclerView.Adapter adapter = downloadsFragment.videoAdapter;
                if (adapter != null) {
                  adapter.notifyDataSetChanged();
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("downloadedAdapter");
                throw null;
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("contexts");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
              throw null;
            }
          }
          return;
      }
    }

  }


}
