package app.constants;

import android.os.Environment;

import java.util.Locale;

/**
 * The app's folder and date settings, under each name its callers read: saved files go to
 * Download/Video Maker, cache files are named "Video Maker_" plus a yyyyMMdd_HHmmss stamp.
 */
public final class AppConstants {
    public static final String name = "Video Maker";
    public static final String TEXT = name;
    public static final String appFolderName = name;
    public static final String DATE_PATTERN = "yyyyMMdd_HHmmss";
    public static final Locale locale = Locale.US;
    public static final Locale LOCALE = locale;
    public static final Locale DATE_LOCALE = locale;
    public static final Locale dateLocale = locale;
    /** The folder relative to the storage root, as MediaStore's relative_path takes it. */
    public static final String SAVE_FOLDER = Environment.DIRECTORY_DOWNLOADS + "/" + name + "/";
    public static final String outputFolder = SAVE_FOLDER;
    public static final String publicFolderName = SAVE_FOLDER;
    /** The same folder as an absolute path. */
    public static final String SAVE_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + name;
    public static final String outputFolderPath = SAVE_DIRECTORY;
}
