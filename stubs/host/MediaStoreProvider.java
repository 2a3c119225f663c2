// Host stand-in for the device's media store, which Robolectric lacks: a content provider for the
// "media" authority over the files under the emulated external storage. Each query first brings
// its table in line with the files there (an _id stays with its file), then runs the caller's
// selection, arguments and order in SQLite; an insert creates the file under relative_path that
// openFile then opens. The collection in the uri (video, images, audio, downloads, file) picks the
// rows. The start command and the tests register it as the device's part.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, date_added INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File root = Environment.getExternalStorageDirectory();
        Cursor known = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null);
        while (known.moveToNext()) {
            if (!new File(known.getString(1)).exists()) {
                db.delete("files", "_id = ?", new String[]{known.getString(0)});
            }
        }
        known.close();
        scan(root, root);
        List<String> args = new ArrayList<>();
        String where = rowsOf(uri, args);
        if (selection != null) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    args.add(arg);
                }
            }
        }
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relativePath = values.getAsString("relative_path");
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath == null ? "" : relativePath);
        File file = new File(dir, values.getAsString("_display_name"));
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        row.put("_data", file.getAbsolutePath());
        row.put("date_added", file.lastModified() / 1000);
        long id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor cursor = db.query("files", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        } finally {
            cursor.close();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    /** Adds or refreshes each file under dir; a file already known keeps its _id. */
    private void scan(File root, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(root, file);
                continue;
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("mime_type", mimeType(file.getName()));
            row.put("_size", file.length());
            row.put("date_added", file.lastModified() / 1000);
            row.put("relative_path", dir.getAbsolutePath().substring(root.getAbsolutePath().length()).replaceFirst("^/", "") + "/");
            if (db.update("files", row, "_data = ?", new String[]{file.getAbsolutePath()}) == 0) {
                db.insert("files", null, row);
            }
        }
    }

    /** The condition for the rows of the uri's collection, and its _id when it names one. */
    private static String rowsOf(Uri uri, List<String> args) {
        List<String> segments = uri.getPathSegments();
        String collection = segments.size() > 1 ? segments.get(1) : "file";
        String where;
        switch (collection) {
            case "video":
                where = "mime_type LIKE 'video/%'";
                break;
            case "images":
                where = "mime_type LIKE 'image/%'";
                break;
            case "audio":
                where = "mime_type LIKE 'audio/%'";
                break;
            case "downloads":
                where = "relative_path LIKE '" + Environment.DIRECTORY_DOWNLOADS + "/%'";
                break;
            default:
                where = "1";
        }
        if (segments.size() > 3) {
            where += " AND _id = ?";
            args.add(segments.get(3));
        }
        return where;
    }

    private static String mimeType(String name) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(name);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }
}
