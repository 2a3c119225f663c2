package app.constants;

import android.os.Environment;

import java.util.Locale;

/**
 * The app's folder and date settings: saved files go to Download/Video Maker, cache files are
 * named "Video Maker_" plus a yyyyMMdd_HHmmss stamp.
 */
public final class AppConstants {
    public static final String FOLDER_NAME = "Video Maker";
    public static final String DATE_PATTERN = "yyyyMMdd_HHmmss";
    public static final Locale DATE_LOCALE = Locale.US;
    /** The folder relative to the storage root, as MediaStore's relative_path takes it. */
    public static final String SAVE_FOLDER = Environment.DIRECTORY_DOWNLOADS + "/" + FOLDER_NAME + "/";
    /** The same folder as an absolute path. */
    public static final String SAVE_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + FOLDER_NAME;
}
