/*
 * Static helpers for saving media files and for small view and formatting chores. The save
 * routines build a target file, copy the source into it through file channels or a
 * MediaStore.Downloads entry, then hand the target path to the media scanner. saveVideoCopy and
 * the API 29 branch of copyToPublicDirectory first stop with a toast when a file of that name
 * already exists in AppConstants.SAVE_DIRECTORY. getFilePathFromUri picks a strategy from the
 * uri's authority and scheme and leaves row lookups to getDataColumn. showToast carries each user
 * message to the main thread, and dpToPx reads display metrics from the shared AppController
 * instance.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.constants.AppConstants;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.AppController;
import com.jalvomex.ui.CommonActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class MediaUtils {
    /**
     * Setting View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons, and clearing it
     * restores light ones. Every other visibility flag already on the decor view is kept.
     */
    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        View decorView = window.getDecorView();
        if (lightStatusBar) {
            // OR sets the bit and keeps the rest; for example, visibility 0x0100 becomes 0x2100,
            // because the light status bar flag is 0x2000.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // The complement of the flag clears only the light status bar bit.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Copies file into shared storage and returns a path string. Below API 29 it writes the file
     * directly, and a failed copy throws instead of returning the path. On API 29 and above it goes
     * through a MediaStore.Downloads entry and returns null only when the insert yields no uri.
     * Checked exceptions are rethrown unchanged.
     */
    public static String copyToPublicDirectory(CommonActivity commonActivity, File file, String relativePath) {
        try {
            Uri downloadUri;
            // saveDir is used only on the API 29 path, where it drives the already-saved check and
            // the path that is returned.
            File saveDir = new File(AppConstants.SAVE_DIRECTORY);
            ContentResolver contentResolver = commonActivity.getContentResolver();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The target is relativePath under the fixed primary storage root; for example,
                // relativePath Movies/Clips and file a.mp4 give
                // /storage/emulated/0/Movies/Clips/a.mp4.
                File copyFile = new File("/storage/emulated/0/" + relativePath, file.getName());
                if (copyFile.getParentFile() != null) {
                    File parentFile = copyFile.getParentFile();
                    Intrinsics.checkNotNull(parentFile);
                    if (!parentFile.exists()) {
                        // Create the missing directories from the outermost one inward.
                        File levelOne = copyFile.getParentFile();
                        if (levelOne != null) {
                            File levelTwo = levelOne.getParentFile();
                            if (levelTwo != null) {
                                File levelThree = levelTwo.getParentFile();
                                if (levelThree != null) {
                                    // mkdir makes a single directory and needs its parent to be
                                    // present; on a level that already exists it returns false,
                                    // which is ignored.
                                    levelThree.mkdir();
                                }
                            }
                        }

                        File parentOfGrandParent = copyFile.getParentFile();
                        if (parentOfGrandParent != null) {
                            File grandParentDir = parentOfGrandParent.getParentFile();
                            if (grandParentDir != null) {
                                grandParentDir.mkdir();
                            }
                        }

                        File parentDir = copyFile.getParentFile();
                        if (parentDir != null) {
                            parentDir.mkdir();
                        }
                    }
                }

                // Both channels stay null if opening fails, so the null checks below skip closing
                // whatever never opened. A failed copy is rethrown once they are closed.
                FileChannel outputChannel = null;
                FileChannel inputChannel = null;
                try {
                    inputChannel = new FileInputStream(file).getChannel();
                    outputChannel = new FileOutputStream(copyFile).getChannel();
                    // Asks the input channel to move size bytes, starting at offset 0, straight
                    // into the output channel without a user-space buffer.
                    inputChannel.transferTo(0L, inputChannel.size(), outputChannel);
                } finally {
                    if (inputChannel != null) {
                        inputChannel.close();
                    }

                    if (outputChannel != null) {
                        outputChannel.close();
                    }
                }

                String[] paths = new String[1];
                String absolutePath = copyFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "copyFile.absolutePath");
                paths[0] = absolutePath;
                // With null mime types and a null callback, the scanner infers the type from the
                // file and reports nothing back when it finishes.
                MediaScannerConnection.scanFile(commonActivity, paths, null, null);
                String resultPath = copyFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(resultPath, "copyFile.absolutePath");
                return resultPath;
            }

            // API 29 and above: the file is published through MediaStore with relativePath instead
            // of being written to a raw path.
            // If a file of that name is already saved, only a toast is shown and no entry is
            // written.
            File copyFile = new File(saveDir, file.getName());
            if (copyFile.exists()) {
                String message = commonActivity.getString(R.string.video_already_saved);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.video_already_saved)");
                showToast(commonActivity, message);
                return copyFile.getAbsolutePath();
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", file.getName());
            // The extension is the text after the last dot; for example, clip.mp4 gives mp4, which
            // maps to video/mp4. An extension the map does not know leaves mimeType null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
            String mimeType = null;
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }

            contentValues.put("mime_type", mimeType);
            contentValues.put("_size", Long.valueOf(file.length()));
            // relative_path places the entry under that folder of shared storage, and is_pending
            // set to 0 makes it visible as soon as it is inserted.
            contentValues.put("relative_path", relativePath);
            contentValues.put("is_pending", Integer.valueOf(0));
            downloadUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (downloadUri != null) {
                // openOutputStream may give null; the writes and flush are then skipped, while the
                // source is still read through to its end.
                OutputStream outputStream = contentResolver.openOutputStream(downloadUri);
                String resultPath;
                try {
                    // Copies in 1024-byte chunks: read returns the count to write, or -1 at end of
                    // file. For example, a 2500-byte file takes reads of 1024, 1024 and 452.
                    byte[] buffer = new byte[1024];
                    try {
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file.getAbsoluteFile()));
                        try {
                            while (true) {
                                int read = bufferedInputStream.read(buffer, 0, 1024);
                                if (read == -1) {
                                    break;
                                }

                                if (outputStream != null) {
                                    outputStream.write(buffer, 0, read);
                                }

                            }

                            if (outputStream != null) {
                                outputStream.flush();
                            }
                        } finally {
                            bufferedInputStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        // A missing source file leaves the new entry empty.
                    }

                    // The returned path and the media scan point to SAVE_DIRECTORY plus the file
                    // name, not to the MediaStore entry just written.
                    String[] paths = new String[1];
                    String absolutePath = copyFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "copyFile.absolutePath");
                    paths[0] = absolutePath;
                    MediaScannerConnection.scanFile(commonActivity, paths, null, null);
                    resultPath = copyFile.getAbsolutePath();
                } catch (Throwable th) {
                    // closeFinally closes the stream, skipping a null one, and attaches any
                    // failure in closing to th as a suppressed exception before th is rethrown.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                // On the normal path the stream is closed here, and any failure in closing
                // propagates to the caller.
                CloseableKt.closeFinally(outputStream, null);
                return resultPath;
            }

            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Needs AppController.instance to be set, otherwise it throws. The unit is
     * TypedValue.COMPLEX_UNIT_DIP, so px = dp × density, e.g. 16 dp at density 2.75 gives 44.0.
     */
    public static float dpToPx(int dp) {
        Context context = AppController.instance;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            throw null;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the _data column of the first row matching selection, or null when the query gives
     * no cursor or no rows. The cursor is closed on each path, including when reading the column
     * throws. For example, if _data is absent, getColumnIndexOrThrow throws
     * IllegalArgumentException, which is rethrown after the cursor is closed.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        String data = query.getString(query.getColumnIndexOrThrow("_data"));
                        query.close();
                        return data;
                    }
                } catch (Throwable th) {
                    cursor = query;
                    if (cursor != null) {
                        cursor.close();
                    }

                    throw th;
                }
            }
            if (query != null) {
                query.close();
            }

            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }

            throw th;
        }
    }

    public static String getTimestampString() {
        // The pattern and locale both come from AppConstants, so the text does not follow the
        // device locale.
        String format = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(Long.valueOf(new Date().getTime()));
        Intrinsics.checkNotNullExpressionValue(format, "inputFormat.format(Date().time)");
        return format;
    }

    /**
     * Picks the unit by binary thresholds and prints two decimals using the symbols of
     * AppConstants.DATE_LOCALE. Below 1048576 bytes it divides by 1024 for Kb, so 1536 gives 1.50
     * Kb. Below 2^30 it divides by 1048576 for Mb, so 5242880 gives 5.00 Mb. From 2^40 up it
     * returns an empty string, and between those bounds it divides by 2^30 for Gb.
     */
    public static String formatFileSize(long size) {
        if (((float) size) < 1048576.0f) {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(AppConstants.DATE_LOCALE)).format((float) (((double) ((float) size)) / 1024.0d)) + " Kb";
        } else if (((float) size) < 1.0737418E9f) {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(AppConstants.DATE_LOCALE)).format((float) (((double) ((float) size)) / 1048576.0d)) + " Mb";
        } else if (((float) size) >= 1.0995116E12f) {
            return "";
        } else {
            return new DecimalFormat("0.00", new DecimalFormatSymbols(AppConstants.DATE_LOCALE)).format((float) (((double) ((float) size)) / 1.073741824E9d)) + " Gb";
        }

    }

    public static Uri getFileUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The authority is the package name plus .fileProvider, and FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and covers
        // the file's directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …           file\n        )");
        return uri;
    }

    /**
     * Hours are not wrapped at 24 and widen past two digits, e.g. 100 h gives "100:00:00".
     * Milliseconds use %03d, so 3723456 gives "01:02:03.456" and 3723005 gives "01:02:03.005".
     * String.format uses the default locale for digits.
     */
    public static String formatDuration(boolean withMillis, long millis) {
        // Each field subtracts the whole larger units already counted; for example, 3723456 ms
        // gives 1 h, then 62 − 60 = 2 min, then 3723 − 3720 = 3 s.
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))}, 3));
        String result;
        if (withMillis) {
            // Adds the millisecond remainder, which is millis minus its whole seconds expressed in
            // milliseconds.
            result = String.format("%02d:%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))), Long.valueOf(TimeUnit.MILLISECONDS.toMillis(millis) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)))}, 4));
        } else {
            result = format;
        }
        return result;
    }

    /**
     * Maps a uri to a filesystem path by kind. Document uris are resolved by provider authority,
     * other content uris through the _data column, and file uris by their path; any other uri
     * gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNullExpressionValue(documentId, "docId");
                // The document id splits at colons into volume and path; for example,
                // primary:DCIM/a.mp4 gives the external storage root plus /DCIM/a.mp4. A
                // non-primary volume returns null, and an id with no colon makes parts[1] throw
                // ArrayIndexOutOfBoundsException.
                String[] parts = StringsKt.split(documentId, new String[]{":"}, false, 0).toArray(new String[0]);
                if (StringsKt.equals("primary", parts[0], true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + parts[1];
                }
                return null;
            } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                // Only an id that parses as a long names a public_downloads row; any other id
                // returns null.
                try {
                    downloadsUri = ContentUris.withAppendedId(downloadsUri, Long.valueOf(documentId.toString()).longValue());
                } catch (NumberFormatException e) {
                    return null;
                }
                Intrinsics.checkNotNullExpressionValue(downloadsUri, "withAppendedId(\n        …ring())\n                )");
                return getDataColumn(context, downloadsUri, null, null);
            } else if (!Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                return null;
            } else {
                String mediaDocumentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNullExpressionValue(mediaDocumentId, "docId");
                String[] mediaParts = StringsKt.split(mediaDocumentId, new String[]{":"}, false, 0).toArray(new String[0]);
                String type = mediaParts[0];
                // The first id part picks the image, video or audio collection, and the second
                // part is used as _id. Any other type leaves contentUri null and returns null.
                Uri contentUri = "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                // For example, video:17 queries the video collection with _id equal to 17, and an
                // id with no colon makes mediaParts[1] throw.
                return contentUri == null ? null : getDataColumn(context, contentUri, "_id=?", new String[]{mediaParts[1]});
            }
        } else if (StringsKt.equals("content", uri.getScheme(), true)) {
            // The scheme checks ignore case, so CONTENT or File also match; a non-document content
            // uri is queried for _data with no selection.
            return getDataColumn(context, uri, null, null);
        } else {
            if (StringsKt.equals("file", uri.getScheme(), true)) {
                return uri.getPath();
            }
            return null;
        }
    }

    public static final void logError(String message, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // String.valueOf makes a null message log as the text null; a null tag fails the check
        // above.
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Moves file into SAVE_DIRECTORY: copy, scan, toast, then delete the source. If a file of that
     * name already exists, it only shows a toast and leaves the source in place; a failed copy
     * throws and leaves it in place too.
     */
    public static void saveVideoCopy(Context context, File file) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            File saveDir = new File(AppConstants.SAVE_DIRECTORY);
            if (!saveDir.exists()) {
                // mkdir creates only the last directory level and its result is ignored. If
                // saveDir is still missing, opening the output below fails and the file-not-found
                // toast is shown.
                saveDir.mkdir();
            }

            File copyFile = new File(saveDir, file.getName());
            if (copyFile.getParentFile() != null) {
                File parentFile = copyFile.getParentFile();
                Intrinsics.checkNotNull(parentFile);
                if (!parentFile.exists()) {
                    parentFile = copyFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdir();
                    }
                }
            }

            if (copyFile.exists()) {
                String message = context.getString(R.string.video_already_saved);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.video_already_saved)");
                showToast(context, message);
                return;
            }
            FileChannel inputChannel = null;
            FileChannel outputChannel;
            try {
                // Opening either channel can fail, for example on a missing source or an
                // unwritable target. Both cases close whatever input channel opened, show the
                // file-not-found toast and return without copying or deleting.
                inputChannel = new FileInputStream(file).getChannel();
                Intrinsics.checkNotNullExpressionValue(inputChannel, "FileInputStream(file).channel");
                outputChannel = new FileOutputStream(copyFile).getChannel();
                Intrinsics.checkNotNullExpressionValue(outputChannel, "FileOutputStream(copyFile).channel");
            } catch (Exception e) {
                if (inputChannel != null) {
                    inputChannel.close();
                }
                String notFoundMessage = context.getString(R.string.file_not_found);
                Intrinsics.checkNotNullExpressionValue(notFoundMessage, "context.getString(R.string.file_not_found)");
                showToast(context, notFoundMessage);
                return;
            }
            try {
                // The finally closes both channels whether or not the transfer succeeds, before
                // any transfer failure reaches the outer catch.
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            } finally {
                inputChannel.close();
                outputChannel.close();
            }
            // Scanning, the saved toast and deleting the source follow only a finished copy.
            String[] paths = new String[1];
            String absolutePath = copyFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "copyFile.absolutePath");
            paths[0] = absolutePath;
            MediaScannerConnection.scanFile(context, paths, null, null);
            String savedMessage = context.getResources().getString(R.string.video_saved);
            Intrinsics.checkNotNullExpressionValue(savedMessage, "context.resources.getString(R.string.video_saved)");
            showToast(context, savedMessage);
            // The result of delete is not checked; the copy is already in place either way.
            file.delete();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // From API 29 BlendModeColorFilter is used, and older versions take the PorterDuff form of
        // the same SRC_ATOP mode. That mode keeps the drawable's own alpha and paints color over
        // its visible pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Returns at once; the toast appears when the main looper runs the posted task, using the
     * captured context at that time.
     */
    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Posted to the main thread, since callers may run in the background.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so thrown leaves as its real type.
        // The RuntimeException return type lets callers write throw sneakyThrow(th), though the
        // method never returns.
        throw (T) thrown;
    }
}
