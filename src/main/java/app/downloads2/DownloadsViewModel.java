/*
 * Holds the queries and the permission request behind both video lists. requestStoragePermissions
 * returns a LiveData at once and lets a Dexter listener post true or false later; loadAllVideos
 * and loadDownloadedVideos read file paths from MediaStore's external video table, sorted by
 * DATE_ADDED descending. The view model keeps no state, so two of the methods are static and only
 * loadDownloadedVideos needs an instance.
 */
package app.downloads2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.karumi.dexter.Dexter;

import java.io.File;
import java.util.ArrayList;

import app.constants.AppConstants;

public final class DownloadsViewModel extends ViewModel {

    /**
     * Asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33 and above, and for READ and
     * WRITE_EXTERNAL_STORAGE below it. The LiveData stays empty until the listener posts true when
     * all are granted or false when any is permanently denied; otherwise nothing is posted.
     */
    public static MutableLiveData requestStoragePermissions(Activity activity) {
        MutableLiveData<Boolean> permission = new MutableLiveData<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // onSameThread has Dexter call the listener on the calling thread, which matters
            // because the listeners use setValue, allowed only on the main thread.
            Dexter.withContext(activity)
                    .withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                    .withListener(new MediaPermissionListener(permission))
                    .onSameThread()
                    .check();
        } else {
            Dexter.withContext(activity)
                    .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(new StoragePermissionListener(permission))
                    .onSameThread()
                    .check();
        }
        return permission;
    }

    /**
     * Queries every external video, newest first by DATE_ADDED, synchronously on the calling
     * thread. A null or empty cursor publishes an empty list; on an exception observers never
     * fire.
     */
    public static MutableLiveData loadAllVideos(Context context) {
        MutableLiveData result = new MutableLiveData<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED};
        // Newest first: a row with DATE_ADDED 200 lists before one with 100.
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        // getCount() > 0 guards the do-while below, which reads the first row before any test.
        if (cursor != null && cursor.getCount() > 0) {
            ArrayList<File> files = new ArrayList<>();
            try {
                cursor.moveToFirst();
                do {
                    // Only the DATA column, the file path, is read; getColumnIndexOrThrow throws
                    // if it is absent, and the catch below absorbs that.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    files.add(new File(path));
                } while (cursor.moveToNext());
                // Published only after every row is read, so an exception mid-loop drops the
                // partial list.
                result.setValue(files);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result.setValue(new ArrayList<File>());
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    /**
     * Returns a new list directly, unlike loadAllVideos; an empty or null cursor yields an empty
     * list, and an exception keeps the rows read before it.
     */
    public final ArrayList<File> loadDownloadedVideos(Context context) {
        ArrayList<File> files = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED};
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";

        // API 29 and above match against SAVE_FOLDER, and older devices against SAVE_DIRECTORY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String selection = MediaStore.Video.Media.DATA + " LIKE ?";
            // The surrounding % wildcards match SAVE_FOLDER anywhere in the path, so any video
            // whose DATA contains that text is included.
            String[] selectionArgs = new String[]{"%" + AppConstants.SAVE_FOLDER + "%"};
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                try {
                    cursor.moveToFirst();
                    do {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        files.add(new File(path));
                    } while (cursor.moveToNext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            String selection = MediaStore.Video.Media.DATA + " LIKE ?";
            // Same match with SAVE_DIRECTORY; a % or _ inside the constant would itself act as a
            // LIKE wildcard.
            String[] selectionArgs = new String[]{"%" + AppConstants.SAVE_DIRECTORY + "%"};
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                try {
                    cursor.moveToFirst();
                    do {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        files.add(new File(path));
                    } while (cursor.moveToNext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return files;
    }
}
